/*
 * View for BankCardPresenter. Code replies arrive as CommonPhoneCodeBean through setCodeReturn,
 * and other results through setRequestReturn.
 */
package app.presenter;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import account.presenter.BankCardPresenter;

public interface SmsView<T> extends BaseView<BankCardPresenter, T> {
    Activity getContext();

    void setCodeReturn(CommonPhoneCodeBean result);

    @Override
    void setRequestReturn(T result);
}
