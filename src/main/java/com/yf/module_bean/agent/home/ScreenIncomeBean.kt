/*
 * Groups a PARAM object, an earnings list and a summed-earnings integer that defaults to 0.
 */
package com.yf.module_bean.agent.home

class ScreenIncomeBean {

    var PARAM:CallBackRecParBean? = null

    var earningsList:List<EarningListBean>? = null

    var sumEarnings = 0//总收益
}
