/*
 * Presenter contract for SimpleBackView with two methods, each taking variable string arguments.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface SimpleBackPresenter : BasePresenter<SimpleBackView> {
    fun callApi024(vararg values: String)
    fun callApi126(vararg values: String)
}
