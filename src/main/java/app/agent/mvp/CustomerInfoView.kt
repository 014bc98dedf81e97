/*
 * View contract receiving one non-null CustomerInfoData through returnCustomerInfo.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.CustomerInfoData

interface CustomerInfoView:BaseViewRefactor {
    fun returnCustomerInfo(data : CustomerInfoData)
}
