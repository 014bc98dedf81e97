package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class AgentTerminalBean {

    private PageBean param;
    private List<SnInfo> snList;

    public PageBean getParam() {
        return param;
    }

    public List<SnInfo> getSnList() {
        return snList;
    }

    public void setParam(PageBean param) {
        this.param = param;
    }

    public void setSnList(List<SnInfo> snList) {
        this.snList = snList;
    }

    /**
     * Static nested class, so it can be created without an AgentTerminalBean. checked starts
     * false for every new entry.
     */
    public static class SnInfo {

        public String sn;
        public boolean checked;

    }
}
