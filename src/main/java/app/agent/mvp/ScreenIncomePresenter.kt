/*
 * Presenter contract for ScreenIncomeView: a terminal query taking twelve string filters, among
 * them policy, active and channel ids and a start and end time, and an income request taking six
 * strings.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface ScreenIncomePresenter : BasePresenter<ScreenIncomeView> {
    fun queryChanelMineTerminals(M: String, N: String, showType: String, policyId: String, activeId: String, chanelId: String, state: String, sn: String, merchant: String, startTime: String, endTime: String, assState: String)
    fun requestScreenIncome(earningsType: String, sn: String, startTime: String, endTime: String, s: String, s1: String)
}
