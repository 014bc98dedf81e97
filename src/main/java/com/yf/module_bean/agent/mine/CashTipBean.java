/*
 * Holds the figures of a cash withdrawal tip: amount, per-item fee, fee, taxation and actual
 * amount. All are Strings, kept exactly as set, and no arithmetic links them here.
 */
package com.yf.module_bean.agent.mine;

public class CashTipBean {

    private String eachFee;
    private String taxation;
    private String fee;
    private String amount;
    private String actualAmount;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getEachFee() {
        return eachFee;
    }

    public String getFee() {
        return fee;
    }

    public String getTaxation() {
        return taxation;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEachFee(String eachFee) {
        this.eachFee = eachFee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

    @Override
    public String toString() {
        return "CashTipBean{" +
                "eachFee='" + eachFee + '\'' +
                ", taxation='" + taxation + '\'' +
                ", fee='" + fee + '\'' +
                ", amount='" + amount + '\'' +
                ", actualAmount='" + actualAmount + '\'' +
                '}';
    }
}
