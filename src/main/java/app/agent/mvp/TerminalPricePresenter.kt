/*
 * Presenter contract with two queries, each bounded by start and end time strings; the second also
 * takes a customer id.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface TerminalPricePresenter : BasePresenter<TerminalPriceView> {
    fun queryChangePriceRecord(changeStartTime: String, changeEndTime: String)
    fun queryInvalidRate(customerId: String, startTime: String, endTime: String)
}
