/*
 * Pairs a PageBean with a list of terminals, each an UnbindTerminal holding serial, policy, parent
 * name, fee and rate text, with no logic.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class MerchantUnbindTerminalBean {

    private PageBean param;
    private List<UnbindTerminal> agentPosList;

    public List<UnbindTerminal> getAgentPosList() {
        return agentPosList;
    }

    public PageBean getParam() {
        return param;
    }

    public void setAgentPosList(List<UnbindTerminal> agentPosList) {
        this.agentPosList = agentPosList;
    }

    public void setParam(PageBean param) {
        this.param = param;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing
     * MerchantUnbindTerminalBean instance.
     */
    public class UnbindTerminal {

        public String parentName;
        public String policyName;
        public String sn;
        public String txnFee;
        public String txnRate;

    }
}
