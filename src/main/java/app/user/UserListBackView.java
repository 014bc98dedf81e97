/*
 * Callback contract: the presenter hands the loaded customer list back through requestBack.
 */
package app.user;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.CustomerInfosBean;

/**
 * View served by app.account.UserListPresenter.
 */
public interface UserListBackView extends BaseViewRefactor {
    void requestBack(CustomerInfosBean data);
}
