/*
 * Contract for registering customers and agents and for sending codes, taking string arguments,
 * bound to PaymentPresenterImpl.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface PaymentPresenter extends BasePresenter<PaymentView> {

    void registerCustomer(String... data);

    void sendRegisterCode(String... data);

    void registerAgent(String... data);
}
