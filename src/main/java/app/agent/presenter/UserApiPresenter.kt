/*
 * Sends requests built from string arguments to four numbered repository endpoints and returns
 * whatever comes back to a ResultBackView. Each method runs only while a view is attached. It runs
 * the request on the io scheduler, observes it on the ui scheduler, wraps it with
 * RxUtil.loadingHelper and registers it through addSubscribe. Success always goes to requestBack
 * and failure always goes to showError, so the view cannot tell from the callback which of the
 * four requests answered.
 */
package app.agent.presenter

import app.agent.mvp.ResultBackPresenter
import app.agent.mvp.ResultBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

class UserApiPresenter @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                              private val userRepository: UserRepository) : AbstractPresenter<ResultBackView>(), ResultBackPresenter {


    /**
     * The vararg values arrive as an Array<String> and are handed to api117 as that array, not
     * spread. Calling with no arguments sends an empty array.
     */
    fun queryApi117(vararg values: String) {
        if (mView != null){

            // loadingHelper is applied after observeOn, so any operators it adds receive emissions
            // on the ui scheduler.
            this.addSubscribe(userRepository.api117(values)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any>(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any, ResultBackView>(mView) {

                        override fun onNext(data: Any) {
                            if (isDisposed()) {
                                return
                            }
                            // Reads the presenter's mView when the result arrives, not a copy
                            // taken at subscribe time, so the result reaches whichever view is
                            // attached at that moment.
                            this@UserApiPresenter.mView.requestBack(data)
                        }

                        // Overriding onError without calling super means only showError handles
                        // the failure here.
                        override fun onError(e: Throwable) {
                            this@UserApiPresenter.mView.showError(e.message)
                        }

                    }))
        }
    }

    /**
     * Same flow as queryApi117, but against api127; the loadingHelper type argument is inferred
     * here.
     */
    fun queryApi127(vararg values:String) {
        if (mView != null) {
            this.addSubscribe(userRepository.api127(values)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any, ResultBackView>(mView){
                        override fun onNext(data: Any) {
                            if (isDisposed()) {
                                return
                            }
                            this@UserApiPresenter.mView.requestBack(data)
                        }

                        override fun onError(e: Throwable) {
                            this@UserApiPresenter.mView.showError(e.message)
                        }

                    }))
        }
    }

    /**
     * Same flow again, against api128.
     */
    fun queryApi128(vararg values:String) {
        if (mView != null) {
            this.addSubscribe(userRepository.api128(values)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any>(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any, ResultBackView>(mView){
                        override fun onNext(data: Any) {
                            if (isDisposed()) {
                                return
                            }
                            this@UserApiPresenter.mView.requestBack(data)
                        }

                        public override fun onError(e: Throwable) {
                            this@UserApiPresenter.mView.showError(e.message)
                        }

                    }))
        }
    }


    /**
     * Same flow again, against api129, with identical callbacks.
     */
    fun queryApi129(vararg values:String) {
        if (mView != null) {
            this.addSubscribe(userRepository.api129(values)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any>(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any, ResultBackView>(mView) {
                        override fun onNext(data: Any) {
                            if (isDisposed()) {
                                return
                            }
                            this@UserApiPresenter.mView.requestBack(data)
                        }

                        public override fun onError(e: Throwable) {
                            this@UserApiPresenter.mView.showError(e.message)
                        }

                    }))
        }
    }
}
