/*
 * View callbacks: one carries no data, and requestBack may receive a null HeXiaoInfo.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.HeXiaoInfo

interface HeXiaoView : BaseViewRefactor {
    fun requestCallBackOperateBack()

    fun requestBack(data: HeXiaoInfo?)
}
