/*
 * Plain policy record with ids, a name and two flags; each getter returns exactly what its setter
 * stored.
 */
package com.yf.module_bean.agent.home;

public class Policy {
    private int agentId;
    /**
     * An int rather than a boolean, so any value can be stored, and the class gives no meaning to
     * particular values.
     */
    private int isBystages;
    private String name;
    private int policyId;
    /**
     * Because this field is boolean, its accessors are isSetPolicy and setSetPolicy.
     */
    private boolean setPolicy;

    public int getAgentId() {
        return agentId;
    }

    public int getIsBystages() {
        return isBystages;
    }

    public String getName() {
        return name;
    }

    public int getPolicyId() {
        return policyId;
    }

    public boolean isSetPolicy() {
        return setPolicy;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setIsBystages(int isBystages) {
        this.isBystages = isBystages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setSetPolicy(boolean setPolicy) {
        this.setPolicy = setPolicy;
    }
}
