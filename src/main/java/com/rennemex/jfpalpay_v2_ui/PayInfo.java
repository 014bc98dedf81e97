package com.rennemex.jfpalpay_v2_ui;

import com.rennemex.jfpalpay_v2_ui.bean.SDKPayInfo;

/**
 * The order that a payment call carries to the pay SDK: the SDK's pay data (SDKPayInfo) plus what
 * the app chooses for the card reader (the reader makers' prefixes and the terminals' serial numbers
 * it may connect to), the no-card screen that runs it (appType, a RenneMexPay *_SDK name) and the
 * reader's Bluetooth details.
 */
public class PayInfo extends SDKPayInfo {

    private String[] swiperList;
    private String[] snList;
    private String appType = "";
    private String blInfo = "";

    public String[] getSwiperList() {
        return swiperList;
    }

    public void setSwiperList(String[] swiperList) {
        this.swiperList = swiperList;
    }

    public String[] getSnList() {
        return snList;
    }

    public void setSnList(String[] snList) {
        this.snList = snList;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getBlInfo() {
        return blInfo;
    }

    public void setBlInfo(String blInfo) {
        this.blInfo = blInfo;
    }
}
