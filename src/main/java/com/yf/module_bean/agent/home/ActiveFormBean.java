/*
 * Mutable bean for one policy's two prices, filled through the setters and read back through the
 * getters when the form builds its cashList.
 */
package com.yf.module_bean.agent.home;

/**
 * One policy's cashback amounts as the channel parameter form submits them (api_030/api_251 "cashList").
 */
public class ActiveFormBean {
    private String policyId;
    /**
     * Both prices are kept as text, so the string the form holds is passed on unchanged and no
     * numeric check is made in this class.
     */
    private String activationPrice;
    private String activityPrice;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getActivationPrice() {
        return activationPrice;
    }

    public void setActivationPrice(String activationPrice) {
        this.activationPrice = activationPrice;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }
}
