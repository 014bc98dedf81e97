/*
 * Pairs a ProgressResult with an amount string and a DetailResultItem list.
 */
package com.yf.module_bean.agent.home

//提现进度和流程 实体
class WithDrawReceDetai {
    var progressResult : ProgressResult? = null
    var amount : String? = null
    var detailResult : MutableList<DetailResultItem>? = null
}
