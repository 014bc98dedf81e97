/*
 * Holds an agent's day, month and year performance figures as three separate nested objects. The
 * three nested classes declare the same thirteen fields with the same getters and setters, but
 * they are distinct types. Code that handles all three must therefore be written once per type or
 * copy fields by hand. No member computes anything: each figure is stored exactly as set, and no
 * snapshot is derived from another.
 */
package com.yf.module_bean.agent.home;

public class AgentIncomeDetailMsgBean {

    /**
     * Each snapshot stays null until its setter is called, so callers must check for null before
     * reading figures from it.
     */
    private DayKpiBean dayKpi;
    private MonthKpiBean monthKpi;
    private YearKpiBean yearKpi;

    public DayKpiBean getDayKpi() {
        return dayKpi;
    }

    public MonthKpiBean getMonthKpi() {
        return monthKpi;
    }

    public YearKpiBean getYearKpi() {
        return yearKpi;
    }

    public void setDayKpi(DayKpiBean dayKpi) {
        this.dayKpi = dayKpi;
    }

    public void setMonthKpi(MonthKpiBean monthKpi) {
        this.monthKpi = monthKpi;
    }

    public void setYearKpi(YearKpiBean yearKpi) {
        this.yearKpi = yearKpi;
    }

    /**
     * Day figures. Only sumAmount is a string and every other sum is an int, so adding amounts
     * means parsing that one field first.
     */
    public static class DayKpiBean {

        /**
         * Both agentCode and agentId are stored, and nothing here checks that they agree.
         */
        private String agentCode;
        private int agentId;
        /**
         * kpiDate is kept as text and not parsed; kpiType and kpiYmdId are plain ints set
         * independently of it.
         */
        private String kpiDate;
        private int kpiType;
        private int kpiYmdId;
        /**
         * Counts and sums here are Java ints, which hold values up to 2147483647.
         */
        private int sumActivation;
        private int sumAgent;
        private String sumAmount;
        private int sumCashBack;
        /**
         * sumDirectActivation is a separate field from sumActivation, and this class does not
         * check one against the other.
         */
        private int sumDirectActivation;
        private int sumProfit;
        private int sumProfitTxn;
        private int sumSn;

        public String getAgentCode() {
            return agentCode;
        }

        public int getAgentId() {
            return agentId;
        }

        public String getKpiDate() {
            return kpiDate;
        }

        public int getKpiType() {
            return kpiType;
        }

        public int getKpiYmdId() {
            return kpiYmdId;
        }

        public int getSumActivation() {
            return sumActivation;
        }

        public int getSumAgent() {
            return sumAgent;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public int getSumCashBack() {
            return sumCashBack;
        }

        public int getSumDirectActivation() {
            return sumDirectActivation;
        }

        public int getSumProfit() {
            return sumProfit;
        }

        public int getSumProfitTxn() {
            return sumProfitTxn;
        }

        public int getSumSn() {
            return sumSn;
        }

        /**
         * Setters store values as given, with no null or range check.
         */
        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
        }

        public void setKpiType(int kpiType) {
            this.kpiType = kpiType;
        }

        public void setKpiYmdId(int kpiYmdId) {
            this.kpiYmdId = kpiYmdId;
        }

        public void setSumActivation(int sumActivation) {
            this.sumActivation = sumActivation;
        }

        public void setSumAgent(int sumAgent) {
            this.sumAgent = sumAgent;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setSumCashBack(int sumCashBack) {
            this.sumCashBack = sumCashBack;
        }

        public void setSumDirectActivation(int sumDirectActivation) {
            this.sumDirectActivation = sumDirectActivation;
        }

        public void setSumProfit(int sumProfit) {
            this.sumProfit = sumProfit;
        }

        public void setSumProfitTxn(int sumProfitTxn) {
            this.sumProfitTxn = sumProfitTxn;
        }

        public void setSumSn(int sumSn) {
            this.sumSn = sumSn;
        }
    }

    /**
     * Month figures, with the same fields and accessors as DayKpiBean. A field added to one of the
     * three classes must be added to the other two by hand to keep them alike.
     */
    public static class MonthKpiBean {

        private String agentCode;
        private int agentId;
        private String kpiDate;
        private int kpiType;
        private int kpiYmdId;
        private int sumActivation;
        private int sumAgent;
        /**
         * As in the day class, only sumAmount is a string.
         */
        private String sumAmount;
        private int sumCashBack;
        private int sumDirectActivation;
        private int sumProfit;
        private int sumProfitTxn;
        /**
         * sumSn is an int count stored alongside the other sums, not derived from them.
         */
        private int sumSn;

