/*
 * Describes one withdrawal record: who started it, who it belongs to, its four timestamps, its
 * state and serial number, plus customer, policy and loan fields.
 */
package com.yf.module_bean.agent.home

class CallBackRecordItemBean {
    var toAgentName: String? = null//归属于
    var agentName: String? = null//发起人
    var acceptTime: String? = null//接收时间
    var validTime: String? = null//生效时间
    var createTime: String? = null//发起时间
    var operationTime: String? = null//操作时间
    var state: String? = null//状态
    var revokeId: String? = null//撤回id
    var sn: Int = 0 //流水号
    var customerName: String? = null
    var policyName: String? = null
    var loanId: Int ?= null

    /**
     * Builds a debug string from the initiator, the owner, the four times, the state and revokeId.
     * sn, customerName, policyName and loanId are left out, and a null field prints as the text
     * null.
     */
    override fun toString(): String {
        return "CallBackRecordItemBean{" +
                "agentName='" + agentName + '\''.toString() +
                ", toAgentName='" + toAgentName + '\''.toString() +
                ", acceptTime='" + acceptTime + '\''.toString() +
                ", validTime='" + validTime + '\''.toString() +
                ", createTime='" + createTime + '\''.toString() +
                ", operationTime='" + operationTime + '\''.toString() +
                ", state='" + state + '\''.toString() +
                ", revokeId='" + revokeId + '\''.toString() +
                '}'.toString()
    }


}
