/*
 * View callbacks: three take no arguments, while returnLoginDebitCard and returnBitCartRecordData
 * each deliver one data bean to the implementing screen.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.AgentDebitCardFeeData
import com.yf.module_bean.agent.home.BitCardRecordData

interface DebitCardView : BaseViewRefactor {

    fun returnUpdateSuceess()
    fun returnSettingSuceess()
    fun returnUpdateSuceessByType()
    fun returnLoginDebitCard(data: AgentDebitCardFeeData)
    //返回记录数据
    fun returnBitCartRecordData(data: BitCardRecordData)

}
