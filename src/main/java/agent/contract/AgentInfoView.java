package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.AgentInfoPresenter;

/**
 * View served by AgentInfoPresenter (no request).
 */
public interface AgentInfoView<T> extends BaseView<AgentInfoPresenter, T> {
}
