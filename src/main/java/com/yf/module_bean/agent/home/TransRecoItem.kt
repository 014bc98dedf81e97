/*
 * Mutable holder of nullable transaction fields; every field is a String except txnType, which is
 * an Int, and all start as null.
 */
package com.yf.module_bean.agent.home

/**
 * 交易记录
 */
class TransRecoItem {
    var tusn: String? = null
    var sn: String? = null
    var mobile: String? = null
    var orderNo: String? = null
    var txnOrderNo: String? = null
    var txnType: Int? = null
    var txnTypeVal: String? = null
    var txnAmount: String? = null
    var profitType: String? = null
    var actualTxnAmount: String? = null
    var txnTime: String? = null
    var createTime: String? = null
}
