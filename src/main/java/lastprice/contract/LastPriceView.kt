/*
 * Defines the view that LastPricePresenterImpl calls through requestBack with the loaded
 * AgentLastPriceDataBean.
 */
package lastprice.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean

interface LastPriceView : BaseViewRefactor {
    fun requestBack(agentLastPriceDataBean: AgentLastPriceDataBean)
}
