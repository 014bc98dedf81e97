/*
 * View contract whose requestBack may receive null in place of a TerminalDetailData.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TerminalDetailData

interface TerminalDetailView : BaseViewRefactor {
    fun requestBack(data: TerminalDetailData?)

}
