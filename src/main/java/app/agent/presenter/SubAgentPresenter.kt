/*
 * Loads sub-agent parameters, updates a sub-agent fee and loads tax point records. Each is a
 * repository request run on the io scheduler, with results observed on the ui scheduler and the
 * subscription registered through addSubscribe. Each nested observer captures the view that was
 * attached when its request started and forwards success to a TaxPointView callback. On failure,
 * it runs the base class error handling before passing the message to showError.
 */
package app.agent.presenter

import app.agent.mvp.TaxPointPresenter
import app.agent.mvp.TaxPointView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.TaxPointRecordData
import javax.inject.Inject

class SubAgentPresenter @Inject constructor(private val userRepository: UserRepository, 
                                           private val scheduler: SchedulerProvider)
    : AbstractPresenter<TaxPointView>(), TaxPointPresenter


{
    // The parameter payload is untyped and is forwarded unchanged to requestObserveParams.
    class SubAgentParamsObserver(private val view: TaxPointView?) : BaseObserverRefactor<Any, TaxPointView>(view) {
        override fun onNext(any: Any) {
            if(isDisposed()){
                return
            }
            view?.requestObserveParams(any)
        }

        override fun onError(e: Throwable) {
            // super.onError runs first, so whatever BaseObserverRefactor does with errors happens
            // before the view receives the message.
            super.onError(e)
            view?.showError(e.message)
        }


    }

    // Only success is signalled; the response body is discarded.
    class SubAgentFeeObserver(private val view: TaxPointView?) : BaseObserverRefactor<Any, TaxPointView>(view) {
        override fun onNext(t: Any) {
            if(isDisposed()){
                return
            }
            view?.requestSuccess()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            view?.showError(e.message)
        }

    }


    class TaxPointObserver(private val view: TaxPointView?) : BaseObserverRefactor<TaxPointRecordData, TaxPointView>(view) {
        override fun onNext(mData: TaxPointRecordData) {
            if(isDisposed()){
                return
            }
            view?.requestTaxPointList(mData)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            view?.showError(e.message)
        }
    }



    // Nothing is requested when no view is attached.
    fun loadSubAgent(subAgentId: String){
        mView?.let{
            addSubscribe(userRepository.api_271(subAgentId).subscribeOn(scheduler.io())
                .subscribeOn(scheduler.io()).observeOn(scheduler.ui())
                .subscribeWith(SubAgentParamsObserver(it)))
        }
    }


    // Sends the three values to api_272 in the order agentId, subAgentId, minAccountFee.
    override fun updateSubAgentFee(agentId: String, subAgentId: String, minAccountFee: String) {
            mView?.let {
                addSubscribe(userRepository.api_272(agentId,subAgentId,minAccountFee).subscribeOn(scheduler.io()).subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribeWith(SubAgentFeeObserver(it)))
            }
    }

    override fun loadTaxPointRecords(agentId: String) {
        mView?.let {
           addSubscribe( userRepository.getTaxPointRecords(agentId).subscribeOn(scheduler.io())
            .observeOn(scheduler.ui()).observeOn(scheduler.ui()).subscribeWith(TaxPointObserver(it)))
        }
    }


}
