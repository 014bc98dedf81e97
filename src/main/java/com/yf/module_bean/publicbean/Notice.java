package com.yf.module_bean.publicbean;

/**
 * A message or notice (api_010 lists, api_024 notices and popups); state 1 = read.
 */
public class Notice {
    private String messageId;
    private String title;
    private String content;
    private String createTime;
    private int state;

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }
}
