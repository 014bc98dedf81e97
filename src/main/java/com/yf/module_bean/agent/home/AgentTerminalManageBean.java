package com.yf.module_bean.agent.home;

/**
 * Terminal overview (api_031): the total and the counts of the channels' and the agent's own terminals.
 */
public class AgentTerminalManageBean {
    private int sum;
    private PosInfo channelPosInfo;
    private PosInfo myPosInfo;

    public int getSum() {
        return sum;
    }

    public PosInfo getChannelPosInfo() {
        return channelPosInfo;
    }

    public PosInfo getMyPosInfo() {
        return myPosInfo;
    }
}
