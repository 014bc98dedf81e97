/*
 * One debit card fee change record.
 */
package com.yf.module_bean.agent.home

class BitCardRecordBean {
    var createTime: String? = null
    var debitFeeRate: Double = 0.0
    var debitFee:Double ?= 0.0
    var upType: String? = null
    var invalidStr: String? = null
    /**
     * Copies debitFee once at construction, so it starts at 0.0, and later changes to debitFee
     * don't carry over.
     */
    var debitHighestAmount: Double ?= debitFee
}
