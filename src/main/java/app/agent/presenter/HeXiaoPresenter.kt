/*
 * Drives a HeXiaoView with two independent requests: a filtered, paged query for HeXiaoInfo and a
 * callback operation on a single record. Each returns early without a view, runs on the io
 * scheduler, delivers on the ui scheduler with the loading helper, and registers its subscription
 * through addSubscribe. Query results go to requestBack and a successful operation goes to
 * requestCallBackOperateBack. Failures in either go to showError.
 */
package app.agent.presenter

import app.agent.mvp.HeXiaoView
import app.agent.mvp.HeXiaoPresenter as HeXiaoView_Presenter
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.HeXiaoInfo
import javax.inject.Inject

class HeXiaoPresenter @Inject constructor(private val mUserRepository: UserRepository, private val mSchedulerProvider: SchedulerProvider)
    : AbstractPresenter<HeXiaoView>(), HeXiaoView_Presenter {

    /**
     * All five filter and paging values are nullable and are handed to getHeXiaoInfo unchanged,
     * with no checks made here.
     */
    override fun loadHeXiaoInfo(beginTime: String?, endTime: String?, signTime: String?, page: String?, pageSize: String?) {
        if (null == mView) return
        val userId = mUserRepository.localUserData.id   //用户Id
        addSubscribe(mUserRepository.getHeXiaoInfo(beginTime, endTime, signTime, page, pageSize)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<HeXiaoInfo, HeXiaoView>(mView) {
                    override fun onNext(hexiaoInfo: HeXiaoInfo) {
                        if (isDisposed) return
                        mView.requestBack(hexiaoInfo)
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }


    override fun submitCallbackOperate(accountType: String, id: String, revokeId: String, type: String) {
        if (null == mView) return
        addSubscribe(mUserRepository.doCallbackOperate(accountType, id, revokeId, type)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, HeXiaoView>(mView) {
                    // The response body is ignored; only the fact of success reaches the view.
                    override fun onNext(`object`: Any) {
                        if (isDisposed) return
                        mView.requestCallBackOperateBack()
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }
}
