/*
 * Holds one set of fee, rate and price settings with nested lists, using plain getters and setters
 * with no parsing, validation or computed values. Most scalar values are Strings. The two minimum
 * VIP prices are ints and the VIP purchase flag is a boolean, so a caller comparing a String price
 * with its int minimum must convert one side first. Three lists share the element type
 * ActivityItem, one holds String options, and one holds inner PolicyActive records.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentMaxRateBean {
    private String activationPrice;
    private List<ActivityItem> activityList;
    private String activityPrice;
    private String adoRateMax;
    private String adoRateMin;
    private String adolesceRate;
    private String adolesceRateMax;
    private String adolesceRateMin;
    private String ageQrcMax;
    private String ageQrcRate;
    private String agentFee;
    private String agentRate;
    /**
     * Plain String options. Like every list field here it has no initialiser, so it stays null
     * until set.
     */
    private List<String> agtFeeSelect;
    private String agtRateMax;
    /**
     * Its elements are PolicyActive, a non-static inner class. Each element therefore holds a
     * reference to an enclosing AgentMaxRateBean and is created as outer.new PolicyActive().
     */
    private List<PolicyActive> dynamicList;
    private String fee;
    private String maxFee;
    /**
     * An int, unlike vip150Price and vip90Price, which are Strings. Checking a vip150Price of
     * "120" against a minVip150Price of 100 needs Integer.parseInt first, and a non-numeric string
     * would throw NumberFormatException at that step. Both ints default to 0 when unset.
     */
    private int minVip150Price;
    private int minVip90Price;
    private String nfcFee;
    private String nfcRate;
    /**
     * Same element type as activityList and rateList, but the three are independent references:
     * setting one leaves the others unchanged.
     */
    private List<ActivityItem> priceList;
    private String quickFee;
    private String rate;
    private List<ActivityItem> rateList;
    private String rateMax;
    private String txnFee;
    private String txnQrcRate;
    /**
     * vip150 and vip90 are Strings kept apart from their matching price fields; no code here links
     * them.
     */
    private String vip150;
    private String vip150Price;
    private String vip90;
    private String vip90Price;
    /**
     * The field keeps the "is" prefix, while the accessors isBuyVip and setBuyVip follow the bean
     * property name buyVip. Code that maps by field name and code that maps by accessor therefore
     * see different names. It defaults to false until set.
     */
    private boolean isBuyVip;

    public String getActivationPrice() {
        return activationPrice;
    }

    public List<ActivityItem> getActivityList() {
        return activityList;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getAdoRateMax() {
        return adoRateMax;
    }

    public String getAdoRateMin() {
        return adoRateMin;
    }

    public String getAdolesceRate() {
        return adolesceRate;
    }

    public String getAdolesceRateMax() {
        return adolesceRateMax;
    }

    public String getAdolesceRateMin() {
        return adolesceRateMin;
    }

    public String getAgeQrcMax() {
        return ageQrcMax;
    }

    public String getAgeQrcRate() {
        return ageQrcRate;
    }

    public String getAgentFee() {
        return agentFee;
    }

    public String getAgentRate() {
        return agentRate;
    }

    public List<String> getAgtFeeSelect() {
        return agtFeeSelect;
    }

    public String getAgtRateMax() {
        return agtRateMax;
    }

    public List<PolicyActive> getDynamicList() {
        return dynamicList;
    }

    public String getFee() {
        return fee;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public int getMinVip150Price() {
        return minVip150Price;
    }

    public int getMinVip90Price() {
        return minVip90Price;
    }

    public String getNfcFee() {
        return nfcFee;
    }

    public String getNfcRate() {
        return nfcRate;
    }

    public List<ActivityItem> getPriceList() {
        return priceList;
    }

    public String getQuickFee() {
        return quickFee;
    }

    public String getRate() {
        return rate;
    }

    public List<ActivityItem> getRateList() {
        return rateList;
    }

    public String getRateMax() {
        return rateMax;
    }

    public String getTxnFee() {
        return txnFee;
    }

    public String getTxnQrcRate() {
        return txnQrcRate;
    }

    public String getVip150() {
        return vip150;
    }

    public String getVip150Price() {
        return vip150Price;
    }

    public String getVip90() {
        return vip90;
    }

    public String getVip90Price() {
        return vip90Price;
    }

    public boolean isBuyVip() {
        return isBuyVip;
    }

    public void setActivationPrice(String activationPrice) {
        this.activationPrice = activationPrice;
    }

    public void setActivityList(List<ActivityItem> activityList) {
        this.activityList = activityList;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setAdoRateMax(String adoRateMax) {
        this.adoRateMax = adoRateMax;
    }

    public void setAdoRateMin(String adoRateMin) {
        this.adoRateMin = adoRateMin;
    }

    public void setAdolesceRate(String adolesceRate) {
        this.adolesceRate = adolesceRate;
    }

    public void setAdolesceRateMax(String adolesceRateMax) {
        this.adolesceRateMax = adolesceRateMax;
    }

    public void setAdolesceRateMin(String adolesceRateMin) {
        this.adolesceRateMin = adolesceRateMin;
    }

    public void setAgeQrcMax(String ageQrcMax) {
        this.ageQrcMax = ageQrcMax;
    }

    public void setAgeQrcRate(String ageQrcRate) {
        this.ageQrcRate = ageQrcRate;
    }

    public void setAgentFee(String agentFee) {
        this.agentFee = agentFee;
    }

    public void setAgentRate(String agentRate) {
        this.agentRate = agentRate;
    }

    public void setAgtFeeSelect(List<String> agtFeeSelect) {
        this.agtFeeSelect = agtFeeSelect;
    }

    public void setAgtRateMax(String agtRateMax) {
        this.agtRateMax = agtRateMax;
    }

    /**
     * Named setBuyVip rather than setIsBuyVip, so it pairs with isBuyVip() as the boolean property
     * buyVip.
     */
    public void setBuyVip(boolean buyVip) {
        isBuyVip = buyVip;
    }

    public void setDynamicList(List<PolicyActive> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }

    public void setMinVip150Price(int minVip150Price) {
        this.minVip150Price = minVip150Price;
    }

    public void setMinVip90Price(int minVip90Price) {
        this.minVip90Price = minVip90Price;
    }

    public void setNfcFee(String nfcFee) {
        this.nfcFee = nfcFee;
    }

    public void setNfcRate(String nfcRate) {
        this.nfcRate = nfcRate;
    }

    public void setPriceList(List<ActivityItem> priceList) {
        this.priceList = priceList;
    }

    public void setQuickFee(String quickFee) {
        this.quickFee = quickFee;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateList(List<ActivityItem> rateList) {
        this.rateList = rateList;
    }

    public void setRateMax(String rateMax) {
        this.rateMax = rateMax;
    }

    public void setTxnFee(String txnFee) {
        this.txnFee = txnFee;
    }

    public void setTxnQrcRate(String txnQrcRate) {
        this.txnQrcRate = txnQrcRate;
    }

    public void setVip150(String vip150) {
        this.vip150 = vip150;
    }

    public void setVip150Price(String vip150Price) {
        this.vip150Price = vip150Price;
    }

    public void setVip90(String vip90) {
        this.vip90 = vip90;
    }

    public void setVip90Price(String vip90Price) {
        this.vip90Price = vip90Price;
    }

    /**
     * Public fields with no accessors, so values are read and written directly. Amounts mix types:
     * cashbackAIonMin and amountIon are ints while cashbackAIon is a String. policyId is a String
     * here, whereas AgentLoanBean.LoanListBean stores its policyId as an int.
     */
    public class PolicyActive {
        public String activationPrice;
        public String activityPrice;
        public String cashbackAIon;
        public int cashbackAIonMin;
        public String cashbackAIty;
        public int cashbackAItyMin;
        public int amountIon;
        public int amountIty;
        public String policyId;
        public String policyName;
        public String cashbackAmountIty;
        public String depositAmount;
        public int policyType;
    }

}
