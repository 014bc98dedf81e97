/*
 * Fetches payment-goods information from the UserRepository on the io scheduler. It observes the
 * result on the ui scheduler and passes each PaymentGoodsBean to the view's onDataReturn. Unlike
 * the last-price presenter, it neither checks for an attached view nor applies a loading helper.
 */
package agent.presenter

import mvp.PaymentGoodsPresenter
import mvp.PaymentGoodsView

import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.PaymentGoodsBean

import javax.inject.Inject

class PaymentGoodsPresenterImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider
) : AbstractPresenter<PaymentGoodsView>(), PaymentGoodsPresenter {

    fun loadPaymentGoods() {
        addSubscribe(
            userRepository.requestPaymentGoodsInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    BaseObserverRefactor<PaymentGoodsBean, PaymentGoodsView>(mView) {
                    override fun onNext(paymentGoodsBean: PaymentGoodsBean) {
                        // A result that arrives after disposal is dropped instead of reaching the
                        // view.
                        if (isDisposed) {
                            return
                        }
                        mView.onDataReturn(paymentGoodsBean)
                    }
                })

        )
    }
}
