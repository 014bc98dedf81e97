/*
 * Holds a serial-number range as a start SN, an end SN and a quality value, all Strings. The
 * constructor stores them as given, and nothing checks that the start comes before the end.
 */
package com.yf.module_bean.publicbean;

/**
 * @description: SN 交易区间 bean
 */

public class TestTransSpaceBean {
    private String startSn;
    private String endSn;
    private String quality;

    public TestTransSpaceBean(String startSn, String endSn, String quality) {
        this.startSn = startSn;
        this.endSn = endSn;
        this.quality = quality;
    }

    public String getEndSn() {
        return endSn;
    }

    public String getQuality() {
        return quality;
    }

    public String getStartSn() {
        return startSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }
}
