package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

/**
 * Presenter contract; BasePresenter's type argument binds it to ModifyParamsView only.
 */
interface ModifyParamsPresenter : BasePresenter<ModifyParamsView> {
    fun loadChangePriceParams(vararg values: String)
    fun submitModifyParams(s: String, toString: String, toString1: String, debitFeeRate: String, debitHighestAmount: String)
}