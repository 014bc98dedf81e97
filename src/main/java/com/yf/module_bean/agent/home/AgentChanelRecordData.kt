/*
 * Wraps a list of channel records, each with creation time, invalid text, locked rate and policy
 * name as strings.
 */
package com.yf.module_bean.agent.home

class AgentChanelRecordData {
    var list: MutableList<AgentChanelRecordBean>? = null

    class AgentChanelRecordBean {
        var createTime: String? = null
        var invalidStr: String? = null
        var lockRate: String? = null
        var policyName: String? = null

    }

}
