/*
 * Read-only response bean for one callback order: its number, a numeric state, the receiving
 * agent's id and name, the policy's id and name, the deposit as text, the terminal count, the
 * creation time and the SN groups as JSON text.
 */
package com.yf.module_bean.agent.home;

/**
 * A callback order (回拨); sns holds its SN groups as a JSON text.
 */
public class CallBackRdDetailBean {
    private String orderNo;
    private int state;
    private int toAgentId;
    private String toAgentName;
    private int policyId;
    private String policyName;
    /**
     * Text, not a number, so it is shown as sent without parsing or rounding.
     */
    private String depositAmt;
    private int num;
    private String createTime;
    /**
     * Not parsed here; a caller must decode the JSON itself to get the SN groups, and the value
     * may be null.
     */
    private String sns;

    public String getOrderNo() {
        return orderNo;
    }

    public int getState() {
        return state;
    }

    public int getToAgentId() {
        return toAgentId;
    }

    public String getToAgentName() {
        return toAgentName;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getDepositAmt() {
        return depositAmt;
    }

    public int getNum() {
        return num;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSns() {
        return sns;
    }
}
