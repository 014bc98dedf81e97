package app.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * A customer's unbind request (api_421: customer id and type), bound to UnbindPresenter in
 * ActivityCommonModule.
 */
public interface UnbindBackPresenter extends BasePresenter<UnbindBackView> {
    void unbind(String customerId, String type);
}
