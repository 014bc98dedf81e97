/*
 * Sends two numbered repository requests for a SimpleBackView and hands back whatever each one
 * returns through the same requestBack callback. Both methods share one pipeline. They return
 * early when no view is attached, run the call on the io scheduler, deliver on the ui scheduler,
 * wrap it with RxUtil.loadingHelper for the view and register the observer with addSubscribe.
 * Errors are not overridden here, so they go to BaseObserverRefactor's own onError.
 */
package app.agent.presenter

import app.agent.mvp.SimpleBackPresenter
import app.agent.mvp.SimpleBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

/**
 * 带接口请求的Presenter
 */


class ApiRequestPresenter @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                              private val userRepository: UserRepository) : AbstractPresenter<SimpleBackView>() , SimpleBackPresenter {

    /**
     * Spreads the varargs straight into api024, so their count and order must match what that
     * repository call takes.
     */
    override fun callApi024(vararg values: String) {
        val mAccurateView = mView ?: return

        addSubscribe(userRepository.api024(*values).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mAccurateView))
                .subscribeWith(object : BaseObserverRefactor<Any, SimpleBackView>(mAccurateView) {
                    override fun onNext(data: Any) {
                        // Ignores results delivered after disposal; the view is then read from the
                        // presenter's mView field, not from the captured mAccurateView.
                        if (isDisposed) return
                        this@ApiRequestPresenter.mView.requestBack(data)
                    }
                })
        )
    }

    override fun callApi126(vararg values: String) {
        val mAccurateView = mView ?: return
        addSubscribe(userRepository.api126(*values).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mAccurateView))
                .subscribeWith(object : BaseObserverRefactor<Any, SimpleBackView>(mAccurateView) {
                    override fun onNext(data: Any) {
                        if (isDisposed) return
                        this@ApiRequestPresenter.mView.requestBack(data)
                    }
                })
        )
    }
}
