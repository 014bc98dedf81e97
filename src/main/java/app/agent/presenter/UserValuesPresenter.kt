/*
 * Submits string values together with the signed-in user's id through api430 and returns the raw
 * response to a RecordBackView, or the error message on failure.
 */
package app.agent.presenter

import app.agent.mvp.RecordBackPresenter
import app.agent.mvp.RecordBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import javax.inject.Inject

class UserValuesPresenter @Inject constructor(private val mSchedulerProvider: SchedulerProvider,
                                              private val mUserRepository: UserRepository
) : AbstractPresenter<RecordBackView>(), RecordBackPresenter {

    override fun submitValuesWithUser(vararg values: String) {
        if (null == mView) return
        // The local user's id is read at call time and sent as a string alongside the values
        // array. The request runs on io and delivers on ui, and it composes no loading helper.
        addSubscribe(mUserRepository.api430(values, mUserRepository.localUserData.id.toString())
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(object : BaseObserverRefactor<Any, RecordBackView>(mView) {
                    override fun onNext(data: Any) {
                        // A disposed observer discards the result.
                        if (isDisposed) return
                        mView.requestBack(data)
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }
}
