/*
 * Holds one month of agent account entries: a month label, a remark and the list of deals in that
 * month, each one a DetailListBean. It only stores values, through setters and getters, and
 * derives nothing. AgentAccountEntrySectionBean wraps each DetailListBean so that months and deals
 * can appear in one sectioned list.
 */
package com.yf.module_bean.agent.mine;

import java.util.List;

public class AgentAccountEntryBean {

    private String month;
    private String remark;
    /**
     * Null until set, and never replaced by an empty list. getDetailList returns this same list
     * object, so a change made through the getter also changes the bean.
     */
    private List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public String getMonth() {
        return month;
    }

    public String getRemark() {
        return remark;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One account deal. beforeBalance, amount and afterBalance are separate ints, and this class
     * enforces no relation between them. For example, it never checks that afterBalance equals
     * beforeBalance plus amount. Each int field is 0 when the JSON or the caller never set it.
     */
    public static class DetailListBean {

        private int accountDealId;
        private int afterBalance;
        private int agentId;
        private int amount;
        private int beforeBalance;
        private int bizType;
        /**
         * Kept as the text that was set; no date parsing happens here.
         */
        private String createTime;
        private int dealType;
        private String record;
        private int targetId;

        public int getAccountDealId() {
            return accountDealId;
        }

        public int getAfterBalance() {
            return afterBalance;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getAmount() {
            return amount;
        }

        public int getBeforeBalance() {
            return beforeBalance;
        }

        public int getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDealType() {
            return dealType;
        }

        public String getRecord() {
            return record;
        }

        public int getTargetId() {
            return targetId;
        }

        public void setAccountDealId(int accountDealId) {
            this.accountDealId = accountDealId;
        }

        public void setAfterBalance(int afterBalance) {
            this.afterBalance = afterBalance;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBeforeBalance(int beforeBalance) {
            this.beforeBalance = beforeBalance;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealType(int dealType) {
            this.dealType = dealType;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }
    }
}
