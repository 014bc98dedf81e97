/*
 * Holds one agent deduction log entry with rate strings and an operation time, all nullable.
 */
package com.yf.module_bean.agent

class AgentDeductingBean {
    var agentDeductLog: AgentDeducting? = null

    /**
     * Since this is an inner class, each AgentDeducting instance needs an enclosing
     * AgentDeductingBean.
     */
    inner class AgentDeducting{
        var activationRate:String? = null
        var activityRate:String? = null
        var operationTime:String? = null
        var txnRate:String? = null
        var vipRate:String? = null
    }
}
