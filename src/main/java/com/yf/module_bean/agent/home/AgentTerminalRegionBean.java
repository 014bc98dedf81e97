package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * The agent's terminals in an SN range (api_088).
 */
public class AgentTerminalRegionBean {
    private List<SnNumber> snList;

    public List<SnNumber> getSnList() {
        return snList;
    }

    public static class SnNumber {
        public String sn;
    }
}
