package com.rennemex.jfpalpay_v2_ui.bean;

import java.util.HashMap;

/**
 * A request of the pay SDK: the pay data it is about (SDKPayInfo) and the phone's id, and, once
 * answered, the fields of the answer's data.
 */
public class SDKPayInfo2 {

    private SDKPayInfo payInfo;
    private String mobileUUID = "0000000000000000";
    private HashMap<String, Object> payData = new HashMap<>();

    public SDKPayInfo2() {
    }

    public SDKPayInfo2(SDKPayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public SDKPayInfo getPayInfo() {
        return payInfo;
    }

    public String getMobileUUID() {
        return mobileUUID;
    }

    public HashMap<String, Object> getPayData() {
        return payData;
    }

    public void setPayData(HashMap<String, Object> payData) {
        this.payData = payData;
    }
}
