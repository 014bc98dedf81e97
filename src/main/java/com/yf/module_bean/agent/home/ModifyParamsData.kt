/*
 * Holds the rate settings offered when changing terms: the selectable rates, min and max rates,
 * tiered fee amounts, a nested max and min pair, and debit card rate, fee and amount limits.
 */
package com.yf.module_bean.agent.home

class ModifyParamsData {
    /**
     * cusRateSelect : ["0.3456","1.23"]
     * cusRateState : 0
     * isVip : 1
     * rateMin : 0.2
     */

    //是否选中一级代理(0-默认，1-选中)
    var cusRateState: Int? = 0
    //费率类型，是VIP还是标准费率
    var isVip: Int? = null
    /**
     * 传统B费率（最小）
     */
    var rateMin: String? = null
    /**
     * 传统B费率（最大）
     */
    var rateMax: String? = null
    /**
     * 代理选择费率，全是小数，最小费率须大于成本费率
     */
    var cusRateSelect: List<String>? = null

    /**
     * 费率阶梯金额控制
     */
    var couFee:List<String>? = null

    /**
     * 成本费率金额阶梯
     */
    class FeeStr {
        /**
         * Both bounds are strings, like rateMin and rateMax, so a numeric comparison has to parse
         * them first.
         */
        var max: String?= null
        var min: String?= null
    }

    /**
     * Stays null until a FeeStr is assigned.
     */
    var feeStr:FeeStr? = null

    /**
     * 借记卡最低费率
     */
    var debitCardMinRate:Double = 0.0

    /**
     * 借记卡最高费率
     */
    var debitCardTopRate:Double = 0.0

    /**
     * 借记卡最低收费
     */
    var debitCardMinPrice:String? = null

    /**
     * 借记卡最高收费
     */
    var debitCardTopPrice:String? = null

    /**
     * 借记卡固定手续费(最高)
     */
    var debitFeeRate:Double = 0.0

    /**
     * 借记卡有刷卡限额
     */
    var debitHighestAmount:String? = null
}
