/*
 * Contract for binding cards, checking cards and sending codes with string varargs, bound to
 * BankCardPresenter.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface SmsPresenter extends BasePresenter<SmsView> {

    void bindCard(String... data);

    void sendCode(String... data);

    void checkCard(String... data);
}
