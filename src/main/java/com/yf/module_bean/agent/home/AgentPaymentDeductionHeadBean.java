/*
 * Holds a list of deduction detail rows plus two strings, M and N. The outer class is a plain
 * holder, and only DeductDetailBean takes part in the BaseRecyclerViewAdapterHelper multi-type
 * list. Each DeductDetailBean is a top-level expandable row of item type 0. Its sub-items, stored
 * by AbstractExpandableItem, are AgentPaymentDeductionChildBean rows of item type 1, which the
 * adapter shows or hides when the row expands or collapses. Nothing here adds sub-items, so the
 * code that builds the list must attach them.
 */
package com.yf.module_bean.agent.home;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AgentPaymentDeductionHeadBean {

    /**
     * Null until set.
     */
    private List<DeductDetailBean> deductDetail;
    private String M;
    private String N;

    public List<DeductDetailBean> getDeductDetail() {
        return deductDetail;
    }

    public String getM() {
        return M;
    }

    public String getN() {
        return N;
    }

    public void setDeductDetail(List<DeductDetailBean> deductDetail) {
        this.deductDetail = deductDetail;
    }

    public void setM(String M) {
        this.M = M;
    }

    public void setN(String N) {
        this.N = N;
    }

    /**
     * AbstractExpandableItem keeps the sub-item list and the expanded flag. amount is a String,
     * while the ids, type, state and term are ints.
     */
    public static class DeductDetailBean extends AbstractExpandableItem<AgentPaymentDeductionChildBean> implements MultiItemEntity {

        private int agentId;
        private int deductId;
        private int loanDetailId;
        private int deductType;
        private int loanId;
        private String amount;
        private int state;
        private int dealDeductId;
        private int term;

        public int getAgentId() {
            return agentId;
        }

        public String getAmount() {
            return amount;
        }

        public int getDealDeductId() {
            return dealDeductId;
        }

        public int getDeductId() {
            return deductId;
        }

        public int getDeductType() {
            return deductType;
        }

        public int getLoanDetailId() {
            return loanDetailId;
        }

        public int getLoanId() {
            return loanId;
        }

        public int getState() {
            return state;
        }

        public int getTerm() {
            return term;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDealDeductId(int dealDeductId) {
            this.dealDeductId = dealDeductId;
        }

        public void setDeductId(int deductId) {
            this.deductId = deductId;
        }

        public void setDeductType(int deductType) {
            this.deductType = deductType;
        }

        public void setLoanDetailId(int loanDetailId) {
            this.loanDetailId = loanDetailId;
        }

        public void setLoanId(int loanId) {
            this.loanId = loanId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTerm(int term) {
            this.term = term;
        }

        /**
         * Returning 0 here and 1 in AgentPaymentDeductionChildBean lets the adapter choose
         * separate layouts for parent and child rows.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Level 0 marks these rows as the outermost level of the expandable list.
         */
        @Override
        public int getLevel() {
            return 0;
        }
    }
}
