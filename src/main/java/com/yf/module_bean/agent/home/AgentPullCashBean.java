/*
 * Read-only response bean for the withdrawal screen: the card's bank name, account and logo URL,
 * the minimum withdrawal as text, and one TypeListResBean per withdrawal type.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.generaluser.mine.TypeListResBean;

import java.util.ArrayList;

/**
 * Withdrawal screen data (api_056): the settlement card and the balances by withdrawal type.
 */
public class AgentPullCashBean {
    private String bankName;
    private String account;
    private String bankLogUrl;
    private String minWithDrawBalance;
    /**
     * Null if the response has no types; the concrete ArrayList is returned as is by its getter.
     */
    private ArrayList<TypeListResBean> typeListRes;

    public String getBankName() {
        return bankName;
    }

    public String getAccount() {
        return account;
    }

    public String getBankLogUrl() {
        return bankLogUrl;
    }

    public String getMinWithDrawBalance() {
        return minWithDrawBalance;
    }

    public ArrayList<TypeListResBean> getTypeListRes() {
        return typeListRes;
    }
}
