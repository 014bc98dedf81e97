/*
 * Presenter contract for StatusBackView with one method taking variable string arguments.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface StatusBackPresenter : BasePresenter<StatusBackView> {
    fun requestKouKuanDetail(vararg values: String)
}
