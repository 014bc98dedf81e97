/*
 * Holds one page of coupon usage records, with paging data in a PageBean named PARAM. Each record
 * stores an amount, a creation time, an order number, an order transaction id and an int state.
 * getState turns that state into a display label instead of returning the number.
 */
package com.yf.module_bean.generaluser.home;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class UserDiscountRecordBean {

    /**
     * The field name is upper case, and getPARAM and setPARAM use that same spelling.
     */
    private PageBean PARAM;

    private List<CouponDetailListBean> couponDetailList;

    public List<CouponDetailListBean> getCouponDetailList() {
        return couponDetailList;
    }

    public PageBean getPARAM() {
        return PARAM;
    }

    public void setCouponDetailList(List<CouponDetailListBean> couponDetailList) {
        this.couponDetailList = couponDetailList;
    }

    public void setPARAM(PageBean bean) {
        PARAM = bean;
    }

    public static class CouponDetailListBean {

        private int couponAmount;
        private String createTime;
        private String orderNo;
        private int orderTxnId;
        private int state;

        public int getCouponAmount() {
            return couponAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderTxnId() {
            return orderTxnId;
        }

        /**
         * Maps the state to a label: 1 gives 处理中, 2 gives 已处理 and 10 gives 已失效. Any other value,
         * including 0 from a state that was never set, gives 状态未知. The int itself has no getter,
         * so callers only ever see the label.
         */
        public String getState() {
            switch (this.state) {
                case 1:
                    return "处理中";
                case 2:
                    return "已处理";
                case 10:
                    return "已失效";
                default:
                    return "状态未知";
            }
        }

        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTxnId(int orderTxnId) {
            this.orderTxnId = orderTxnId;
        }

        /**
         * Takes an int, while getState returns a String label. Reading back what was set therefore
         * returns the mapped text, not the number.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}
