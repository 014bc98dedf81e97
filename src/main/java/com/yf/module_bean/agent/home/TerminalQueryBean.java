/*
 * Holds a terminal query's start and end serials as text; nothing checks that either is set or
 * that start precedes end.
 */
package com.yf.module_bean.agent.home;

public class TerminalQueryBean {
    private String endSn;
    private String startSn;

    public String getEndSn() {
        return endSn;
    }

    public String getStartSn() {
        return startSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }
}
