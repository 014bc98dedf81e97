/*
 * Carries a user's authentication data as plain fields: an agreement state, an authentication
 * state, an ID card number, a real name and a sign time, with getters and setters and no checks.
 * The same five fields also appear in CommonLogonBean.CustomerInfoBean.
 */
package com.yf.module_bean.publicbean;

public class AuthBean {

    /**
     * Both states are plain ints that stay 0 when not set; this class does not define what their
     * values mean.
     */
    private int agreementState;
    private int authState;
    private String idCard;
    private String realName;
    private String signTime;

    public int getAgreementState() {
        return agreementState;
    }

    public int getAuthState() {
        return authState;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setAgreementState(int agreementState) {
        this.agreementState = agreementState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
