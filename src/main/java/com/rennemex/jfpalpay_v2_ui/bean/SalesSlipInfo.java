/*
 * Serializable record of the values on a card sales slip, kept as separate text fields with
 * getters and setters that store and return values as given. Every text field starts as empty
 * text, so an unset field reads back "" rather than null; only userSign starts null.
 */
package com.rennemex.jfpalpay_v2_ui.bean;

import java.io.Serializable;

/**
 * 签购单信息
 *
 */
public class SalesSlipInfo implements Serializable {

    private String terminalId = "";
    private String merchantNo = "";
    private String merchantName = "";
    private String issuingBank = "";
    private String acquiringBank = "";
    /**
     * Card number kept exactly as passed in; no masking or format check happens in this class.
     */
    private String cardNo = "";
    private String transactionType = "";
    private String expiry = "";
    private String bankcardAssociation = "";
    private String selectNo = "";
    /**
     * Date and time are one opaque string, and amount below is also text, so no parsing, range or
     * currency rule is applied here.
     */
    private String dateTime = "";
    private String amount = "";
    private String payOrderId = "";
    /**
     * Raw bytes rather than text, and null instead of an empty array when nothing is stored.
     */
    private byte[] userSign = null;

    public String getAcquiringBank() {
        return acquiringBank;
    }

    public void setAcquiringBank(String acquiringBank) {
        this.acquiringBank = acquiringBank;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankcardAssociation() {
        return bankcardAssociation;
    }

    public void setBankcardAssociation(String bankcardAssociation) {
        this.bankcardAssociation = bankcardAssociation;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getIssuingBank() {
        return issuingBank;
    }

    public void setIssuingBank(String issuingBank) {
        this.issuingBank = issuingBank;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getSelectNo() {
        return selectNo;
    }

    public void setSelectNo(String selectNo) {
        this.selectNo = selectNo;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Like every setter here, this accepts null and stores it, after which the getter returns null
     * instead of the empty default.
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
