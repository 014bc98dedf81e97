/*
 * Sends a batch of string values through the repository's api_416 call and hands the raw response
 * to a RequestBackView. The request subscribes on the io scheduler and delivers on the ui
 * scheduler with the loading helper composed in, and its subscription is registered through
 * addSubscribe.
 */
package app.agent.presenter

import app.agent.mvp.RequestBackPresenter
import app.agent.mvp.RequestBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

class BatchValuesPresenter @Inject constructor(private val mSchedulerProvider: SchedulerProvider,
                                               private val mUserRepository: UserRepository
) : AbstractPresenter<RequestBackView>(), RequestBackPresenter {

    /**
     * Returns at once when no view is attached; the values array is passed to api_416 as one
     * argument rather than spread.
     */
    override fun submitValues(vararg values: String) {
        if (null == mView) return
        addSubscribe(mUserRepository.api_416(values)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, RequestBackView>(mView) {
                    override fun onNext(data: Any) {
                        // A result that arrives after this observer was disposed is dropped.
                        if (isDisposed) return
                        mView.requestBack(data)
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }
}
