/*
 * Collects a user's withdrawal bank details and limits: bank name, logo URL, account, the minimum,
 * maximum and daily maximum amounts, an amount, a coupon id and two integer states. The limits are
 * Strings while amount is a long, so comparing an amount with a limit needs a parse first. Nothing
 * here is derived; each getter returns the stored value.
 */
package com.yf.module_bean.generaluser.home;

public class UserCashBankMsgBean {

    private String minAmount;
    private String bankName;
    private String bankLogUrl;
    private String maxAmount;
    private int couponId;
    private String account;
    private String dayMaxAmount;
    /**
     * The only numeric money value in the class, held as a long. It is 0 when unset, and a real
     * zero cannot be told apart from that.
     */
    private long amount;
    private int actnState;

    public String getAccount() {
        return account;
    }

    public int getActnState() {
        return actnState;
    }

    public long getAmount() {
        return amount;
    }

    public String getBankLogUrl() {
        return bankLogUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getDayMaxAmount() {
        return dayMaxAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActnState(int actnState) {
        this.actnState = actnState;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBankLogUrl(String bankLogUrl) {
        this.bankLogUrl = bankLogUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setDayMaxAmount(String dayMaxAmount) {
        this.dayMaxAmount = dayMaxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * Declared after the other accessors but an ordinary field like the rest. It is 0 until set.
     */
    private int examineState;

    public int getExamineState() {
        return examineState;
    }

    public void setExamineState(int examineState) {
        this.examineState = examineState;
    }
}
