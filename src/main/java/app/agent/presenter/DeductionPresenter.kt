/*
 * Loads a page of deduction records for AgentDeductView. The repository request runs on the io
 * scheduler, is observed on the ui scheduler, is wrapped by RxUtil.loadingHelper and is registered
 * through addSubscribe.
 */
package app.agent.presenter

import agent.contract.AgentDeductPresenter
import agent.contract.AgentDeductView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.AgentDeductBean
import javax.inject.Inject

class DeductionPresenter @Inject constructor(private val userRepository: UserRepository,
                                             private val schedulerProvider: SchedulerProvider
                                            ): AbstractPresenter<AgentDeductView>(), AgentDeductPresenter {
    /**
     * Unlike the other presenters, this has no check for an attached view. It also does not
     * override onError, so failures go to BaseObserverRefactor's own handling.
     */
    fun loadDeductionRecords(page: Int, size: Int) {
        this.addSubscribe(userRepository.requestDeductionRecord(page, size)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(RxUtil.loadingHelper<AgentDeductBean>(mView))
            .subscribeWith(object: BaseObserverRefactor<AgentDeductBean, AgentDeductView>(mView) {
                override fun onNext(data: AgentDeductBean) {
                    if (isDisposed()) {
                        return
                    }
                    this@DeductionPresenter.mView.onParamRecordDataReturn(data)
                }

            }))
    }
}
