/*
 * Carries one integer bank card binding state, which is 0 until set.
 */
package com.yf.module_bean.generaluser.home;

public class BindingBankCardBean {

    private int bankState;

    public int getBankState() {
        return bankState;
    }

    public void setBankState(int bankState) {
        this.bankState = bankState;
    }
}
