/*
 * Holds a list of terminal search results; each SearchTerminalData carries serial, policy name,
 * fee and rate text with no logic.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class SearchTerminalInfo {

    private List<SearchTerminalData> data;

    public List<SearchTerminalData> getData() {
        return data;
    }

    public void setData(List<SearchTerminalData> data) {
        this.data = data;
    }

    public class SearchTerminalData {

        public String policyName;
        public String sn;
        public String txnFee;
        public String txnRate;

    }
}
