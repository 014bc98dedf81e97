/*
 * Defines what a callback screen receives: requestBack gets a detail bean, while the type, operate
 * and returnHuaBo callbacks carry no data.
 */
package agent.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa

interface CallBackView : BaseViewRefactor {
    /**
     * 查看回拨详情
     */
    fun requestBack(callBackRdDetailBeanPa: CallBackRdDetailBeanPa)

    /**
     * 获取回拨类型
     */
    fun requestCallBackTypeBack()

    /**
     * 请求回拨操作
     */
    fun requestCallBackOperateBack()


    fun returnHuaBo()
}
