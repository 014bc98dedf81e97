/*
 * Read-only response bean for a loan's repayment schedule: one DetailListBean per term, with its
 * id, term number, dates as text, a numeric state and three whole-number amounts. Each term is
 * Serializable, so a single term can be passed on whole as a serialized value.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

/**
 * The repayment terms of a loan (api_037).
 */
public class AgentPaymentPaybackBean {
    /**
     * Null when the response has no list.
     */
    private List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * One term; state 1 repaying, 2 settled, 10 unsettled, 11 in process, 12 expired.
     */
    public static class DetailListBean implements Serializable {
        /**
         * Fixed explicitly, so serialized terms do not depend on an id computed from the class
         * shape.
         */
        private static final long serialVersionUID = 1L;

        private String loanDetailId;
        private int term;
        private String lastDay;
        private String repaymentTime;
        private int state;
        /**
         * All three amounts are longs; nothing in this class links remainAmount to amount and
         * dealAmount, so read each as sent.
         */
        private long amount;
        private long dealAmount;
        private long remainAmount;

        public String getLoanDetailId() {
            return loanDetailId;
        }

        public int getTerm() {
            return term;
        }

        public String getLastDay() {
            return lastDay;
        }

        public String getRepaymentTime() {
            return repaymentTime;
        }

        public int getState() {
            return state;
        }

        public long getAmount() {
            return amount;
        }

        public long getDealAmount() {
            return dealAmount;
        }

        public long getRemainAmount() {
            return remainAmount;
        }
    }
}
