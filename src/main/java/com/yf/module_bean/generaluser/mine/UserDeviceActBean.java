/*
 * Two-field holder for a VIP-purchase flag and an int deposit amount; unset values read as false
 * and 0.
 */
package com.yf.module_bean.generaluser.mine;

public class UserDeviceActBean {
    private boolean isBuyVip;
    private int depositAmount;

    public int getDepositAmount() {
        return depositAmount;
    }

    public boolean isBuyVip() {
        return isBuyVip;
    }

    public void setBuyVip(boolean buyVip) {
        isBuyVip = buyVip;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }
}
