/*
 * Holds an agent's debit card fee and capped amount next to the highest rate and cap allowed.
 */
package com.yf.module_bean.agent.home

class AgentDebitCardFeeBean {
    /**借记卡价格设置*/
    var agentId: Long? = null
    var debitFee: Double = 0.0
    var noSet: Boolean = true
    var debitHighestAmount: String? = null
    var debitFeeRate: Double = 0.0
    var maxDebitHighestAmount: String? = null
    var maxDebitFeeRate: Double = 0.0

}
