/*
 * Asks the repository to unbind a terminal and tells the TerminalView when it succeeds. The vararg
 * values go to canleBindTerMinal as one array. The work subscribes on the io scheduler and results
 * arrive on the ui scheduler. No loading helper is composed, and the subscription is registered
 * through addSubscribe.
 */
package app.agent.presenter

import agent.contract.TerminalPresenter
import agent.contract.TerminalView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import javax.inject.Inject

class TerminalUnbindPresenter @Inject constructor(private val mUserRepository: UserRepository,
                                                  private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<TerminalView>(), TerminalPresenter {

    override fun cancelBindTerminal(vararg values:String) {
        // the observer keeps the view captured at subscription time
        val mView = this.mView
        if (null == mView) return
        addSubscribe(mUserRepository.canleBindTerMinal(values)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(object : BaseObserverRefactor<Any, TerminalView>(mView) {
                    override fun onNext(any: Any) {
                        if (isDisposed) return
                        mView.canleBindTerMinalSuccess()

                    }

                    override fun onError(e: Throwable) {
                        // Base error handling runs before the message is shown on the view
                        // captured above.
                        super.onError(e)
                        mView.showError(e.message)
                    }
                }))
    }
}
