/*
 * View contract with two no-argument callbacks, plus requestBack, which delivers a non-null
 * ModifyParamsData.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.ModifyParamsData

interface ModifyParamsView:BaseViewRefactor {

    fun requestSuccess()
    fun onreturnParamsFail()
    fun requestBack(data : ModifyParamsData)
}
