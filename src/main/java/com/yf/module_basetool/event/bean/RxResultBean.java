package com.yf.module_basetool.event.bean;

/**
 * A status event on RxBus2 (404: a request failed).
 */
public class RxResultBean {

    public int status;

    public RxResultBean(int status) {
        this.status = status;
    }
}
