/*
 * Holds one terminal's details: sn, state, policy and sub-policy names, agent, customer and parent
 * names, rate and fee strings, integer amounts, bind and activation times, and debit card
 * settings.
 */
package com.yf.module_bean.agent.home

class TerminalDetailBean {
    var sn:String? = null

    var state:Int? = null

    var policyName:String? = null
    var subPolName:String? = null

    var agentName:String? = null

    var customerName:String? = null

    var txnRate:String? = null

    var txnFee:String? = null

    var mobile:String? = null

    /**
     * This is an integer, unlike the string fee and rate fields.
     */
    var depositAmt:Int? = null

    var sumAmount:Int? = null

    var debitFee:String? = null

    var activitionTime:String? = null//激活时间

    var parentName:String? = null//划拨代理商名称

    var bindTime:String? = null//绑定时间

    var customerId:Int? = null

    var isVip:Int? = null

    var debitFeeRate:String? = null

    var debitHighestAmount:String? = null

}
