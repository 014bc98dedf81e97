package com.yf.module_bean.agent;

/**
 * Payment account summary of the payment management screen (api_200).
 */
public class PaymentGoodsBean {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
