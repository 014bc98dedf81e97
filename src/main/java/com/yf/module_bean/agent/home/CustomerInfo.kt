/*
 * Carries one customer's name, number, mobile, id and last reward text, each nullable.
 */
package com.yf.module_bean.agent.home

class CustomerInfo {
    var customerName: String? = null
    var customerNo: String? = null
    var mobile: String? = null
    var customerId: Int? = null
    var lastRewardText: String? = null//最近进件时间
}
