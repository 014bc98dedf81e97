/*
 * Plain data holder for one terminal's record: identifiers, owner names, binding and activation
 * state, fee and rate values, and running totals. It has no logic beyond getters and setters and
 * declares no constructor. Java's default constructor therefore leaves the strings null and the
 * int and longs at zero until a setter or a mapper fills them.
 */
package com.yf.module_bean.generaluser.mine;

public class MyTerminalBean {
    private String bindSN;
    private String terminalNo;
    private String agentName;
    private String customerName;
    private String customerNo;
    private String realName;
    /**
     * bindState is a String here, while FragUserMineBean keeps a field of the same name as an int.
     * Code that reads both must compare this one with equals rather than ==.
     */
    private String bindState;
    /**
     * Fees and rates are kept as strings, so any arithmetic needs parsing first, and a null or
     * empty value must be handled before that.
     */
    private String fee;
    private String rate;
    private String debitFeeRate;
    private String debitHighestAmount;
    /**
     * Unlike bindState, this state is an int, so an unset value reads as 0.
     */
    private int actnState;
    private String NMSQ;
    /**
     * The amounts and the transaction count are longs, which hold totals past the int limit of
     * 2,147,483,647. Like the int field they default to 0 when unset, and that can't be told apart
     * from a real zero.
     */
    private long depositAmt;
    private long totalTxnAmt;
    private long totalTxnCount;
    private String unionPayRate;

    public int getActnState() {
        return actnState;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getBindSN() {
        return bindSN;
    }

    public String getBindState() {
        return bindState;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDebitFeeRate() {
        return debitFeeRate;
    }

    public String getDebitHighestAmount() {
        return debitHighestAmount;
    }

    public long getDepositAmt() {
        return depositAmt;
    }

    public String getFee() {
        return fee;
    }

    public String getNMSQ() {
        return NMSQ;
    }

    public String getRate() {
        return rate;
    }

    public String getRealName() {
        return realName;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public long getTotalTxnAmt() {
        return totalTxnAmt;
    }

    public long getTotalTxnCount() {
        return totalTxnCount;
    }

    public String getUnionPayRate() {
        return unionPayRate;
    }

    public void setActnState(int actnState) {
        this.actnState = actnState;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBindSN(String bindSN) {
        this.bindSN = bindSN;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDebitFeeRate(String debitFeeRate) {
        this.debitFeeRate = debitFeeRate;
    }

    public void setDebitHighestAmount(String debitHighestAmount) {
        this.debitHighestAmount = debitHighestAmount;
    }

    public void setDepositAmt(long depositAmt) {
        this.depositAmt = depositAmt;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setNMSQ(String NMSQ) {
        this.NMSQ = NMSQ;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTotalTxnAmt(long totalTxnAmt) {
        this.totalTxnAmt = totalTxnAmt;
    }

    public void setTotalTxnCount(long totalTxnCount) {
        this.totalTxnCount = totalTxnCount;
    }

    public void setUnionPayRate(String unionPayRate) {
        this.unionPayRate = unionPayRate;
    }
}
