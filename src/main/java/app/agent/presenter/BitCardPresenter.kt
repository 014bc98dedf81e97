/*
 * Drives the debit-card screen: each public method asks UserRepository for a reactive request,
 * runs it on the scheduler provider's io scheduler, delivers results on its ui scheduler and
 * registers the subscription through addSubscribe. Requests start only while a view is attached.
 * Each request uses its own nested observer that captures that view. The observer forwards either
 * the parsed data or a bare success signal to a matching DebitCardView callback, or the error
 * message to showError.
 */
package app.agent.presenter

import app.agent.mvp.DebitCardPresenter
import app.agent.mvp.DebitCardView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.AgentDebitCardFeeData
import com.yf.module_bean.agent.home.BitCardRecordData
import javax.inject.Inject

class BitCardPresenter @Inject constructor(private val userRepository: UserRepository,
                                           private val schedulerProvider: SchedulerProvider)
    : AbstractPresenter<DebitCardView>(), DebitCardPresenter{


    fun loadBitCardRecords(agentId: String){
        // The null-safe let skips the request entirely when no view is attached, so calling this
        // before the view is bound sends nothing and reports nothing.
        mView?.let {
            addSubscribe(userRepository.getBitCardRecordList(agentId).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribeWith(BitCardRecordObserver(it)))
        }
    }


    fun loadLoginBitCardParams(agentId: String){
        mView?.let {
            addSubscribe(userRepository.getLoginBitCardParamsInfo(agentId).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribeWith(LoginDebitCardObserver(it)))
        }
    }


    /**
     * This and updateDebitCardParams send the same four values but through different repository
     * calls, and they report through different callbacks: returnSettingSuceess here and
     * returnUpdateSuceess there.
     */
    fun saveBiCardParams(agentId: String, debitFeeRate:String, debitHighestAmount:String, debitFee:String){
        mView?.let {
            addSubscribe(userRepository.getSettingBiCardParInfo(agentId,debitFeeRate, debitHighestAmount, debitFee).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribeWith(BiCardSettingObserver(it)))
        }
    }


    fun updateDebitCardParams(agentId: String, debitFeeRate:String, debitHighestAmount:String, debitFee:String){
        mView?.let { 
            addSubscribe(userRepository.getUpdateDebiCardParInfo(agentId,debitFeeRate, debitHighestAmount, debitFee).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribeWith(DebitCardUpdateObserver(it)))
        }
    }


    fun updateDebitCardParamsByType(agentId: String, debitFeeRate:String, debitHighestAmount:String, upType:String){
        mView?.let {
            // Unlike the other requests, this one also sends the id from
            // userRepository.localUserData, converted to a string, ahead of agentId, and passes
            // upType where the others pass a fee value.
            addSubscribe(userRepository.getUpdateDebiCardParInfoByType(userRepository.localUserData.id.toString(), agentId,debitFeeRate, debitHighestAmount, upType ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribeWith(DebitCardUpdateByTypeObserver(it)))
        }
    }


    /**
     * Each nested observer keeps the view captured when its request started, so results reach that
     * view even if the presenter's mView changes later.
     */
    class BitCardRecordObserver(private val view: DebitCardView?) : BaseObserverRefactor<BitCardRecordData, DebitCardView>(view) {
        override fun onNext(data: BitCardRecordData) {
            // Returning early after disposal keeps a disposed subscription from calling back into
            // the view.
            if (isDisposed()) {
                return
            }
            view?.returnBitCartRecordData(data)
        }

        /**
         * onError is overridden without calling super, so only showError runs here, and a null
         * message is passed through unchanged.
         */
        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }


    }


    class LoginDebitCardObserver(private val view: DebitCardView?) : BaseObserverRefactor<AgentDebitCardFeeData, DebitCardView>(view) {
        override fun onNext(data: AgentDebitCardFeeData) {
            if (isDisposed()) {
                return
            }
            view?.returnLoginDebitCard(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }


    /**
     * The response body is ignored; any emission counts as success.
     */
    class BiCardSettingObserver(private val view: DebitCardView?) : BaseObserverRefactor<Any, DebitCardView>(view) {
        override fun onNext(data: Any) {
            if (isDisposed()) {
                return
            }
            view?.returnSettingSuceess()
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }



    class DebitCardUpdateByTypeObserver(private val view: DebitCardView?) : BaseObserverRefactor<Any, DebitCardView>(view) {
        override fun onNext(data: Any) {
            if (isDisposed()) {
                return
            }
            view?.returnUpdateSuceessByType()
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }


    class DebitCardUpdateObserver(private val view: DebitCardView?) : BaseObserverRefactor<Any, DebitCardView>(view) {
        override fun onNext(data: Any) {
            if (isDisposed()) {
                return
            }
            view?.returnUpdateSuceess()
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }

}