        public String getAgentCode() {
            return agentCode;
        }

        public int getAgentId() {
            return agentId;
        }

        public String getKpiDate() {
            return kpiDate;
        }

        public int getKpiType() {
            return kpiType;
        }

        public int getKpiYmdId() {
            return kpiYmdId;
        }

        public int getSumActivation() {
            return sumActivation;
        }

        public int getSumAgent() {
            return sumAgent;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public int getSumCashBack() {
            return sumCashBack;
        }

        public int getSumDirectActivation() {
            return sumDirectActivation;
        }

        public int getSumProfit() {
            return sumProfit;
        }

        public int getSumProfitTxn() {
            return sumProfitTxn;
        }

        public int getSumSn() {
            return sumSn;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
        }

        public void setKpiType(int kpiType) {
            this.kpiType = kpiType;
        }

        public void setKpiYmdId(int kpiYmdId) {
            this.kpiYmdId = kpiYmdId;
        }

        public void setSumActivation(int sumActivation) {
            this.sumActivation = sumActivation;
        }

        public void setSumAgent(int sumAgent) {
            this.sumAgent = sumAgent;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setSumCashBack(int sumCashBack) {
            this.sumCashBack = sumCashBack;
        }

        public void setSumDirectActivation(int sumDirectActivation) {
            this.sumDirectActivation = sumDirectActivation;
        }

        public void setSumProfit(int sumProfit) {
            this.sumProfit = sumProfit;
        }

        public void setSumProfitTxn(int sumProfitTxn) {
            this.sumProfitTxn = sumProfitTxn;
        }

        public void setSumSn(int sumSn) {
            this.sumSn = sumSn;
        }
    }

    /**
     * Year figures, again with the same thirteen fields. As a different type from DayKpiBean and
     * MonthKpiBean, an instance cannot be passed where either of those is expected.
     */
    public static class YearKpiBean {

        /**
         * agentCode and agentId repeat in each snapshot, and nothing here makes the three copies
         * agree.
         */
        private String agentCode;
        private int agentId;
        /**
         * kpiDate is plain text here, as in the other two classes, and its format is not checked.
         */
        private String kpiDate;
        private int kpiType;
        private int kpiYmdId;
        private int sumActivation;
        private int sumAgent;
        /**
         * sumAmount stays a string here too, so year totals need the same parsing as the day and
         * month ones.
         */
        private String sumAmount;
        private int sumCashBack;
        private int sumDirectActivation;
        private int sumProfit;
        private int sumProfitTxn;
        private int sumSn;

        public String getAgentCode() {
            return agentCode;
        }

        public int getAgentId() {
            return agentId;
        }

        public String getKpiDate() {
            return kpiDate;
        }

        public int getKpiType() {
            return kpiType;
        }

        public int getKpiYmdId() {
            return kpiYmdId;
        }

        public int getSumActivation() {
            return sumActivation;
        }

        public int getSumAgent() {
            return sumAgent;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public int getSumCashBack() {
            return sumCashBack;
        }

        public int getSumDirectActivation() {
            return sumDirectActivation;
        }

        public int getSumProfit() {
            return sumProfit;
        }

        public int getSumProfitTxn() {
            return sumProfitTxn;
        }

        public int getSumSn() {
            return sumSn;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
        }

        public void setKpiType(int kpiType) {
            this.kpiType = kpiType;
        }

        public void setKpiYmdId(int kpiYmdId) {
            this.kpiYmdId = kpiYmdId;
        }

        public void setSumActivation(int sumActivation) {
            this.sumActivation = sumActivation;
        }

        public void setSumAgent(int sumAgent) {
            this.sumAgent = sumAgent;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setSumCashBack(int sumCashBack) {
            this.sumCashBack = sumCashBack;
        }

        public void setSumDirectActivation(int sumDirectActivation) {
            this.sumDirectActivation = sumDirectActivation;
        }

        public void setSumProfit(int sumProfit) {
            this.sumProfit = sumProfit;
        }

        public void setSumProfitTxn(int sumProfitTxn) {
            this.sumProfitTxn = sumProfitTxn;
        }

        /**
         * Like the other setters, this one accepts any int, including zero and negatives.
         */
        public void setSumSn(int sumSn) {
            this.sumSn = sumSn;
        }
    }
}
