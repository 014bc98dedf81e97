/*
 * View callbacks for the cloud parameter screens: three deliver a data bean, while
 * requestPiLiangData, returnSingleParData and returnModifyPaData carry no data at all.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.RateRange

interface CloudParamView : BaseViewRefactor {
    fun returnRecordData(data: CloudParRecordBean)
    fun requestPiLiangData()
    fun returnSingleParData()
    fun returnModifyPaData()
    fun returnRateRange(data: RateRange)
    fun requestBack(data: CloudParamData)
}
