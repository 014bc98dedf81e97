/*
 * Queries terminal change-price records for a TerminalInfoView. The request runs on the io
 * scheduler and reports through TerminalChangePriceObserver on the ui scheduler.
 */
package app.agent.presenter

import app.agent.mvp.TerminalInfoPresenter
import app.agent.mvp.TerminalInfoView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import javax.inject.Inject

class TerminalChangePricePresenter @Inject constructor(
    private  val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider
) : AbstractPresenter<TerminalInfoView>(), TerminalInfoPresenter {

    /**
     * All nine paging and filter values are passed as strings after the literal "2" and the local
     * user id. Nothing is validated here, and without an attached view no request is made.
     */
    override fun submitTerminalInfo(page: String, pageSize: String, type: String,
                                    policyId: String, startTime: String, endTime: String,
                                    startSn: String, endSn: String, param: String) {

        val finalView = mView
        if (finalView != null) {
            addSubscribe(userRepository.getTerminalChangePriceInfo("2",userRepository.localUserData.id.toString(),page,pageSize,type,policyId,startTime,endTime,startSn,endSn,param)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(TerminalChangePriceObserver(finalView)))
        }
    }
}
