/*
 * Holds rate and price limits, a list of rate options and a nested min/max pair, all exposed
 * through plain getters and setters with no logic. Values come in mixed types: boxed Doubles,
 * Strings and an int.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentParamBean {
    /**
     * Boxed Doubles initialised to 0.0, so the getters return 0.0 rather than null until set. A
     * setter can still store null, and unboxing it, as in double r = getDebitCardMinRate(), then
     * throws NullPointerException.
     */
    private Double debitCardMinRate = 0.0;
    private Double debitCardTopRate = 0.0;

    /**
     * Null until set, since it has no initialiser.
     */
    private List<String> cusRateSelect;
    private String txnFee;
    private String debitCardMinPrice;
    /**
     * A plain int, 0 when unset.
     */
    private int cusRateState;
    private String debitCardTopPrice;
    /**
     * maxRate and minRate are Strings while the debit-card rates above are Doubles, so comparing
     * them needs Double.parseDouble first.
     */
    private String maxRate;
    private String minRate;

    /**
     * Public and also reachable through accessors, so it can be changed either way. FeeStr is a
     * non-static inner class, so each instance needs an enclosing AgentParamBean and is created as
     * outer.new FeeStr().
     */
    public FeeStr feeStr;

    public List<String> getCusRateSelect() {
        return cusRateSelect;
    }

    public int getCusRateState() {
        return cusRateState;
    }

    public String getDebitCardMinPrice() {
        return debitCardMinPrice;
    }

    public Double getDebitCardMinRate() {
        return debitCardMinRate;
    }

    public String getDebitCardTopPrice() {
        return debitCardTopPrice;
    }

    public Double getDebitCardTopRate() {
        return debitCardTopRate;
    }

    public FeeStr getFeeStr() {
        return feeStr;
    }

    public String getMaxRate() {
        return maxRate;
    }

    public String getMinRate() {
        return minRate;
    }

    public String getTxnFee() {
        return txnFee;
    }

    public void setCusRateSelect(List<String> cusRateSelect) {
        this.cusRateSelect = cusRateSelect;
    }

    public void setCusRateState(int cusRateState) {
        this.cusRateState = cusRateState;
    }

    public void setDebitCardMinPrice(String debitCardMinPrice) {
        this.debitCardMinPrice = debitCardMinPrice;
    }

    public void setDebitCardMinRate(Double debitCardMinRate) {
        this.debitCardMinRate = debitCardMinRate;
    }

    public void setDebitCardTopPrice(String debitCardTopPrice) {
        this.debitCardTopPrice = debitCardTopPrice;
    }

    public void setDebitCardTopRate(Double debitCardTopRate) {
        this.debitCardTopRate = debitCardTopRate;
    }

    public void setFeeStr(FeeStr feeStr) {
        this.feeStr = feeStr;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }

    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }

    public void setTxnFee(String txnFee) {
        this.txnFee = txnFee;
    }

    public class FeeStr {
        public String max;
        public String min;

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }
    }
}
