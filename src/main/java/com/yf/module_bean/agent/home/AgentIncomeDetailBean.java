/*
 * Holds one response of profit details: a PARAM block of four integers, a list of profit records
 * and an integer total. It has only getters and setters. No member checks or derives any value, so
 * the total is whatever was set and is never recomputed from the list.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentIncomeDetailBean {

    /**
     * The field and its accessors keep the all-capital name PARAM as it stands.
     */
    private PARAMBean PARAM;
    private List<ProfitListBean> profitList;
    /**
     * Stored on its own, so editing profitList does not update this total to match.
     */
    private int sumProfit;

    public PARAMBean getPARAM() {
        return PARAM;
    }

    public List<ProfitListBean> getProfitList() {
        return profitList;
    }

    public int getSumProfit() {
        return sumProfit;
    }

    public void setPARAM(PARAMBean PARAM) {
        this.PARAM = PARAM;
    }

    public void setProfitList(List<ProfitListBean> profitList) {
        this.profitList = profitList;
    }

    public void setSumProfit(int sumProfit) {
        this.sumProfit = sumProfit;
    }

    /**
     * Static, so it can be built without an outer instance. AgentIncomeDetailCashBackBean declares
     * its own PARAMBean with the same four fields, but the two are separate types and cannot be
     * assigned to each other.
     */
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
     * One profit record. Money-like values mix types: shareAmount, txnAmount and cappingVal are
     * strings, fee and toFee are ints, and rate and toRate are doubles, so sums across them need a
     * conversion first.
     */
    public static class ProfitListBean {

        /**
         * cappingIs is an int flag kept beside the string cappingVal, and nothing ties one to the
         * other.
         */
        private int cappingIs;
        private String cappingVal;
        private String cardTypeVal;
        /**
         * createTime and profitDate stay strings and are not parsed here, so their format is
         * whatever the sender supplied.
         */
        private String createTime;
        private int fee;
        private String profitDate;
        private int profitLevel;
        private int profitOrderId;
        private int profitTxnId;
        /**
         * rate and toRate are doubles, so a decimal rate such as 0.6 is held as a binary
         * approximation; round it before showing or multiplying it.
         */
        private double rate;
        private String shareAmount;
        private String sn;
        private int targetId;
        private int toAgentId;
        private int toFee;
        private double toRate;
        private String txnAmount;
        /**
         * The numeric txnType and the text txnTypeVal are set separately, and this class does not
         * keep them in agreement.
         */
        private int txnType;
        private String txnTypeVal;

        public int getCappingIs() {
            return cappingIs;
        }

        public String getCappingVal() {
            return cappingVal;
        }

        public String getCardTypeVal() {
            return cardTypeVal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFee() {
            return fee;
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

        public int getProfitTxnId() {
            return profitTxnId;
        }

        public double getRate() {
            return rate;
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

        public int getToFee() {
            return toFee;
        }

        public double getToRate() {
            return toRate;
        }

        public String getTxnAmount() {
            return txnAmount;
        }

        public int getTxnType() {
            return txnType;
        }

        public String getTxnTypeVal() {
            return txnTypeVal;
        }

        /**
         * Setters store what they are given, with no range or null check.
         */
        public void setCappingIs(int cappingIs) {
            this.cappingIs = cappingIs;
        }

        public void setCappingVal(String cappingVal) {
            this.cappingVal = cappingVal;
        }

        public void setCardTypeVal(String cardTypeVal) {
            this.cardTypeVal = cardTypeVal;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFee(int fee) {
            this.fee = fee;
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

        public void setProfitTxnId(int profitTxnId) {
            this.profitTxnId = profitTxnId;
        }

        public void setRate(double rate) {
            this.rate = rate;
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

        public void setToFee(int toFee) {
            this.toFee = toFee;
        }

        public void setToRate(double toRate) {
            this.toRate = toRate;
        }

        public void setTxnAmount(String txnAmount) {
            this.txnAmount = txnAmount;
        }

        public void setTxnType(int txnType) {
            this.txnType = txnType;
        }

        public void setTxnTypeVal(String txnTypeVal) {
            this.txnTypeVal = txnTypeVal;
        }
    }
}
