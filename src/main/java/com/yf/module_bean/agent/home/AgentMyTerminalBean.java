/*
 * Holds one terminal's serial number, agent name, mobile and three numeric values as plain fields
 * with getters and setters, with no logic.
 */
package com.yf.module_bean.agent.home;

public class AgentMyTerminalBean {
    /**
     * customerRate, fee and unionRate are doubles. They default to 0.0 when unset and carry binary
     * rounding, so 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double customerRate;
    private double fee;
    private String sn;
    private String agentName;
    private double unionRate;
    private String mobile;

    public String getAgentName() {
        return agentName;
    }

    public double getCustomerRate() {
        return customerRate;
    }

    public double getFee() {
        return fee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSn() {
        return sn;
    }

    public double getUnionRate() {
        return unionRate;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setCustomerRate(double customerRate) {
        this.customerRate = customerRate;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUnionRate(double unionRate) {
        this.unionRate = unionRate;
    }
}
