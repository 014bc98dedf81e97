/*
 * A list of contract entries with their total count held as a string.
 */
package com.yf.module_bean.agent.home

class ContractListBean {
    var data: List<ContLisItemBean>? = null
    var count: String? = null
}
