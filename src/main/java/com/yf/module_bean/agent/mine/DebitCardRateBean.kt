/*
 * Holds agentId and debit card fee values; numeric fields default to zero.
 */
package com.yf.module_bean.agent.mine

class DebitCardRateBean {
    var agentId: Int = 0
    var debitFee: Double = 0.toDouble() //借记卡手续费
    var debitFeeRate: Double = 0.toDouble()//借记卡手续费费率
    var debitHighestAmount: String? = null//借记卡单笔最高收费
    var noSet: Boolean = false //是否设置 false
}
