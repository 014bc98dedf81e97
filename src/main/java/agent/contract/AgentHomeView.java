/*
 * View contract for the home screen, typed to AgentHomePresenter, exposing a support
 * FragmentActivity context and the result callback.
 */
package agent.contract;

import android.support.v4.app.FragmentActivity;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentHomePresenter;

public interface AgentHomeView<T> extends BaseView<AgentHomePresenter, T> {
    @Override
    void setRequestReturn(T t);

    FragmentActivity getContext();
}
