package app.contract;

import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * View served by UnbindPresenter: requestBack runs once the server accepted the request.
 */
public interface UnbindBackView extends BaseViewRefactor {
    void requestBack(Object data);
}
