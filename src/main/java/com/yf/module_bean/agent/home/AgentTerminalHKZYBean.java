package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

/**
 * A page of the loan orders a receiving agent holds (api_035).
 */
public class AgentTerminalHKZYBean {
    private PageBean PARAM;
    private List<Loan> loanList;

    public PageBean getPARAM() {
        return PARAM;
    }

    public List<Loan> getLoanList() {
        return loanList;
    }

    /**
     * state: see DataTool.formatReceiptStatus; "2" hides the sender.
     */
    public static class Loan {
        private String orderNo;
        private String createTime;
        private String state;
        private String agentName;
        private String toAgentName;
        private long amount;
        private int num;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getState() {
            return state;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getToAgentName() {
            return toAgentName;
        }

        public long getAmount() {
            return amount;
        }

        public int getNum() {
            return num;
        }
    }
}
