/*
 * View contract for payment deductions that receives a head bean to show or update, per-item beans
 * with extra arguments, and request failures.
 */
package agent.contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;

import app.agent.presenter.PaymentDeductionPresenter;

public interface PaymentDeductionView<T> extends BaseView<PaymentDeductionPresenter, T> {
    /**
     * showDeductionHead and updateDeductionHead take the same bean type, so an implementation
     * tells first display from refresh only by which method is called.
     */
    void showDeductionHead(AgentPaymentDeductionHeadBean deductionHead);

    FragmentActivity getContext();

    void updateDeductionHead(AgentPaymentDeductionHeadBean deductionHead);

    void setErrorRequest(Throwable throwable);

    void showDeductionItem(AgentPaymentDeductionItemBean deductionItem, int poffset, String zonespanStr);
}
