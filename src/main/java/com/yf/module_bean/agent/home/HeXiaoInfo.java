/*
 * Plain holder, with no parcelling or logic, for one record that groups a list of LoanVosBean
 * entries with ids, a policy name, an agent name and two int amounts.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class HeXiaoInfo {

    private int amount;
    /**
     * The getter and setter pass this list reference through as is, so changes a caller makes to
     * the returned list show up in this object; it stays null until set.
     */
    private List<LoanVosBean> loanVos;
    private int policyId;
    private String policyName;
    private int revokeId;
    /**
     * Stored apart from amount and from each LoanVosBean's writeoffAmount; nothing here sums the
     * loans to keep these values in step.
     */
    private int sumWriteoffAmount;
    private int toAgentId;
    private String toAgentName;

    public int getAmount() {
        return amount;
    }

    public List<LoanVosBean> getLoanVos() {
        return loanVos;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public int getRevokeId() {
        return revokeId;
    }

    public int getSumWriteoffAmount() {
        return sumWriteoffAmount;
    }

    public int getToAgentId() {
        return toAgentId;
    }

    public String getToAgentName() {
        return toAgentName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setLoanVos(List<LoanVosBean> loanVos) {
        this.loanVos = loanVos;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setRevokeId(int revokeId) {
        this.revokeId = revokeId;
    }

    public void setSumWriteoffAmount(int sumWriteoffAmount) {
        this.sumWriteoffAmount = sumWriteoffAmount;
    }

    public void setToAgentId(int toAgentId) {
        this.toAgentId = toAgentId;
    }

    public void setToAgentName(String toAgentName) {
        this.toAgentName = toAgentName;
    }
}
