/*
 * View callbacks: both deliver TerminalChangePriceData, so one bean type carries both kinds of
 * result.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData

interface TerminalPriceView : BaseViewRefactor {
    fun returnInvalidList(data: TerminalChangePriceData)
    fun returnChangePriceRecord(data: TerminalChangePriceData)

}
