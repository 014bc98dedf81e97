/*
 * Validates a phone number and a verification code, then either registers a merchant or requests a
 * code through UserRepository, reporting results to the attached RegisterView. Both actions share
 * isPhoneInvalid, which shows an error on the view and stops the action before any request is
 * made. Requests run on the provider's io scheduler, are observed on its ui scheduler, and show
 * loading through RxUtil.loadingHelper. Each request is registered with addSubscribe from
 * AbstractPresenter. The callbacks fetch the view through the static viewFor helpers at the moment
 * they run.
 */
package app.agent.presenter;

import app.agent.mvp.RegisterContract;
import app.agent.mvp.RegisterView;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class RegisterPresenter extends AbstractPresenter<RegisterView> implements RegisterContract {
    public UserRepository userRepository;
    public final SchedulerProvider schedulerProvider;
    /**
     * Accepts an optional leading plus, then one or more digits, dots or hyphens, and nothing
     * else. "+86-138.0" matches, while "+" alone or "138 0000" with a space does not.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("[\\+]?[0-9.-]+");

    @Inject
    public RegisterPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void registerMerchant(String phone, String verificationCode) {
        // The phone is checked first, then the code. An empty code shows its own error and returns
        // before any request.
        if(isPhoneInvalid(phone)) {return;}
        if(verificationCode.isEmpty()) {
            mView.showError("验证码不能为空");
            return;
        }
        addSubscribe(
                userRepository.registerMerchant(phone, verificationCode)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .compose(RxUtil.loadingHelper(mView))
                        .subscribeWith(new BaseObserverRefactor<Object, RegisterView>(mView) {
                            @Override
                            public void onError(Throwable e) {
                                ((RegisterView) viewForRegisterError(RegisterPresenter.this)).showError(e.getMessage());
                            }

                            @Override
                            public void onNext(Object data) {
                                ((RegisterView) viewForRegisterSuccess(RegisterPresenter.this)).onRegisterSuccess();
                            }
                        })
        );
    }

    @Override
    public void sendVerificationCode(String phone) {
        // The code request passes the fixed value 1 together with the phone to the repository.
        if(isPhoneInvalid(phone)) {return;}
        addSubscribe(
                userRepository.sendVerificationCode(1, phone)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .compose(RxUtil.loadingHelper(mView))
                        .subscribeWith(new BaseObserverRefactor<CommonPhoneCodeBean, RegisterView>(mView) {

                            @Override
                            public void onNext(CommonPhoneCodeBean data) {
                                ((RegisterView) viewForCodeSuccess(RegisterPresenter.this)).onSendVerificationCodeSuccess(data.getCode());
                            }

                            @Override
                            public void onError(Throwable e) {
                                ((RegisterView) viewForCodeError(RegisterPresenter.this)).onSendVerificationCodeFailed();
                            }
                        })
        );
    }

    /**
     * Returns true after showing an error, so callers only need to return. Empty input is checked
     * before the pattern. phone must not be null, because isEmpty is called on it directly.
     */
    public final boolean isPhoneInvalid(String phone) {
        if(phone.isEmpty()) {
            mView.showError("手机号不能为空");
            return true;
        }
        if(!PHONE_PATTERN.matcher(phone).matches()) {
            mView.showError("手机号格式输入有误");
            return true;
        }
        return false;
    }

    public static BaseViewRefactor viewForCodeSuccess(RegisterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseViewRefactor viewForCodeError(RegisterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseViewRefactor viewForRegisterSuccess(RegisterPresenter presenter) {
        return presenter.mView;
    }

    public static BaseViewRefactor viewForRegisterError(RegisterPresenter presenter) {
        return presenter.mView;
    }
}
