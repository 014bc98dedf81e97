package mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.PaymentGoodsBean

/**
 * Payment goods screen (PaymentManageActivity), served by PaymentGoodsPresenterImpl.
 */
interface PaymentGoodsView : BaseViewRefactor {
    fun onDataReturn(t: PaymentGoodsBean)
}
