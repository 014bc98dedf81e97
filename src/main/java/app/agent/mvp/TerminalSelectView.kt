/*
 * Callbacks a terminal-picking view receives: three kinds of list data, each in its own bean, plus
 * a count refresh.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.AgentTerminalBean
import com.yf.module_bean.agent.home.AgentTerminalRegionBean
import com.yf.module_bean.agent.home.SearchTerminalInfo

/**
 * Terminal pick lists (SelectCustomFragment, SelectRegionFragment), served by TerminalSelectPresenter.
 */
interface TerminalSelectView : BaseViewRefactor {
    fun showTerminalList(terminalBean: AgentTerminalBean)
    fun showRegionTerminals(regionBean: AgentTerminalRegionBean)
    fun showSearchResult(searchTerminalInfo: SearchTerminalInfo)
    /**
     * This takes no arguments, so the view must recount from selections it holds itself.
     */
    fun refreshSelectedCount()
}
