/*
 * View contract for deduction ratios with three result paths: a bare onSuccess signal, a typed
 * AgentDeducting payload, and the generic callback.
 */
package agent.contract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.agent.AgentDeductingBean;

import app.agent.presenter.AgentDeductPresenter;

public interface DeductionRatioView<T> extends BaseView<AgentDeductPresenter, T> {
    void onSuccess();

    Activity getContext();

    void onDataReturn(AgentDeductingBean.AgentDeducting agentInfoBean);

    @Override
    void setRequestReturn(T t);
}
