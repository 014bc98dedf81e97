/*
 * View for PaymentPresenterImpl. Verification-code replies arrive as CommonPhoneCodeBean through
 * setCodeReturn, while other results go through setRequestReturn with type T.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import account.presenter.PaymentPresenterImpl;

public interface PaymentView<T> extends BaseView<PaymentPresenterImpl, T> {
    Activity getContext();

    void setCodeReturn(CommonPhoneCodeBean codeBean);

    @Override
    void setRequestReturn(T result);
}
