package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by ChangePwdPresenter; logOut takes positional string arguments.
 */
public interface PasswordPresenter extends BasePresenter<PasswordView> {

    void logOut(String... data);
}
