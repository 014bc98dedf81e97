/*
 * Describes one terminal price change: policy, sn, customer, times, fee and rate strings, and a
 * state code.
 */
package com.yf.module_bean.agent.home

class TerminalChangePriceListBean {

    var policyName: String? = null

    var state: Int? = null
    var sn: String? = null

    var createTime: String? = null

    var customerName: String? = null

    var customerId: Int = 0

    var updateTime: String? = null

    var txnFee:String? = null

    var txnRate:String? = null
}
