/*
 * Carries the debit card fee an agent has set together with its bounds: the superior's rate and
 * cap, and the highest and lowest values a new setting may take.
 */
package com.yf.module_bean.agent.home

class AgentDebitCardFeeData {
        /**是否设置过借记卡*/var isDebitRate: Boolean = true
        var agentDebitCardFee: AgentDebitCardFeeBean? = null
        /**上级最高借记卡费率*/var supDebitCardFeeRate: Double = 0.0
        /**上级最高借记卡封顶金额*/var supDebitHighestAmount: String? = null
        /**最高可设置借记卡费率*/var maxDebitFeeRate: Double = 0.0
        /**
         * Highest settable cap, paired with maxDebitFeeRate.
         */
        var maxDebitHighestamount: String? = null
        /**最低可设置借记卡费率*/var subMinDebitFeeRate: Double = 0.0
        /**最低可设置借记卡封顶*/var subMinDebitHighestamount: String? = null

}
