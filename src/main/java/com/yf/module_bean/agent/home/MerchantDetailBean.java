/*
 * Wraps a list of terminal and customer detail rows and derives display text from each row's
 * numeric states. CustomerDetailsBean holds the raw fields. Its getStateFormat turns bindState and
 * actnState into a Chinese status label, and getStateTime picks which stored timestamp goes with a
 * row. Both derived getters read the current field values on every call, so their results follow
 * any later setter call.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class MerchantDetailBean {

    /**
     * Stored as given and null until set; the class keeps no copy of the list.
     */
    private List<CustomerDetailsBean> customerDetails;

    public List<CustomerDetailsBean> getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(List<CustomerDetailsBean> customerDetails) {
        this.customerDetails = customerDetails;
    }

    public static class CustomerDetailsBean {

        private String activitionTime;
        private int actnState;
        private int bindState;
        private String bindTime;
        private int customerId;
        private String customerName;
        private String mobile;
        private String policyName;
        private String sn;
        private String txnFee;
        private String txnRate;

        /**
         * These two start as "" and "0", so they read as non-null text even when never set, while
         * every other String field in the row starts null.
         */
        private String parentName = "";
        private String sumAmount = "0";

        public String getActivitionTime() {
            return activitionTime;
        }

        public int getActnState() {
            return actnState;
        }

        public int getBindState() {
            return bindState;
        }

        public String getBindTime() {
            return bindTime;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getSn() {
            return sn;
        }

        /**
         * Only bindState 1 counts as bound; any other value, including 0, gives 未绑定 whatever
         * actnState holds. Within the bound case, actnState 1, 2 and 10 map to three labels, and
         * any other code, for example 5, yields an empty string.
         */
        public String getStateFormat() {
            String state = "";
            if (bindState == 1) {
                if (actnState == 1) {
                    state = "已绑定";
                } else if (actnState == 2) {
                    state = "激活中";
                } else if (actnState == 10) {
                    state = "已激活";
                } else {
                    state = "";
                }
            } else {
                state = "未绑定";
            }
            return state;
        }

        public String getStateTime() {
            // actnState is checked before bindState, so a row with bindState 0 and actnState 10
            // returns activitionTime here, while getStateFormat labels that same row 未绑定. Other
            // bound rows return bindTime, which is null if it was never set, and other unbound
            // rows return "".
            if (actnState == 10) {
                return activitionTime;
            } else if (bindState == 1) {
                return bindTime;
            } else {
                return "";
            }
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public String getTxnFee() {
            return txnFee;
        }

        public String getTxnRate() {
            return txnRate;
        }

        public void setActivitionTime(String activitionTime) {
            this.activitionTime = activitionTime;
        }

        public void setActnState(int actnState) {
            this.actnState = actnState;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setTxnFee(String txnFee) {
            this.txnFee = txnFee;
        }

        public void setTxnRate(String txnRate) {
            this.txnRate = txnRate;
        }
    }
}
