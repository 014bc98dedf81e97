/*
 * Loads and submits modification parameters for a ModifyParamsView. Each request sends the literal
 * "2" and the local user id ahead of the caller's values, runs on the io scheduler and delivers on
 * the ui scheduler. Loading reports through ModifyParamsObserver and submitting through
 * ModifySuccessObserver. Only the submit path is composed with RxUtil.loadingHelper.
 */
package app.agent.presenter

import app.agent.mvp.ModifyParamsPresenter as ModifyParamsMvpPresenter
import app.agent.mvp.ModifyParamsView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

class ModifyParamsPresenter @Inject constructor(
        private val userRepository: UserRepository,
        private val schedulerProvider: SchedulerProvider
) : AbstractPresenter<ModifyParamsView>(), ModifyParamsMvpPresenter {

    /**
     * Only values[0] is used, so a call with no values throws ArrayIndexOutOfBoundsException.
     */
    override fun loadChangePriceParams(vararg values: String) {
        val finalView = mView
        if (finalView != null) {
            addSubscribe(userRepository.getChangePriceModifyParams("2", userRepository.localUserData.id.toString(),values[0])
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(ModifyParamsObserver(finalView)))
        }
    }

    /**
     * Nothing happens without an attached view; the five rate and fee strings are forwarded
     * unconverted, in the order given.
     */
    override fun submitModifyParams(customerId: String, txnRate: String, txnFee: String, debitFeeRate: String, debitHighestAmount: String) {
        val finalView = mView
        if (finalView != null) {
            addSubscribe(userRepository.requestModifyParams("2",userRepository.localUserData.id.toString(),customerId,txnRate,txnFee,debitFeeRate,debitHighestAmount)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper(mView))
                    .subscribeWith(ModifySuccessObserver(finalView)))
        }
    }
}
