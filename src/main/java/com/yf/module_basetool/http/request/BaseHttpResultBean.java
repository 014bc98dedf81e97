/*
 * Generic response envelope: a HEAD holding string CODE and MSG, and a BODY of the caller's type
 * T, read and written through plain getters and setters. RxResultHelper reads HEAD's CODE to
 * decide whether a response counts as a success.
 */
package com.yf.module_basetool.http.request;

/**
 * Description:<HTTP响应基础基类>
 */
public class BaseHttpResultBean<T> {
    private T BODY;

    public T getBODY() {
        return BODY;
    }

    public HEADBean getHEAD() {
        return HEAD;
    }

    public void setBODY(T BODY) {
        this.BODY = BODY;
    }

    public void setHEAD(HEADBean HEAD) {
        this.HEAD = HEAD;
    }

    private HEADBean HEAD;

    public static class HEADBean {
        private String CODE;

        public String getCODE() {
            return CODE;
        }

        public String getMSG() {
            return MSG;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }

        private String MSG;
    }

}
