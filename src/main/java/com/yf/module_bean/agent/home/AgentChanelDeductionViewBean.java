/*
 * Holds four rate values for the channel deduction view, each kept as the String it was set to, so
 * any parsing to a number is left to the caller. Every field is null until its setter runs.
 */
package com.yf.module_bean.agent.home;

public class AgentChanelDeductionViewBean {
    //激活比例
    private String activationRate;
    //活动比例
    private String activityRate;
    //贷记卡扣率
    private String txnRate;
    //贷记卡VIP扣率
    private String vipRate;

    public void setActivationRate(String activationRate) {
        this.activationRate = activationRate;
    }

    public void setActivityRate(String activityRate) {
        this.activityRate = activityRate;
    }

    public void setTxnRate(String txnRate) {
        this.txnRate = txnRate;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }

    public String getActivationRate() {
        return activationRate;
    }

    public String getActivityRate() {
        return activityRate;
    }

    public String getTxnRate() {
        return txnRate;
    }

    public String getVipRate() {
        return vipRate;
    }
}
