package app.contract

import app.agent.mvp.TerminalSelectView
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_bean.agent.home.AgentTerminalBean

/**
 * Terminal selection: toggles the picked serial numbers, searches by number (api_091), by range (api_088)
 * and pages the list (api_089). Bound to TerminalSelectPresenter in ActivityCommonModule.
 */
interface TerminalSelectBackPresenter : BasePresenter<TerminalSelectView> {
    fun toggleSn(position: Int, data: List<AgentTerminalBean.SnInfo>)
    fun toggleSnSingle(position: Int, data: List<AgentTerminalBean.SnInfo>)
    fun queryTerminalByNumber(number: String, policyId: String, status: Int)
    fun queryTerminalListByRange(policyId: String?, status: Int, startNumber: String, endNumber: String)
    fun requestTerminalList(policyId: String?, goalGroupId: Int, pageSize: Int, pageNumb: Int)
}
