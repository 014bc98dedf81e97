/*
 * View contract parameterised by ViewOnlyPresenter and result type T, with no extra members.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.ViewOnlyPresenter;

public interface BaseView2<T> extends BaseView<ViewOnlyPresenter, T> {

}
