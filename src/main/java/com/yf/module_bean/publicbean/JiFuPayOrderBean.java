/*
 * Holds the fields of a payment order: merchant and system order ids, a merchant code and name, an
 * amount, a pay type, a goods description, two mobile numbers, business and organisation codes, a
 * merchant message and a list of serial numbers. All members are plain getters and setters with no
 * validation or derived values, so whatever is set is returned unchanged.
 */
package com.yf.module_bean.publicbean;

import java.util.List;

public class JiFuPayOrderBean {

    /**
     * merchantOrderId and sysOrderId are separate fields; nothing here links them or checks one
     * against the other.
     */
    private String merchantOrderId;
    private String merchantCode;
    /**
     * The amount is a long and so a whole number. This class does not fix its unit, so callers and
     * readers of the order must agree on it.
     */
    private long amount;
    private String payType;
    private String goodsDesc;
    private String merchantName;
    /**
     * fromMobileNo and mobileNo are also separate fields, set and read independently.
     */
    private String fromMobileNo;
    private String bizCode;
    private String sysOrderId;
    private String mobileNo;
    private String orgCode;
    private String merchantMessage;
    private List<String> snList;

    public long getAmount() {
        return amount;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getFromMobileNo() {
        return fromMobileNo;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantMessage() {
        return merchantMessage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getPayType() {
        return payType;
    }

    public List<String> getSnList() {
        return snList;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setFromMobileNo(String fromMobileNo) {
        this.fromMobileNo = fromMobileNo;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantMessage(String merchantMessage) {
        this.merchantMessage = merchantMessage;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up
     * through getSnList.
     */
    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }
}
