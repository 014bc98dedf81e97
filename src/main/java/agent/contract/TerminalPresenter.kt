/*
 * Declares the presenter that cancels a terminal binding using variable string values.
 */
package agent.contract

import com.yf.module_basetool.base.BasePresenter

interface TerminalPresenter : BasePresenter<TerminalView> {
    fun cancelBindTerminal(vararg values: String)
}
