/*
 * A customer's fee and rate change record.
 */
package com.yf.module_bean.agent.home

class ChangePriceRecordData {
    var customerId: Int = 0
    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var createTime: String
    lateinit var txnFee: String
    lateinit var updateTime: String
    lateinit var sn: String
    lateinit var customerName: String
    lateinit var txnRate: String

}
