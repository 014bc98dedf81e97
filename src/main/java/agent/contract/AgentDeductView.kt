/*
 * Defines the view callback that receives a loaded AgentDeductBean.
 */
package agent.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.AgentDeductBean

interface AgentDeductView : BaseViewRefactor {
    fun onParamRecordDataReturn(paramRecordBean: AgentDeductBean)
}
