package com.yf.module_bean.agent.home;

/**
 * Account balance available for a repayment (api_061).
 */
public class AgentPaymentBalanceBean {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
