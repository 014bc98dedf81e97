/*
 * View contract for payback results with a FragmentActivity context, a typed result callback, and
 * a separate Throwable callback for failed requests.
 */
package agent.contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentRecordPresenter;

public interface AgentPaybackView<T> extends BaseView<AgentRecordPresenter, T> {
    FragmentActivity getContext();

    @Override
    void setRequestReturn(T t);

    void setErrorRequest(Throwable throwable);
}
