/*
 * Pairs selectable channels with policies, where each policy carries its own sub-policy list.
 */
package com.yf.module_bean.agent

data class SelectablePolicyChanelBean(var channelList: MutableList<Chanel>,
                                      var policyList: MutableList<Policy>) {
    /**
     * These are inner classes, so each instance needs an outer SelectablePolicyChanelBean.
     */
    inner class Chanel(var agentId: String,
                       var agentName: String)
    inner class Policy(var policyId: String,
                       var policyName: String,
                       var poliList: MutableList<Poli>)
    inner class Poli(var subPolicyId: String,
                     var poliName: String)
}
