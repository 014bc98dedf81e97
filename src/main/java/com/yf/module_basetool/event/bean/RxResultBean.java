package com.yf.module_basetool.event.bean;

/**
 * A status event on RxBus2 (404: a request failed; 208: the income total, in contentStr; 209:
 * authentication done).
 */
public class RxResultBean {

    public int status;
    public String contentStr;

    public RxResultBean(int status) {
        this.status = status;
    }

    public RxResultBean(int status, String contentStr) {
        this.status = status;
        this.contentStr = contentStr;
    }
}
