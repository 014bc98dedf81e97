/*
 * Callbacks for registering and sending a verification code; only the send-success callback
 * carries data, an int.
 */
package app.agent.mvp;

import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Merchant registration (ExpandMerchantActivity), served by RegisterPresenter.
 */
public interface RegisterView extends BaseViewRefactor {
    void onRegisterSuccess();

    void onSendVerificationCodeSuccess(int result);

    void onSendVerificationCodeFailed();
}
