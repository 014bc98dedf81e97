/*
 * Presenter contract for OperationBackView with a variable-argument submit and a query that takes
 * two strings.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface OperationBackPresenter : BasePresenter<OperationBackView> {
    fun submitValues(vararg values: String)
    fun queryTakeMoneyInfo(m: String, n: String)
}
