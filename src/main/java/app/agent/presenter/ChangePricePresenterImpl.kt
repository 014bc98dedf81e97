/*
 * Fetches terminal price change records and invalid-list data for the local user and hands them to
 * a TerminalPriceView. Both queries capture the attached view once and send a repository request
 * with a fixed first value and the local user's id. The request runs on the io scheduler and
 * delivers on the ui scheduler. Each request has its own private observer class, which forwards
 * the data or the error message to the captured view.
 */
package app.agent.presenter

import app.agent.mvp.TerminalPricePresenter
import app.agent.mvp.TerminalPriceView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData
import javax.inject.Inject

/**
 * 改价数据模型实现类
 */
class ChangePricePresenterImpl @Inject constructor(
    private val mUserRepository: UserRepository,

    private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<TerminalPriceView>(), TerminalPricePresenter {

    /**
     *
     * 查询改价记录
     * @param changeStartTime
     * @param changeEndTime
     */
    override fun queryChangePriceRecord(changeStartTime: String, changeEndTime: String) {

        // The view is captured here and passed to the observer, so the response goes to this
        // instance even if mView changes before it arrives.
        val view = mView ?: return

        addSubscribe(
            mUserRepository.getChangePriceRecord(
                "2",
                mUserRepository.getLocalUserData().id.toString(),
                changeStartTime,
                changeEndTime
            ).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(ChangePriceRecordObserver(view))
        )
    }


    /**
     * 查询失效名单
     * */
    override fun queryInvalidRate(
        customerId: String,
        startTime: String,
        endTime: String
    ) {
        val view = mView ?: return
        addSubscribe(
            mUserRepository.getInvalidRate(
                "2",
                mUserRepository.getLocalUserData().id.toString(),
                customerId,
                startTime,
                endTime
            ).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(InvalidListObserver(view))
        )
    }

    /**
     * It is a nested class rather than an inner one, so it holds only the view and keeps no
     * reference to the presenter.
     */
    private class ChangePriceRecordObserver(private val view: TerminalPriceView?) :
        BaseObserverRefactor<TerminalChangePriceData, TerminalPriceView>(view) {

        override fun onNext(data: TerminalChangePriceData) {
            if (isDisposed()) {
                return
            }
            view?.returnChangePriceRecord(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }

    private class InvalidListObserver(private val view: TerminalPriceView?) :
        BaseObserverRefactor<TerminalChangePriceData, TerminalPriceView>(view) {

        override fun onNext(data: TerminalChangePriceData) {
            if (isDisposed()) {
                return
            }
            // The payload type is the same as in the change-record query, but here it is routed to
            // returnInvalidList.
            view?.returnInvalidList(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }

}
