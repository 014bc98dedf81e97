/*
 * Serializable holder for the fields of one payment request, with plain getters and setters that
 * store and return values unchanged and check nothing. Most strings start as empty text, so a
 * fresh object reads back "" rather than null. snCode, sysTerminalCode, sysOrderIds and activityId
 * start null, nfcSnCode starts with a fixed non-empty value and proSource starts as INNER.
 */
package com.rennemex.jfpalpay_v2_ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码支付信息
 */
public class SDKPayInfo implements Serializable{
    private String sysOrderId = "";//sdk服务平台的订单号
    /**
     * No initializer, so this reads back null until setSnCode is called, unlike most neighbouring
     * fields.
     */
    private String snCode;// pos的sn号
    private String merchantMessage = "";//服务端渠道id号
    private String mobileNo = "";//登录号
    private String fromMobileNo = "";
    private String merchantCode = "";//SDK应用商的用户名
    private String fromMerchantCode = "";//SDK应用商的用户名
    private String orgCode = "";//机构号
    private String goodsDesc = "";//商品信息
    private String merchantName = "";
    private String authCode = "";
    private String longitude = "";//经度
    private String latitude = "";//维度
    private String city = "";//城市

    private String amount = "";//金额
    private String payType = "";//支付方式
    private String merchantOrderId = "";//SDK应用商的订单号
    private String userBankList = "";//空

    private String secondToFlag = "";//二次付款标识
    /**
     * Also starts null, not empty text, so callers that test for "" will not catch an unset
     * terminal code.
     */
    private String sysTerminalCode;//设备号
    private String reOrPayFlag = "";//查询还是支付标识
    /**
     * Starts with a fixed non-empty value, so getNfcSnCode returns it even when no caller ever
     * sets one; an empty check cannot tell whether it was set.
     */
    private String nfcSnCode = "F2064100000100001394";//NFC pos的sn号
    private String bizCode = "";//请求码
    /**
     * Defaults to INNER, the same literal that buildCommonParams sends as proSource, so an
     * untouched object agrees with that map.
     */
    private String proSource = "INNER";//服务平台

    /**
     * Null until setSysOrderIds is called; the setter keeps the caller's list object itself, so
     * later changes to that list show through getSysOrderIds.
     */
    private List<String> sysOrderIds;//多个订单号
    /**
     * Null by default, like the list above.
     */
    private String activityId;//活动id

    public String getActivityId() {
        return activityId;
    }

    public String getAmount() {
        return amount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getCity() {
        return city;
    }

    public String getFromMerchantCode() {
        return fromMerchantCode;
    }

    public String getFromMobileNo() {
        return fromMobileNo;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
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

    public String getNfcSnCode() {
        return nfcSnCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getProSource() {
        return proSource;
    }

    public String getReOrPayFlag() {
        return reOrPayFlag;
    }

    public String getSecondToFlag() {
        return secondToFlag;
    }

    public String getSnCode() {
        return snCode;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public String getSysTerminalCode() {
        return sysTerminalCode;
    }

    public String getUserBankList() {
        return userBankList;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Amount is kept as text; no number format or range is checked, so whatever string is passed
     * is what later reads back.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public List<String> getSysOrderIds() {
        return sysOrderIds;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFromMerchantCode(String fromMerchantCode) {
        this.fromMerchantCode = fromMerchantCode;
    }

    public void setFromMobileNo(String fromMobileNo) {
        this.fromMobileNo = fromMobileNo;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public void setProSource(String proSource) {
        this.proSource = proSource;
    }

    /**
     * Free text flag; no set of allowed values is enforced here.
     */
    public void setReOrPayFlag(String reOrPayFlag) {
        this.reOrPayFlag = reOrPayFlag;
    }

    public void setSecondToFlag(String secondToFlag) {
        this.secondToFlag = secondToFlag;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    /**
     * Single order id; the list form in sysOrderIds is held separately and neither setter touches
     * the other.
     */
    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }

    public void setSysOrderIds(List<String> sysOrderIds) {
        this.sysOrderIds = sysOrderIds;
    }

    public void setSysTerminalCode(String sysTerminalCode) {
        this.sysTerminalCode = sysTerminalCode;
    }

    /**
     * Like every setter here, this accepts null and stores it, which replaces the empty-text
     * default on fields that have one.
     */
    public void setUserBankList(String userBankList) {
        this.userBankList = userBankList;
    }
}
