/*
 * Sends string values plus the local user's id through api429 and hands the raw response to a
 * DetailBackView, showing the error message on failure.
 */
package app.agent.presenter

import app.agent.mvp.DetailBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import javax.inject.Inject

/**
 * It extends AbstractPresenter without a contract interface, so callers use submitValuesWithUser
 * directly on this class.
 */
class UserValuesSubmitPresenter @Inject constructor(private val mSchedulerProvider: SchedulerProvider,
                                                    private val mUserRepository: UserRepository
) : AbstractPresenter<DetailBackView>() {

    fun submitValuesWithUser(vararg values: String) {
        if (null == mView) return
        // The user id is read when the call is made and converted to a string; no loading helper
        // is composed.
        addSubscribe(mUserRepository.api429(values, mUserRepository.localUserData.id.toString())
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(object : BaseObserverRefactor<Any, DetailBackView>(mView) {
                    override fun onNext(data: Any) {
                        if (isDisposed) return
                        mView.requestBack(data)
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }
}
