/*
 * View contract that delivers one non-null TerminalChangePriceData through requestBack.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData

interface TerminalInfoView : BaseViewRefactor {

    fun requestBack(data: TerminalChangePriceData)

}
