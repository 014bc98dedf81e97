/*
 * One agent's id, name and QR rate, with agentId starting at 0 rather than null.
 */
package com.yf.module_bean.agent.home

class  CompanyBean{
    var agentId: Int?=0
    var agentName: String? = null
    var qrRate: String? = null
}
