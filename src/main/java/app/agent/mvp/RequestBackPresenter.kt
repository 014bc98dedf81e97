/*
 * Presenter contract for RequestBackView with one method taking variable string arguments.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface RequestBackPresenter : BasePresenter<RequestBackView> {
    fun submitValues(vararg values: String)
}
