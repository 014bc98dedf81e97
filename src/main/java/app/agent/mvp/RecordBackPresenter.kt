/*
 * Presenter contract for RecordBackView with one method taking variable string arguments.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface RecordBackPresenter : BasePresenter<RecordBackView> {
    fun submitValuesWithUser(vararg values: String)
}
