/*
 * Holds one response of cashback profit details: a PARAM block of four integers, a list of loan
 * records and an integer total. Like AgentIncomeDetailBean, it only stores values. The total is
 * set directly and is not summed from loanList.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentIncomeDetailCashBackBean {

    /**
     * This PARAMBean is its own nested type. Its fields match the one in AgentIncomeDetailBean,
     * yet an instance of one cannot be used where the other is expected.
     */
    private PARAMBean PARAM;
    private List<LoanListBean> loanList;
    /**
     * Set independently of loanList, so adding or removing records leaves it unchanged.
     */
    private int sumProfit;

    public List<LoanListBean> getLoanList() {
        return loanList;
    }

    public PARAMBean getPARAM() {
        return PARAM;
    }

    public int getSumProfit() {
        return sumProfit;
    }

    public void setLoanList(List<LoanListBean> loanList) {
        this.loanList = loanList;
    }

    public void setPARAM(PARAMBean PARAM) {
        this.PARAM = PARAM;
    }

    public void setSumProfit(int sumProfit) {
        this.sumProfit = sumProfit;
    }

    public static class PARAMBean {

        private int M;
        private int N;
        private int T;
        private int TP;

        public int getM() {
            return M;
        }

        public int getN() {
            return N;
        }

        public int getT() {
            return T;
        }

        public int getTP() {
            return TP;
        }

        public void setM(int M) {
            this.M = M;
        }

        public void setN(int N) {
            this.N = N;
        }

        public void setT(int T) {
            this.T = T;
        }

        public void setTP(int TP) {
            this.TP = TP;
        }
    }

    /**
     * One loan record. price and toPrice are ints while shareAmount and txnAmount are strings, so
     * arithmetic across them needs a conversion first.
     */
    public static class LoanListBean {

        /**
         * createTime and profitDate are plain text and are never parsed into dates here.
         */
        private String createTime;
        /**
         * The card number is kept as a string, which keeps any leading zeros that an integer would
         * drop.
         */
        private String payCardNo;
        private int price;
        /**
         * profitCashbackId sits where ProfitListBean has profitTxnId; the other id fields share
         * names with that record.
         */
        private int profitCashbackId;
        private String profitDate;
        private int profitLevel;
        private int profitOrderId;
        /**
         * The numeric profitType and the text profitTypeVal are separate fields, and nothing here
         * keeps them consistent.
         */
        private int profitType;
        private String profitTypeVal;
        private String shareAmount;
        private String sn;
        private int targetId;
        private int toAgentId;
        private int toPrice;
        /**
         * As a string, txnAmount keeps the decimal text exactly as supplied, without the rounding
         * a double would add.
         */
        private String txnAmount;

        public String getCreateTime() {
            return createTime;
        }

        public String getPayCardNo() {
            return payCardNo;
        }

        public int getPrice() {
            return price;
        }

        public int getProfitCashbackId() {
            return profitCashbackId;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public int getProfitLevel() {
            return profitLevel;
        }

        public int getProfitOrderId() {
            return profitOrderId;
        }

        public int getProfitType() {
            return profitType;
        }

        public String getProfitTypeVal() {
            return profitTypeVal;
        }

        public String getShareAmount() {
            return shareAmount;
        }

        public String getSn() {
            return sn;
        }

        public int getTargetId() {
            return targetId;
        }

        public int getToAgentId() {
            return toAgentId;
        }

        public int getToPrice() {
            return toPrice;
        }

        public String getTxnAmount() {
            return txnAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPayCardNo(String payCardNo) {
            this.payCardNo = payCardNo;
        }

        /**
         * Setters accept any value, including negatives and null, without checking.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setProfitCashbackId(int profitCashbackId) {
            this.profitCashbackId = profitCashbackId;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitLevel(int profitLevel) {
            this.profitLevel = profitLevel;
        }

        public void setProfitOrderId(int profitOrderId) {
            this.profitOrderId = profitOrderId;
        }

        public void setProfitType(int profitType) {
            this.profitType = profitType;
        }

        public void setProfitTypeVal(String profitTypeVal) {
            this.profitTypeVal = profitTypeVal;
        }

        public void setShareAmount(String shareAmount) {
            this.shareAmount = shareAmount;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public void setToAgentId(int toAgentId) {
            this.toAgentId = toAgentId;
        }

        public void setToPrice(int toPrice) {
            this.toPrice = toPrice;
        }

        public void setTxnAmount(String txnAmount) {
            this.txnAmount = txnAmount;
        }
    }
}
