/*
 * Holds a user's coupon list. Each coupon is a CouponListBean with achieve amount, end time,
 * remaining amount, remaining days and state. Every coupon field is a String, including the day
 * count and the state, so callers parse or compare the text themselves.
 */
package com.yf.module_bean.generaluser.home;

import java.util.List;

public class UserDiscountCouponBean {

    private List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * A single coupon entry. Its getState returns the raw state text, unlike CouponDetailListBean,
     * which turns an int state into a label.
     */
    public static class CouponListBean {

        private String achieveAmount;
        private String endTime;
        private String remainAmount;
        /**
         * A day count held as text, while MyVipBean keeps its remaining days as an int.
         */
        private String remainingDay;
        private String state;

        public String getAchieveAmount() {
            return achieveAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public String getRemainingDay() {
            return remainingDay;
        }

        public String getState() {
            return state;
        }

        public void setAchieveAmount(String achieveAmount) {
            this.achieveAmount = achieveAmount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }

        public void setRemainingDay(String remainingDay) {
            this.remainingDay = remainingDay;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
