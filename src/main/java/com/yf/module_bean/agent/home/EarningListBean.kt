package com.yf.module_bean.agent.home

class EarningListBean {

    var profitOrderId:String? = null//订单号

    var txnAmount:String? = null//交易金额

    var shareAmount:String? = null//分润金额

    var txnType:Int? = null//	交易类型1快捷 2汇付 3借记卡

    var profitDate:String? = null//账单日期

    /**
     * Nullable Int, so an absent type stays apart from a real code.
     */
    var profitType:Int? = null

    var sn:String? = null

    var payCardNo :String? = null

    /**
     * Same label as profitDate, but this is a separate field.
     */
    var createTime : String? = null//账单日期
}
