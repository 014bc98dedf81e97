/*
 * Holds one order customer id as a String, null until set.
 */
package com.yf.module_bean.generaluser.home;

public class UpdateVipBean {

    private String orderCustomerId;

    public String getOrderCustomerId() {
        return orderCustomerId;
    }

    public void setOrderCustomerId(String orderCustomerId) {
        this.orderCustomerId = orderCustomerId;
    }
}
