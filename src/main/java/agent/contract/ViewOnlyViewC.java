package agent.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.ViewOnlyPresenterC;

/**
 * View served by ViewOnlyPresenterC (no request).
 */
public interface ViewOnlyViewC<T> extends BaseView<ViewOnlyPresenterC, T> {
}
