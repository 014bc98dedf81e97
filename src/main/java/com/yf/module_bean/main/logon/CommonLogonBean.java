/*
 * Holds what a login returns: a token, a last login time, two VIP flags and two nested user
 * records, one for an agent and one for a customer. Both nested classes extend UserInfo, so code
 * that only needs an id, the mobile number used as the account name, or an ID card number can read
 * either record through the same three abstract methods. The getters and setters only read and
 * write fields. Nothing here decides which user record is filled, and either one may be null when
 * its key is missing from the parsed data.
 */
package com.yf.module_bean.main.logon;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 登录后返回的公共 Bean，包含 agentInfo/customerInfo 两类用户信息。
 */
public class CommonLogonBean {
    /**
     * Gson reads this value from either a "token" or a "TOKEN" key and writes it back out under
     * "token".
     */
    @SerializedName(alternate = "TOKEN", value = "token")
    private String token;
    /**
     * Stored as a long. It stays 0 when the key is absent, and this class does not fix its unit.
     */
    private long lastLoginTime;
    /**
     * Filled from an "agentInfo" object and left null when that key is missing. customerInfo below
     * behaves the same way, so callers must null-check whichever one they read.
     */
    private AgentInfoBean agentInfo;
    private CustomerInfoBean customerInfo;
    /**
     * Gson matches on field names, so these two flags come from "isVip" and "isBuyVip" keys and
     * default to false when absent. The setters drop the "is" prefix (setVip, setBuyVip).
     */
    private boolean isVip;
    private boolean isBuyVip;


    public AgentInfoBean getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(AgentInfoBean agentInfo) {
        this.agentInfo = agentInfo;
    }

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }


    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isBuyVip() {
        return isBuyVip;
    }

    public void setBuyVip(boolean buyVip) {
        isBuyVip = buyVip;
    }

    /**
     * agentInfo/customerInfo 的公共父类
     */
    public static abstract class UserInfo {
        /**
         * Each subclass answers from its own id field: AgentInfoBean returns agentId and
         * CustomerInfoBean returns customerId. The value alone does not tell which kind of user it
         * came from.
         */
        public abstract int getId(); // 获取 id，agentInfo/customerInfo 返回对应的 id

        /**
         * Both subclasses return the same mobile field that their getMobile returns, so the two
         * getters never differ.
         */
        public abstract String getUserName(); // 获取手机号，用作账户名

        /**
         * Both subclasses return idCard here, the same value as getIdCard.
         */
        public abstract String getCardId(); // 获取身份证号码
    }

    /**
     * 代理商
     */
    public static class AgentInfoBean extends com.yf.module_bean.main.logon.CommonLogonBean.UserInfo {
        /**
         * The int fields stay 0 and the strings stay null when their keys are missing. getUserName
         * and getCardId return mobile and idCard as they are, including null.
         */
        private String mobile;
        private String realName;
        private String idCard;
        private String qrCode; // 二维码
        private int agentId;
        private int level;
        /**
         * Held as an int, so the value is a whole number in int range and any leading zeros are
         * not kept.
         */
        private int invitationCode; // 邀请码
        private int authState;
        private int bankState;
        /**
         * Read from an "isQrRate" key and exposed through isQrRate and setQrRate.
         */
        private boolean isQrRate;

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        /**
         * Returns agentId, which lets UserInfo callers get the agent's id without casting.
         */
        @Override
        public int getId() {
            return agentId;
        }

        public int getAgentId() {
            return agentId;
        }

        @Override
        public String getUserName() {
            return mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        @Override
        public String getCardId() {
            return idCard;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(int invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getAuthState() {
            return authState;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public int getBankState() {
            return bankState;
        }

        public void setBankState(int bankState) {
            this.bankState = bankState;
        }

        public boolean isQrRate() {
            return isQrRate;
        }

        public void setQrRate(boolean qrRate) {
            isQrRate = qrRate;
        }
    }

    /**
     * 客户
     */
    public static class CustomerInfoBean extends UserInfo {
        private String mobile; // 手机号
        private String realName;
        private String idCard;
        private int authState;
        private int agreementState;
        private String signTime; // 签约时间
        private int actnState;
        private int bindState;
        private int customerId;
        private int examineState;
        private int bankState; // 银行卡信息状态
        /**
         * Held as an int, so the amount is a whole number; this class does not set its unit.
         */
        private int depositAmount; // 押金金额

        /**
         * Returns customerId, the customer counterpart of agentId in AgentInfoBean.
         */
        @Override
        public int getId() {
            return customerId;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        @Override
        public String getUserName() {
            return mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        @Override
        public String getCardId() {
            return idCard;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getAuthState() {
            return authState;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public int getAgreementState() {
            return agreementState;
        }

        public void setAgreementState(int agreementState) {
            this.agreementState = agreementState;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public int getActnState() {
            return actnState;
        }

        public void setActnState(int actnState) {
            this.actnState = actnState;
        }

        public int getBindState() {
            return bindState;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }

        public int getExamineState() {
            return examineState;
        }

        public void setExamineState(int examineState) {
            this.examineState = examineState;
        }

        public int getBankState() {
            return bankState;
        }

        public void setBankState(int bankState) {
            this.bankState = bankState;
        }

        public int getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(int depositAmount) {
            this.depositAmount = depositAmount;
        }
    }
}
