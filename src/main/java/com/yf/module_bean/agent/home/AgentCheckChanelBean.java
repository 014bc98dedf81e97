/*
 * Carries one page of channels to check: a list of Chanel rows and a PageBean of paging
 * parameters, both null until set. The inner Chanel is a plain property holder with no Parcelable
 * support, unlike AgentChanelManageBean.Chanel. It adds parent and top agent ids, debit-card fee
 * fields and a noSet flag. Its mix of boxed and primitive fields decides which values can be null.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class AgentCheckChanelBean {
    private List<Chanel> channelList;
    private PageBean channelParam;

    /**
     * Stores the caller's list reference, so later changes to that list are seen through
     * getChannelList.
     */
    public void setChannelList(List<Chanel> channelList) {
        this.channelList = channelList;
    }

    public void setChannelParam(PageBean channelParam) {
        this.channelParam = channelParam;
    }

    public List<Chanel> getChannelList() {
        return channelList;
    }

    public PageBean getChannelParam() {
        return channelParam;
    }


    /**
     * Non-static inner class, so a row can only be created through an enclosing
     * AgentCheckChanelBean instance; it keeps the implicit no-argument constructor.
     */
    public class Chanel{


        /**
         * Primitive fields such as the rates and ids read back as 0 when never set, so an unset
         * value looks the same as a real zero.
         */
        private double activationRate;
        private double activityRate;
        private int agentId;
        private int agentLevel;
        private String agentName;
        private String agentNickname;
        private int authState;
        private String createTime;
        /**
         * Boxed Double, so getDebitFee can return null, and unboxing that into a double would
         * throw NullPointerException.
         */
        private Double debitFee;
        private Double debitFeeRate;
        /**
         * The highest debit amount is a string while the fee and fee rate are Doubles, so they
         * need different parsing and null checks.
         */
        private String debitHighestAmount;
        private int isDeduct;
        /**
         * An int here, where AgentChanelManageBean.Chanel declares isPolicy as a String.
         */
        private int isPolicy;
        private String mobile;
        /**
         * Boxed Boolean with no default, so getNoSet gives null until setNoSet is called, and
         * testing it directly in an if would throw NullPointerException.
         */
        private Boolean noSet;
        /**
         * parentAgentId and topAgentId have no counterpart in AgentChanelManageBean.Chanel.
         */
        private int parentAgentId;
        private int topAgentId;
        private double txnRate;
        private double vipRate;

        public double getActivationRate() {
            return activationRate;
        }

        public double getActivityRate() {
            return activityRate;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getAgentLevel() {
            return agentLevel;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNickname() {
            return agentNickname;
        }

        public int getAuthState() {
            return authState;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the stored Double as it is, including null.
         */
        public Double getDebitFee() {
            return debitFee;
        }

        public Double getDebitFeeRate() {
            return debitFeeRate;
        }

        public String getDebitHighestAmount() {
            return debitHighestAmount;
        }

        public int getIsDeduct() {
            return isDeduct;
        }

        public int getIsPolicy() {
            return isPolicy;
        }

        public String getMobile() {
            return mobile;
        }

        public Boolean getNoSet() {
            return noSet;
        }

        public int getParentAgentId() {
            return parentAgentId;
        }

        public int getTopAgentId() {
            return topAgentId;
        }

        public double getTxnRate() {
            return txnRate;
        }

        public double getVipRate() {
            return vipRate;
        }

        public void setActivationRate(double activationRate) {
            this.activationRate = activationRate;
        }

        public void setActivityRate(double activityRate) {
            this.activityRate = activityRate;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAgentLevel(int agentLevel) {
            this.agentLevel = agentLevel;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNickname(String agentNickname) {
            this.agentNickname = agentNickname;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDebitFee(Double debitFee) {
            this.debitFee = debitFee;
        }

        public void setDebitFeeRate(Double debitFeeRate) {
            this.debitFeeRate = debitFeeRate;
        }

        public void setDebitHighestAmount(String debitHighestAmount) {
            this.debitHighestAmount = debitHighestAmount;
        }

        public void setIsDeduct(int isDeduct) {
            this.isDeduct = isDeduct;
        }

        public void setIsPolicy(int isPolicy) {
            this.isPolicy = isPolicy;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNoSet(Boolean noSet) {
            this.noSet = noSet;
        }

        public void setParentAgentId(int parentAgentId) {
            this.parentAgentId = parentAgentId;
        }

        public void setTopAgentId(int topAgentId) {
            this.topAgentId = topAgentId;
        }

        public void setTxnRate(double txnRate) {
            this.txnRate = txnRate;
        }

        public void setVipRate(double vipRate) {
            this.vipRate = vipRate;
        }
    }
}
