/*
 * View callbacks: one signal with no data, an untyped result through requestObserveParams, and a
 * typed TaxPointRecordData result.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TaxPointRecordData

interface TaxPointView : BaseViewRefactor {

    fun requestSuccess()
    fun requestObserveParams(data: Any)
    fun requestTaxPointList(data: TaxPointRecordData)

}
