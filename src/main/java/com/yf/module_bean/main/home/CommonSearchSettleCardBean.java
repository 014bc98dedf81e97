/*
 * Wraps a list of bank-card entries, where each BankListBean carries a card's account, bank name,
 * logo address, ids and flags. Neither class adds logic, so callers get back exactly what was
 * stored. Many entry fields are typed Object, which leaves their runtime type to whatever filled
 * them.
 */
package com.yf.module_bean.main.home;

import java.util.List;

public class CommonSearchSettleCardBean {

    /**
     * Null until set. getBankList hands back the stored list itself, so changes a caller makes to
     * it show up here.
     */
    private List<BankListBean> bankList;

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * Nested static class, so an entry can be created without an outer CommonSearchSettleCardBean
     * instance.
     */
    public static class BankListBean {

        private String account;
        /**
         * Fields typed Object accept any value. A caller has to check the runtime type with
         * instanceof before casting, and a null means nothing was set.
         */
        private Object accountName;
        private Object bankAddress;
        /**
         * bankCardId and customerId are ints and read 0 when unset, which a caller can't tell
         * apart from a real id of 0.
         */
        private int bankCardId;
        private String bankLogUrl;
        private Object bankMobile;
        private String bankName;
        private Object bankbranchName;
        private Object createTime;
        private Object creator;
        private int customerId;
        private Object interbankNo;
        /**
         * isDefault is an int flag rather than a boolean, and the class itself attaches no meaning
         * to its values.
         */
        private int isDefault;
        private Object operationTime;
        private Object operator;
        private Object record;
        private Object state;
        /**
         * type is a plain int with no range check here, so any value stored is returned unchanged.
         */
        private int type;

        public String getAccount() {
            return account;
        }

        public Object getAccountName() {
            return accountName;
        }

        public Object getBankAddress() {
            return bankAddress;
        }

        public int getBankCardId() {
            return bankCardId;
        }

        public String getBankLogUrl() {
            return bankLogUrl;
        }

        public Object getBankMobile() {
            return bankMobile;
        }

        public String getBankName() {
            return bankName;
        }

        public Object getBankbranchName() {
            return bankbranchName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public int getCustomerId() {
            return customerId;
        }

        public Object getInterbankNo() {
            return interbankNo;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public Object getOperationTime() {
            return operationTime;
        }

        public Object getOperator() {
            return operator;
        }

        public Object getRecord() {
            return record;
        }

        public Object getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        /**
         * Setters for Object fields take any type, so the compiler will not flag a value of an
         * unexpected kind.
         */
        public void setAccountName(Object accountName) {
            this.accountName = accountName;
        }

        public void setBankAddress(Object bankAddress) {
            this.bankAddress = bankAddress;
        }

        public void setBankCardId(int bankCardId) {
            this.bankCardId = bankCardId;
        }

        public void setBankLogUrl(String bankLogUrl) {
            this.bankLogUrl = bankLogUrl;
        }

        public void setBankMobile(Object bankMobile) {
            this.bankMobile = bankMobile;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankbranchName(Object bankbranchName) {
            this.bankbranchName = bankbranchName;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setInterbankNo(Object interbankNo) {
            this.interbankNo = interbankNo;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setOperationTime(Object operationTime) {
            this.operationTime = operationTime;
        }

        public void setOperator(Object operator) {
            this.operator = operator;
        }

        public void setRecord(Object record) {
            this.record = record;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
