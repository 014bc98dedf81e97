package com.yf.module_bean.agent.mine

class KouKuanListItem {
    var id: String?=null //id
    var adjustType: String?=null //调账类型
    var adjustTypeVal: String?=null //调账类型值
    /**
     * The amount is a string, so it must be parsed before doing math with it.
     */
    var adjustAmt: String?=null //调账金额
    var adjustAmtType: String?=null //调账金额类型
    var adjustAmtTypeVal: String?=null //调账金额类型值
    var createTime: String?=null //操作时间
}
