/*
 * Presenter contract for ObserveBackView with one method taking variable string arguments.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface ObserveBackPresenter : BasePresenter<ObserveBackView> {
    fun loadTransCoin(vararg values: String)
}
