/*
 * View contract parameterised by ApiBasePresenter and result type T, with no extra members.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.ApiBasePresenter;

public interface MainView<T> extends BaseView<ApiBasePresenter, T> {
}
