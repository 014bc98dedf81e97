/*
 * Loads the agent's last-price data and hands it to the attached LastPriceView. loadLastPrice
 * fetches from the UserRepository on the io scheduler and switches to the ui scheduler. It wraps
 * the stream with a loading helper for the view and registers the subscription through
 * addSubscribe. Results reach the view only through requestBack, and only when a view was attached
 * at call time.
 */
package agent.presenter

import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean

import javax.inject.Inject

import lastprice.contract.LastPricePresenter
import lastprice.contract.LastPriceView

class LastPricePresenterImpl : AbstractPresenter<LastPriceView>, LastPricePresenter {
    private val schedulerProvider: SchedulerProvider
    private val userRepository: UserRepository

    @Inject
    constructor(schedulerProvider: SchedulerProvider, userRepository: UserRepository) {
        this.schedulerProvider = schedulerProvider
        this.userRepository = userRepository
    }

    fun loadLastPrice() {
        // Without an attached view the request is skipped, because both the loading helper and the
        // observer are built from mView.
        if (mView == null) {
            return
        }
        addSubscribe(
            userRepository.getLastPriceData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object :
                    BaseObserverRefactor<AgentLastPriceDataBean, LastPriceView>(mView) {
                    override fun onNext(agentLastPriceDataBean: AgentLastPriceDataBean) {
                        // A result that arrives after the subscription was disposed is dropped
                        // rather than delivered to the view.
                        if (isDisposed) {
                            return
                        }
                        mView.requestBack(agentLastPriceDataBean)
                    }

                })
        )
    }
}
