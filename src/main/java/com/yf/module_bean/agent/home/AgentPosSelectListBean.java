package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * The SNs of the agent's own terminals that can be picked one by one (api_066).
 */
public class AgentPosSelectListBean {
    private List<String> posList;

    public List<String> getPosList() {
        return posList;
    }
}
