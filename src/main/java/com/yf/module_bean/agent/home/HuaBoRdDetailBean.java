/*
 * Holds one record for a list driven by BaseRecyclerViewAdapterHelper: it implements
 * MultiItemEntity, so a multi-type adapter calls getItemType to pick the layout for each row.
 * Besides the type it carries agent, policy and order fields, several times kept as strings, and a
 * list of SnGroup entries; every other member only stores or returns a single value.
 */
package com.yf.module_bean.agent.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HuaBoRdDetailBean implements MultiItemEntity {

    private String acceptTime;
    private int agentId;
    private String agentName;
    private String createTime;
    private int amount;
    /**
     * depositAmt is a String while amount and posPriceMax are ints, so callers must format or
     * parse it themselves; nothing here converts between them.
     */
    private String depositAmt;
    private String operationTime;
    private String orderNo;
    private int policyId;
    private String policyName;
    private int posPriceMax;
    private int revokeId;
    private int state;
    private int toAgentId;
    private String toAgentName;
    private int num;
    private int loanId;
    private String record;
    private String validTime;

    /**
     * Defaults to 0, so every record uses the adapter's type-0 layout unless setItemType changes
     * it.
     */
    private int itemType = 0;
    /**
     * Stays null until setSns runs; getSns returns this same list, not a copy.
     */
    private List<SnGroup> sns;


    public String getAcceptTime() {
        return acceptTime;
    }

    public int getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepositAmt() {
        return depositAmt;
    }

    /**
     * The adapter reads this value for each position, so it has to be one of the types the adapter
     * registered a layout for.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getNum() {
        return num;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public int getPosPriceMax() {
        return posPriceMax;
    }

    public String getRecord() {
        return record;
    }

    public int getRevokeId() {
        return revokeId;
    }

    public List<SnGroup> getSns() {
        return sns;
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

    public String getValidTime() {
        return validTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepositAmt(String depositAmt) {
        this.depositAmt = depositAmt;
    }

    /**
     * Set this on each record before the list reaches the adapter, leaving 0 for the default
     * layout and using another registered type for a second row style.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setPosPriceMax(int posPriceMax) {
        this.posPriceMax = posPriceMax;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRevokeId(int revokeId) {
        this.revokeId = revokeId;
    }

    public void setSns(List<SnGroup> sns) {
        this.sns = sns;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToAgentId(int toAgentId) {
        this.toAgentId = toAgentId;
    }

    public void setToAgentName(String toAgentName) {
        this.toAgentName = toAgentName;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
