package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by ChangePwdPresenter; changePassword takes positional string arguments.
 */
public interface PasswordPresenter extends BasePresenter<PasswordView> {

    void changePassword(String... data);
}
