/*
 * View contract parameterised by ViewOnlyPresenterB and result type T, with no extra members.
 */
package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.ViewOnlyPresenterB;

public interface ViewOnlyViewB<T> extends BaseView<ViewOnlyPresenterB, T> {
}
