/*
 * Carries a list of per-date channel statistics, with one ChanelDataItemBean per point on the x
 * axis. Each item pairs a date string with activation and new-channel counts, and with total
 * amount and profit kept as strings.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentChanelDataBean {
    /**
     * Stays null until setAgentDataList is called; the setter keeps the caller's list reference,
     * so later changes to that list show through getAgentDataList.
     */
    private List<ChanelDataItemBean> agentDataList;

    public void setAgentDataList(List<ChanelDataItemBean> agentDataList) {
        this.agentDataList = agentDataList;
    }

    public List<ChanelDataItemBean> getAgentDataList() {
        return agentDataList;
    }

    /**
     * Non-static inner class, so an item can only be built through an existing AgentChanelDataBean
     * instance.
     */
    public class ChanelDataItemBean{
        //x轴上的日期
        private String kpiDate;
        //激活笔数
        private int sumActivation;
        //新增渠道数
        private int sumAgent;
        //总交易金额
        private String sumAmount;
        //总分润
        private String sumProfit;


        public String getKpiDate() {
            return kpiDate;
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

        public String getSumProfit() {
            return sumProfit;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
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

        public void setSumProfit(String sumProfit) {
            this.sumProfit = sumProfit;
        }
    }
}
