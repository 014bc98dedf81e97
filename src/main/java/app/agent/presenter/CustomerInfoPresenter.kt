/*
 * Loads customer details through the repository's getCustomerInfo and passes the CustomerInfoData
 * to a CustomerInfoView. The call runs on the io scheduler and reports back on the ui scheduler
 * with the loading helper applied, and its subscription is registered through addSubscribe.
 */
package app.agent.presenter

import app.agent.mvp.CustomerInfoView
import app.agent.mvp.CustomerInfoPresenter as CustomerInfoView_Presenter
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.CustomerInfoData
import javax.inject.Inject

class CustomerInfoPresenter @Inject constructor(private val mUserRepository: UserRepository,
                                                private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<CustomerInfoView>(), CustomerInfoView_Presenter {

    override fun loadCustomerInfo(vararg values: String) {
        // the observer keeps the view captured at subscription time
        val mView = this.mView
        if (null == mView) return
        // Values are spread with *, so getCustomerInfo receives them as separate arguments; an
        // empty call sends none.
        addSubscribe(mUserRepository.getCustomerInfo(*values)
                .subscribeOn(mSchedulerProvider.io()).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).compose(RxUtil.loadingHelper(this.mView))
                .subscribeWith(object : BaseObserverRefactor<CustomerInfoData, CustomerInfoView>(mView) {
                    override fun onNext(mData: CustomerInfoData) {
                        if (isDisposed) return
                        mView?.returnCustomerInfo(mData)

                    }

                    override fun onError(e: Throwable) {
                        // The base observer's error handling runs first, then the message is also
                        // shown on the captured view.
                        super.onError(e)
                        mView?.showError(e.message)
                    }
                }))
    }

}
