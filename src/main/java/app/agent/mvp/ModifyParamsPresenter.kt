/*
 * Presenter contract for ModifyParamsView with one variable-argument loader and one submit that
 * takes a customer id plus four rate or fee fields as strings.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface ModifyParamsPresenter : BasePresenter<ModifyParamsView> {
    fun loadChangePriceParams(vararg values: String)
    fun submitModifyParams(customerId: String, txnRate: String, txnFee: String, debitFeeRate: String, debitHighestAmount: String)
}
