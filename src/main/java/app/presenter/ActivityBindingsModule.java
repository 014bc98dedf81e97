/*
 * Dagger module that binds each app.presenter presenter interface to an account.presenter
 * implementation with @Binds, so no factory code is written by hand. Names do not pair up by
 * meaning: for example, LoginPresenter is served by MessageNoticePresenter. Each view interface
 * names the same implementation as its BaseView type argument, so changing a binding here means
 * changing the matching view too.
 */
package app.presenter;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;

import account.presenter.AccountPresenter;
import account.presenter.ApiPresenter;
import account.presenter.AuthPresenter;
import account.presenter.BankCardPresenter;
import account.presenter.BankLogoPresenter;
import account.presenter.BasePresenter2;
import account.presenter.ChangePwdPresenter;
import account.presenter.ForgetPwdPresenter;
import account.presenter.LogPresenter;
import account.presenter.MessageActionPresenter;
import account.presenter.MessageNoticePresenter;
import account.presenter.PaymentPresenterImpl;
import account.presenter.SettleCardPresenter;
import account.presenter.ShopPresenterImpl;
import log.contract.LogService;

@dagger.Module
public interface ActivityBindingsModule {

    @ActivityScoped
    @Binds
    LogService logPresenter(LogPresenter presenter);
    @ActivityScoped
    @Binds
    CardCashPresenter cardCashPresenter(SettleCardPresenter presenter);
    @ActivityScoped
    @Binds
    LoginPresenter loginPresenter(MessageNoticePresenter presenter);
    @ActivityScoped
    @Binds
    PaymentPresenter registerPresenter(PaymentPresenterImpl presenter);
    @ActivityScoped
    @Binds
    TerminalPresenter terminalPresenter(AccountPresenter presenter);
    @ActivityScoped
    @Binds
    PasswordPresenter passwordPresenter(ChangePwdPresenter presenter);
    @ActivityScoped
    @Binds
    UploadPresenter uploadPresenter(AuthPresenter presenter);
    @ActivityScoped
    @Binds
    RegisterPresenter forgetPresenter(ForgetPwdPresenter presenter);
    @ActivityScoped
    @Binds
    SmsPresenter smsPresenter(BankCardPresenter presenter);
    @ActivityScoped
    @Binds
    ProfilePresenter profilePresenter(MessageActionPresenter presenter);
    /**
     * The name is fully qualified because the bare LoginPresenter in this package is the interface
     * bound to MessageNoticePresenter above.
     */
    @ActivityScoped
    @Binds
    ResetPresenter resetPresenter(account.presenter.LoginPresenter presenter);
    @ActivityScoped
    @Binds
    VersionPresenter versionPresenter(BankLogoPresenter presenter);
    @ActivityScoped
    @Binds
    ShopPresenter shopPresenter(ShopPresenterImpl presenter);
    @ActivityScoped
    @Binds
    BankPresenter bankPresenter(BasePresenter2 presenter);
    @ActivityScoped
    @Binds
    CardPresenter cardPresenter(ApiPresenter presenter);
}
