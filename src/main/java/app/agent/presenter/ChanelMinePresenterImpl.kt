/*
 * Loads the data behind an income screening screen: terminal rows filtered by many string
 * criteria, and income figures for the local user. Each public method first checks that a view is
 * attached. It then builds a repository request, runs it on the io scheduler, delivers on the ui
 * scheduler and registers the subscription through addSubscribe. Results and errors go to
 * whichever view the presenter holds when they arrive, because each callback reads mView at that
 * moment.
 */
package app.agent.presenter

import app.agent.mvp.ScreenIncomePresenter
import app.agent.mvp.ScreenIncomeView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ScreenIncomeBean
import javax.inject.Inject

/**
 * 渠道机具与收益筛选数据模型实现类
 */
class ChanelMinePresenterImpl @Inject constructor(
    private val mUserRepository: UserRepository,
    private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<ScreenIncomeView>(), ScreenIncomePresenter {

    /**
     * 查询机具信息
     * @param sn 机具编号
     * @param merchant 商户
     */
    override fun queryChanelMineTerminals(
        M: String,
        N: String,
        showType: String,
        policyId: String,
        activeId: String,
        chanelId: String,
        state: String,
        sn: String,
        merchant: String,
        startTime: String,
        endTime: String,
        assState: String
    ) {


        // With no view attached, nothing is requested and the call is dropped rather than queued.
        if (mView != null) {
            // queryCondition receives policyId and activeId before showType, an order that differs
            // from this method's own parameter list. subscribeOn still places the request on the
            // io scheduler wherever it sits in the chain.
            addSubscribe(
                mUserRepository.queryCondition(
                    M, N, policyId, activeId, showType,
                    chanelId, state, sn, merchant, startTime, endTime, assState
                ).observeOn(mSchedulerProvider.ui())
                    .subscribeOn(mSchedulerProvider.io())
                    .subscribeWith(object :
                        BaseObserverRefactor<ChanelMineTerminalBean, ScreenIncomeView>(mView) {


                        override fun onNext(result: ChanelMineTerminalBean) {

                            // A value that arrives after the subscription was disposed is ignored,
                            // so no view method runs after disposal.
                            if (isDisposed) {
                                return
                            }

                            // This reads the presenter's current mView, not the view given to the
                            // observer's constructor, so a null mView at delivery time drops the
                            // result silently.
                            this@ChanelMinePresenterImpl.mView?.onQueryResultReturn(result)

                        }

                        override fun onError(e: Throwable) {
                            // Only the message is forwarded, so showError receives null when the
                            // throwable carries no message.
                            this@ChanelMinePresenterImpl.mView?.showError(e.message)
                        }

                    })
            )
        }
    }

    /**
     * 查询信息
     */
    override fun requestScreenIncome(
        earningsType: String,
        sn: String,
        startTime: String,
        endTime: String,
        s: String,
        s1: String
    ) {
        if (mView == null) {
            return
        }

        // requestApi120 gets a fixed leading value and the local user's id ahead of the filters,
        // and s and s1 pass through unchanged as its last two arguments.
        addSubscribe(
            mUserRepository.requestApi120(
                "2",
                mUserRepository.getLocalUserData().id.toString(),
                earningsType,
                sn,
                startTime,
                endTime,
                s,
                s1
            )
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribeWith(
                    object : BaseObserverRefactor<ScreenIncomeBean, ScreenIncomeView>(
                        mView
                    ) {


                        override fun onNext(result: ScreenIncomeBean) {
                            /**
                             * 获取筛选的数据
                             */
                            if (isDisposed) {
                                return
                            }
                            // The same disposal guard applies, and the income data reaches the
                            // view only if mView is still non-null here.
                            this@ChanelMinePresenterImpl.mView?.returnScreenData(result)

                        }

                        override fun onError(e: Throwable) {
                            this@ChanelMinePresenterImpl.mView?.showError(e.message)
                        }
                    })
        )
    }

}
