/*
 * Holds one page of customer rows, a PageBean in param and the rows in customerList. The nested
 * CustomerListBean adds two derived views to its stored fields: getStateFormat turns bindState and
 * actnState into a status label, and getStateTime picks the matching timestamp, each returning an
 * empty string where no case applies.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class MerchantBean {

    /**
     * customerList : [{"activitionTime":"2020-05-12 21:15:05","actnState":10,"bindState":1,"bindTime":"2020-04-12 10:00:50","customerId":16223,"customerName":"商户name","ROW_ID":6,"sn":"801080515","txnFee":3,"txnRate":20}]
     * param : {"pageSize":10,"total":93,"totalPages":10,"pageNum":0}
     */

    private PageBean param;
    /**
     * Stays null until set; the getter and setter share the list reference.
     */
    private List<CustomerListBean> customerList;

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public PageBean getParam() {
        return param;
    }

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    public void setParam(PageBean param) {
        this.param = param;
    }

    /**
     * One customer row; only getStateFormat and getStateTime do more than read or write a single
     * field.
     */
    public static class CustomerListBean {
        /**
         * activitionTime : 2020-05-12 21:15:05
         * actnState : 10
         * bindState : 1
         * bindTime : 2020-04-12 10:00:50
         * customerId : 16223
         * customerName : 商户name
         * ROW_ID : 6
         * sn : 801080515
         * txnFee : 3
         * txnRate : 20
         */

        private String activitionTime;
        private int actnState;
        private int bindState;
        private String bindTime;
        private int customerId;
        private String customerName;
        private String mobile;
        private int ROW_ID;
        private String sn;
        private int txnFee;
        /**
         * txnRate is a double while txnFee is an int, so the rate can carry a fractional part and
         * the fee cannot.
         */
        private double txnRate;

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

        public int getROW_ID() {
            return ROW_ID;
        }

        public String getSn() {
            return sn;
        }

        /**
         * A bindState other than 1 always gives 未绑定, whatever actnState is. With bindState 1,
         * actnState 1, 2 or 10 picks one of three labels and any other value drops out of the
         * switch; for example bindState 1 with actnState 10, as in the sample row, returns 已激活,
         * while actnState 5 returns the empty string.
         */
        public String getStateFormat(){
            if (bindState == 1) {
                switch (actnState) {
                    case 1:
                        return "已绑定";
                    case 2:
                        return "激活中";
                    case 10:
                        return "已激活";
                }
            } else {
                return "未绑定";
            }
            // Reached only when bindState is 1 and actnState matches no case.
            return "";
        }

        /**
         * Checks actnState before bindState, so actnState 10 returns activitionTime even when
         * bindState is not 1; otherwise bindState 1 returns bindTime and anything else returns the
         * empty string. For the sample row this gives the activation time, not the bind time.
         */
        public String getStateTime(){
            if (actnState == 10) {
                return activitionTime;
            } else if (bindState == 1) {
                return bindTime;
            }
            return "";
        }

        public int getTxnFee() {
            return txnFee;
        }

        public double getTxnRate() {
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

        public void setROW_ID(int ROW_ID) {
            this.ROW_ID = ROW_ID;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTxnFee(int txnFee) {
            this.txnFee = txnFee;
        }

        public void setTxnRate(double txnRate) {
            this.txnRate = txnRate;
        }
    }
}
