package mvp

import com.yf.module_basetool.base.BasePresenter

/**
 * Payment goods contract (api_200), bound to PaymentGoodsPresenterImpl in ActivityCommonModule.
 */
interface PaymentGoodsPresenter : BasePresenter<PaymentGoodsView>
