/*
 * Defines the view that is told when cancelling a terminal binding succeeds.
 */
package agent.contract

import com.yf.module_basetool.base.BaseViewRefactor

interface TerminalView : BaseViewRefactor {
    /**
     * 取消绑定终端成功
     */
    fun canleBindTerMinalSuccess()
}
