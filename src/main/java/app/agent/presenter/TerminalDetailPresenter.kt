/*
 * Fetches one terminal's detail for a TerminalDetailView. The request runs on the io scheduler and
 * is delivered on the ui scheduler with RxUtil.loadingHelper applied. It ends in requestBack on
 * success, or in showError with the exception message on failure.
 */
package app.agent.presenter

import app.agent.mvp.TerminalDetailPresenter as TerminalDetailMvpPresenter
import app.agent.mvp.TerminalDetailView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.TerminalDetailData
import javax.inject.Inject

class TerminalDetailPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider
) : AbstractPresenter<TerminalDetailView>(), TerminalDetailMvpPresenter {

    /**
     * position is converted with toString on a nullable Int, so a null position is sent as the
     * text "null". m goes first and the local user id last.
     */
    override fun loadTerminalDetail(m:String,position: Int?) {
        if (mView == null) return
        addSubscribe(userRepository.getTerminalDetailInfo(m,position.toString(),userRepository.localUserData.id.toString())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .compose(RxUtil.loadingHelper(mView))
                        .subscribeWith(object : BaseObserverRefactor<TerminalDetailData, TerminalDetailView>(mView) {
                                override fun onNext(data: TerminalDetailData) {
                                    // Stops a result from reaching the view once this observer is
                                    // disposed.
                                    if (isDisposed) return
                                    this@TerminalDetailPresenter.mView.requestBack(data)
                                }

                                override fun onError(e: Throwable) {
                                    this@TerminalDetailPresenter.mView.showError(e.message)
                                }
                }))
    }
}
