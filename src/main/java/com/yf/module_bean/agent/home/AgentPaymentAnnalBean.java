/*
 * Holds a parameter block and a list of repayment records, exposed through plain getters and
 * setters. PARAMBean keeps four int values named M, N, T and TP, each 0 until set.
 * RepaymentListBean holds one record's loan, deal and detail ids, agent ids and names, amounts,
 * state, deal type, two order numbers and a creation time. Nothing here computes or validates.
 * Both nested classes are static, so they can be created without an AgentPaymentAnnalBean.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentPaymentAnnalBean {
    /**
     * Field and accessors keep the upper-case name PARAM, so getPARAM and setPARAM are its
     * property accessors. It is null until set.
     */
    private PARAMBean PARAM;
    /**
     * Null until set; callers iterating it must check first.
     */
    private List<RepaymentListBean> repaymentList;

    public PARAMBean getPARAM() {
        return PARAM;
    }

    public List<RepaymentListBean> getRepaymentList() {
        return repaymentList;
    }

    public void setPARAM(PARAMBean PARAM) {
        this.PARAM = PARAM;
    }

    public void setRepaymentList(List<RepaymentListBean> repaymentList) {
        this.repaymentList = repaymentList;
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
     * Its ids are plain ints, the same type as loanId in AgentLoanBean.LoanListBean and
     * DeductDetailBean, so values from these classes can be compared with ==.
     */
    public static class RepaymentListBean {
        private int agentId;
        private String agentName;
        private int loanId;
        private int loanDealId;
        private int loanDetailId;
        private int term;
        private int fromAgentId;
        private String fromAgentName;
        /**
         * amount and actualAmount are ints, whereas the amount fields of
         * AgentLoanBean.LoanListBean are longs. A value above 2,147,483,647 cannot be stored here,
         * and summing in an int can overflow: 2,000,000,000 + 200,000,000 wraps to -2,094,967,296.
         */
        private int amount;
        private int actualAmount;
        /**
         * state and dealType are raw ints with no constants defined in this class.
         */
        private int state;
        private String orderNo;
        private int dealType;
        private String loanOrderNo;
        private String createTime;

        public int getActualAmount() {
            return actualAmount;
        }

        public int getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public int getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDealType() {
            return dealType;
        }

        public int getFromAgentId() {
            return fromAgentId;
        }

        public String getFromAgentName() {
            return fromAgentName;
        }

        public int getLoanDealId() {
            return loanDealId;
        }

        public int getLoanDetailId() {
            return loanDetailId;
        }

        public int getLoanId() {
            return loanId;
        }

        public String getLoanOrderNo() {
            return loanOrderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getState() {
            return state;
        }

        public int getTerm() {
            return term;
        }

        public void setActualAmount(int actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealType(int dealType) {
            this.dealType = dealType;
        }

        public void setFromAgentId(int fromAgentId) {
            this.fromAgentId = fromAgentId;
        }

        public void setFromAgentName(String fromAgentName) {
            this.fromAgentName = fromAgentName;
        }

        public void setLoanDealId(int loanDealId) {
            this.loanDealId = loanDealId;
        }

        public void setLoanDetailId(int loanDetailId) {
            this.loanDetailId = loanDetailId;
        }

        public void setLoanId(int loanId) {
            this.loanId = loanId;
        }

        public void setLoanOrderNo(String loanOrderNo) {
            this.loanOrderNo = loanOrderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTerm(int term) {
            this.term = term;
        }
    }
}
