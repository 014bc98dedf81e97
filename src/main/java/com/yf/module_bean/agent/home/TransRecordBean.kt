/*
 * Pairs a nullable TransRecoItem list with agent fields and txnAmountSum.
 */
package com.yf.module_bean.agent.home

class TransRecordBean {

    var rows: MutableList<TransRecoItem>? = null
    var agentId: String? = null
    var agentName: String? = null
    var txnAmountSum: String? = null

}
