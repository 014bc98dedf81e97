/*
 * Holds the data for the user's home page: banner strings, two Notice lists, a list of
 * MenuItemBean entries and a PayTypeFlag. Every list and the flag holder stay null if they were
 * never set.
 */
package com.yf.module_bean.generaluser.home;

import com.yf.module_bean.publicbean.MenuItemBean;
import com.yf.module_bean.publicbean.Notice;

import java.util.List;

public class UserHomeBean {

    private List<String> bannerList;
    private List<Notice> noticeList;
    private List<Notice> popupList;
    private List<MenuItemBean> thirdPartyList;
    private PayTypeFlag payTypeFlag;

    public List<String> getBannerList() {
        return bannerList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public PayTypeFlag getPayTypeFlag() {
        return payTypeFlag;
    }

    public List<Notice> getPopupList() {
        return popupList;
    }

    public List<MenuItemBean> getThirdPartyList() {
        return thirdPartyList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setPayTypeFlag(PayTypeFlag payTypeFlag) {
        this.payTypeFlag = payTypeFlag;
    }

    public void setPopupList(List<Notice> popupList) {
        this.popupList = popupList;
    }

    public void setThirdPartyList(List<MenuItemBean> thirdPartyList) {
        this.thirdPartyList = thirdPartyList;
    }

    /**
     * A nested holder whose only member is the public boolean qrCode. It is read directly, with no
     * accessor, and is false when unset.
     */
    public static class PayTypeFlag{
        public boolean qrCode;
    }
}
