/*
 * Presenter contract whose loader takes a string and a position that may be null.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface TerminalDetailPresenter : BasePresenter<TerminalDetailView> {
    fun loadTerminalDetail(m: String, position: Int?)
}
