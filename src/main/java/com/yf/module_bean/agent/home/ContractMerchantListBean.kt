/*
 * Holds contract entries in the rows, flag1 and flag2 lists, with a total count string.
 */
package com.yf.module_bean.agent.home

class ContractMerchantListBean {
    var rows: List<ContLisItemBean>? = null
    var count: String? = null
    var flag1: List<ContLisItemBean>? = null
    var flag2: List<ContLisItemBean>? = null
}
