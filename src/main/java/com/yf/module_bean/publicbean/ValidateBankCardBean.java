/*
 * Holds three strings: a bank logo id, a bank name and a logo URL. It has the same fields as
 * BankNameLogoBean.Bank but is not Parcelable.
 */
package com.yf.module_bean.publicbean;

/**
 * @description: 验证银行卡 bean
 */

public class ValidateBankCardBean {

    private String bankLogId;
    private String bankName;
    private String bankLogUrl;

    public String getBankLogId() {
        return bankLogId;
    }

    public String getBankLogUrl() {
        return bankLogUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankLogId(String bankLogId) {
        this.bankLogId = bankLogId;
    }

    public void setBankLogUrl(String bankLogUrl) {
        this.bankLogUrl = bankLogUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
