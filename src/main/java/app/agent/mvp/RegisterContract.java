package app.agent.mvp;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Merchant registration: SMS code (api_002, type 1) and register (api_082); bound to
 * RegisterPresenter in ActivityCommonModule.
 */
public interface RegisterContract extends BasePresenter<RegisterView> {
    void registerMerchant(String phone, String verificationCode);

    void sendVerificationCode(String phone);
}
