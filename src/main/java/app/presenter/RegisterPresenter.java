/*
 * Contract for password reset and reset codes with string varargs, bound to ForgetPwdPresenter.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface RegisterPresenter extends BasePresenter<RegisterView> {

    void resetPassword(String... data);

    void sendResetCode(String... data);
}
