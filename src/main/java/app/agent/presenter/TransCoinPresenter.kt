/*
 * Loads a TransCoinBean for an ObserveBackView through requestApi024_1, running on the io
 * scheduler and delivering on the ui scheduler without a loading wrapper. Success goes to
 * requestBack and failure to showError.
 */
package app.agent.presenter

import app.agent.mvp.ObserveBackPresenter
import app.agent.mvp.ObserveBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.publicbean.TransCoinBean
import javax.inject.Inject

class TransCoinPresenter @Inject constructor(private val userRepository: UserRepository, private val schedulerProvider: SchedulerProvider) :
        AbstractPresenter<ObserveBackView>(), ObserveBackPresenter {
    override fun loadTransCoin(vararg values: String) {
        if (this.mView == null) return
        // This local mView shadows the field only for the observer's constructor. The callbacks
        // below reach the field through this@TransCoinPresenter with safe calls, so a view that is
        // null at delivery time is skipped.
        val mView = mView
        addSubscribe(
                userRepository.requestApi024_1(values)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith<BaseObserverRefactor<TransCoinBean, ObserveBackView>>(
                                object : BaseObserverRefactor<TransCoinBean, ObserveBackView>(mView) {


                                    override fun onNext(data: TransCoinBean) {
                                        if (isDisposed) return
                                        this@TransCoinPresenter.mView?.requestBack(data)
                                    }

                                    override fun onError(e: Throwable) {
                                        this@TransCoinPresenter.mView?.showError(e.message)
                                    }
                                }))
    }
}
