package com.yf.module_bean.agent.home;

/**
 * One SN of the terminal pick list and whether it is ticked.
 */
public class AgentSelectTerminalBean {
    private String sn;
    private boolean checked;

    public AgentSelectTerminalBean(String sn, boolean checked) {
        this.sn = sn;
        this.checked = checked;
    }

    public String getSn() {
        return sn;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
