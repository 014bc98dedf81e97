package app.user;

import com.yf.module_basetool.base.BasePresenter;

/**
 * The logged-in agent's customers, searched and paged (api_413); bound to
 * app.account.UserListPresenter in ActivityCommonModule.
 */
public interface UserListBackPresenter extends BasePresenter<UserListBackView> {
    void loadUserList(String searchKey, String page, String pageSize);
}
