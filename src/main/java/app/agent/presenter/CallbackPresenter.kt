/*
 * Drives the callback request screen through a CallBackView. Each method returns early without an
 * attached view, starts one UserRepository call on the io scheduler, delivers on the ui scheduler
 * and registers the observer with addSubscribe. Successful replies map to distinct view callbacks.
 * Failures go to showError with the exception message in every method except
 * submitCallbackRequest. Each call adds a new subscription.
 */
package app.agent.presenter

import agent.contract.CallBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa
import javax.inject.Inject

/**
 * The alias keeps the interface name apart from this class, whose name differs from it only in
 * letter case.
 */
private typealias CallBackPresenter= agent.contract.CallBackPresenter

/**
 * 回拨单申请
 */
class CallbackPresenter @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        private val userRepository: UserRepository
): AbstractPresenter<CallBackView>(),  CallBackPresenter {



    /**
     * Uses only the first four values. With fewer than four it throws
     * ArrayIndexOutOfBoundsException before any request starts, and any extra values are ignored.
     */
    override fun requestHuaBo(vararg values: String) {
        val finalView= mView ?: return
        addSubscribe(
                userRepository.requestApi051(values[0], values[1], values[2], values[3]).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(finalView))
                .subscribeWith(object : BaseObserverRefactor<Any, CallBackView>(finalView) {
                    override fun  onNext(data: Any) {
                        if (isDisposed) return
                        // The reply body is not used; only success is reported.
                        this@CallbackPresenter.mView.returnHuaBo()
                    }

                    override fun  onError(e: Throwable) {
                        this@CallbackPresenter.mView.showError(e.message)
                    }

                }))

    }

    /**
     * Sends the repository's clientType and the local user id as strings along with mRevokeId, and
     * passes the parsed CallBackRdDetailBeanPa to requestBack.
     */
    override fun loadCallbackDetail(mRevokeId: String) {
        if (mView == null) return
        addSubscribe(userRepository.getCallbackDetailInfo((userRepository.clientType).toString()+"", userRepository.localUserData.id.toString()+"",mRevokeId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<CallBackRdDetailBeanPa, CallBackView>(mView) {

                    override fun onNext(callBackRdDetailBean: CallBackRdDetailBeanPa) {
                        if (isDisposed) return
                        this@CallbackPresenter.mView.requestBack(callBackRdDetailBean)
                    }

                    override fun onError(e: Throwable) {
                        this@CallbackPresenter.mView.showError(e.message)
                    }
                }))

    }

    /**
     * Not part of the CallBackPresenter interface. Fetches the same detail type through
     * requestApi152 with the local user id and a revokeId that may be null. It reuses
     * CallbackDetailObserver, so it reaches the same view callbacks as loadCallbackDetail.
     */
    fun queryCallbackInfo(revokeId: String?) {
        val finalView= mView ?: return
        addSubscribe(userRepository.requestApi152(userRepository.localUserData.id.toString()+"",revokeId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(finalView))
                .subscribeWith(CallbackDetailObserver(finalView)))
    }


    /**
     * Forwards all nine arguments unchanged and in order. On success it calls
     * requestCallBackTypeBack without the reply, and it leaves errors to BaseObserverRefactor's
     * own onError.
     */
    override fun submitCallbackRequest(policyId: String, id: String, chanelId: String, orderId: String, amount: String, downType: String, record: String, sns: String, quality: String) {
        if (mView ==null) return
        addSubscribe(userRepository.doCallbackRequest(policyId,id,chanelId,orderId,amount,downType,record,sns,quality) .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, CallBackView>(mView) {
                    override fun onNext(data: Any) {
                        if (isDisposed) return
                        this@CallbackPresenter.mView.requestCallBackTypeBack()
                    }
                }))
    }

    /**
     * Forwards the four arguments in order; success ends in requestCallBackOperateBack and failure
     * in showError.
     */
    override fun operateCallback(accountType: String, id: String, revokeId: String, type: String) {
        if (mView == null) return
        addSubscribe(userRepository.doCallbackOperate(accountType,id,revokeId, type)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, CallBackView>(mView) {

                    override fun onError(e: Throwable) {
                        this@CallbackPresenter.mView.showError(e.message)
                    }

                    override fun onNext(data: Any) {
                        if (isDisposed) return
                        this@CallbackPresenter.mView.requestCallBackOperateBack()
                    }
                }))
    }

}
