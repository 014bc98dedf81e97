/*
 * Carries the data for an agent's home page: banner addresses as plain strings, notice and popup
 * lists, a nested list of learning items and three totals. It only stores values and computes
 * nothing.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.Notice;

import java.util.List;

public class AgentHomeBean {
    /**
     * Each inner list is one group. Its accessors are named getLearnItemList and setLearnItemList,
     * although the field itself is learnList.
     */
    private List<List<LearnItem>> learnList;

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public List<Notice> getPopupList() {
        return popupList;
    }

    private List<Notice> noticeList;
    private List<Notice> popupList;


    private int sumAct;
    private List<String> bannerList;

    /**
     * The amount and profit totals are strings while sumAct is an int, so callers must parse them
     * before doing arithmetic.
     */
    private String sumAmount;

    public List<String> getBannerList() {
        return bannerList;
    }

    public List<List<LearnItem>> getLearnItemList() {
        return learnList;
    }

    /**
     * A non-static inner class, so creating one needs an AgentHomeBean instance; bannerList holds
     * strings, not BannerUrl objects.
     */
    public class BannerUrl {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private String sumProfit;

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setPopupList(List<Notice> popupList) {
        this.popupList = popupList;
    }

    public int getSumAct() {
        return sumAct;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public String getSumProfit() {
        return sumProfit;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public void setLearnItemList(List<List<LearnItem>> learnList) {
        this.learnList = learnList;
    }

    public void setSumAct(int sumAct) {
        this.sumAct = sumAct;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setSumProfit(String sumProfit) {
        this.sumProfit = sumProfit;
    }
}
