/*
 * Holds two separate lists of the same Notice type, one for messages and one for notices, each
 * with a plain getter and setter. Either list is null until it is set.
 */
package com.yf.module_bean.publicbean;

import java.util.List;

public class MessageAndNoticeBean {
    private List<Notice> messageList;
    private List<Notice> noticeList;

    public List<Notice> getMessageList() {
        return messageList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public void setMessageList(List<Notice> messageList) {
        this.messageList = messageList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }
}
