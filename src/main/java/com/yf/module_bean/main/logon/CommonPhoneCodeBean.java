package com.yf.module_bean.main.logon;

/**
 * Answer to an SMS code request (api_002).
 */
public class CommonPhoneCodeBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
