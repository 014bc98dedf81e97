/*
 * Holds the detail record of one channel: counts and flags as ints, and amounts, rates, dates and
 * contact data as strings. It also holds a nested debit-card fee object, a policy list and a QR
 * rate range. Apart from isQrCodeRate, which starts as true, every field keeps its Java default (0
 * or null) until its setter runs. No method checks or converts values.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentChanelDetailBean {

    /**
     * The int counters cannot tell a missing value from a real zero, since both read back as 0.
     */
    private int actNum;
    /**
     * Null unless set; the getter returns the same object that was stored.
     */
    private AgentDebitCardFeeBean agentDebitCardFee;
    private int channelAgentLevel;
    private int channelAgentThFlag;
    private int channelAmount;
    private int channelNum;
    private String createTime;
    /**
     * Returned exactly as set, with no parsing, so whatever meaning its value has rests with the
     * callers.
     */
    private String isQrRatr;
    private int level;
    private int loginAgentThFlag;
    private String minAccountFee;
    private String mobile;
    /**
     * The setter stores the given list itself, not a copy, so callers that change it afterwards
     * also change what getPolicyList returns.
     */
    private List<Policy> policyList;

    private int posNum;
    private String qrRate;
    private RateRange qrRateRange;
    private String realName;
    private int state;
    //是否有设置二维码扣率权限提示框
    private Boolean isQrCodeRate = true;
    private int sumAct;
    /**
     * Held as a string while channelAmount is an int, so the two totals need different handling.
     */
    private String sumAmount;


    public int getActNum() {
        return actNum;
    }

    public AgentDebitCardFeeBean getAgentDebitCardFee() {
        return agentDebitCardFee;
    }

    public int getChannelAgentLevel() {
        return channelAgentLevel;
    }

    public int getChannelAgentThFlag() {
        return channelAgentThFlag;
    }

    public int getChannelAmount() {
        return channelAmount;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsQrRatr() {
        return isQrRatr;
    }

    public int getLevel() {
        return level;
    }

    public int getLoginAgentThFlag() {
        return loginAgentThFlag;
    }

    public String getMinAccountFee() {
        return minAccountFee;
    }

    public String getMobile() {
        return mobile;
    }

    public List<Policy> getPolicyList() {
        return policyList;
    }

    public int getPosNum() {
        return posNum;
    }

    /**
     * The accessor name drops the field's "is" prefix; the value comes back exactly as stored,
     * possibly null.
     */
    public Boolean getQrCodeRate() {
        return isQrCodeRate;
    }

    public String getQrRate() {
        return qrRate;
    }

    public RateRange getQrRateRange() {
        return qrRateRange;
    }

    public String getRealName() {
        return realName;
    }

    public int getState() {
        return state;
    }

    public int getSumAct() {
        return sumAct;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setActNum(int actNum) {
        this.actNum = actNum;
    }

    public void setAgentDebitCardFee(AgentDebitCardFeeBean agentDebitCardFee) {
        this.agentDebitCardFee = agentDebitCardFee;
    }

    public void setChannelAgentLevel(int channelAgentLevel) {
        this.channelAgentLevel = channelAgentLevel;
    }

    public void setChannelAgentThFlag(int channelAgentThFlag) {
        this.channelAgentThFlag = channelAgentThFlag;
    }

    public void setChannelAmount(int channelAmount) {
        this.channelAmount = channelAmount;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsQrRatr(String isQrRatr) {
        this.isQrRatr = isQrRatr;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoginAgentThFlag(int loginAgentThFlag) {
        this.loginAgentThFlag = loginAgentThFlag;
    }

    public void setMinAccountFee(String minAccountFee) {
        this.minAccountFee = minAccountFee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPolicyList(List<Policy> policyList) {
        this.policyList = policyList;
    }

    public void setPosNum(int posNum) {
        this.posNum = posNum;
    }

    public void setQrCodeRate(Boolean qrCodeRate) {
        isQrCodeRate = qrCodeRate;
    }

    public void setQrRate(String qrRate) {
        this.qrRate = qrRate;
    }

    public void setQrRateRange(RateRange qrRateRange) {
        this.qrRateRange = qrRateRange;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSumAct(int sumAct) {
        this.sumAct = sumAct;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }
}
