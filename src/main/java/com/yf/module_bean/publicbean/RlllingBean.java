/*
 * Immutable copy of one notice for the rolling bar: the constructor sets every value once, and
 * afterward they are only read.
 */
package com.yf.module_bean.publicbean;

/**
 * A home notice shown in the rolling notice bar (built from a Notice).
 */
public class RlllingBean {
    private String messageId;
    private String content;
    private String createTime;
    private String title;
    private int state;

    /**
     * All four text parameters are Strings, so callers must pass content before createTime and
     * title; a swapped order compiles and silently shows the wrong text.
     */
    public RlllingBean(String messageId, String content, String createTime, String title, int state) {
        this.messageId = messageId;
        this.content = content;
        this.createTime = createTime;
        this.title = title;
        this.state = state;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }
}
