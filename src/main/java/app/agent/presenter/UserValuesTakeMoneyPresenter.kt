/*
 * Backs an OperationBackView with two requests that both end in requestBack: submitting values
 * through api114 and querying take-money information for the signed-in user. Each returns early
 * without a view, runs on the io scheduler and delivers on the ui scheduler with the loading
 * helper. Each registers through addSubscribe and shows the error message on failure.
 */
package app.agent.presenter

import app.agent.mvp.OperationBackPresenter
import app.agent.mvp.OperationBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

class UserValuesTakeMoneyPresenter @Inject constructor(private val mUserRepository: UserRepository,
                                          private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<OperationBackView>(), OperationBackPresenter {

    override fun submitValues(vararg values: String) {
        if (null == mView) return
        // The values array goes to api114 as a single argument.
        addSubscribe(mUserRepository.api114(values)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, OperationBackView>(mView) {
                    override fun onNext(data: Any) {
                        if (isDisposed) return
                        mView.requestBack(data)
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }

    /**
     * m and n are passed after the local user's id, in that order, so getTakeMoneyInfo receives
     * (id, m, n). The result reaches the view untyped, just as a submit result does.
     */
    override fun queryTakeMoneyInfo(m: String, n: String) {
        if (null == mView) return
        addSubscribe(mUserRepository.getTakeMoneyInfo(mUserRepository.localUserData.id.toString(), m, n)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, OperationBackView>(mView) {
                    override fun onNext(any: Any) {
                        if (isDisposed) return
                        mView.requestBack(any)
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }

}
