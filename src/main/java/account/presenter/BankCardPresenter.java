/*
 * Sends three bank card requests for an attached SmsView: binding a card, validating a card number
 * and sending an SMS code. Each method packs its varargs into a HashMap, turns it into a message
 * with ReqMessage and the injected context, and posts it through one HttpApi call. The observer
 * forwards the body to the view only when the HEAD code is "000". takeView must run before any
 * request, because view.getContext() is read while the observer is built.
 */
package account.presenter;

import android.content.Context;

import app.presenter.SmsPresenter;
import app.presenter.SmsView;
import log.AppLog;
import io.reactivex.Observable;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.generaluser.home.BindingBankCardBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.publicbean.ValidateBankCardBean;

import java.util.HashMap;

import javax.inject.Inject;

public class BankCardPresenter implements SmsPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Set by takeView and cleared by dropView; each onNext tests it for null, so a response that
     * arrives after dropView is ignored.
     */
    public SmsView view;

    @Inject
    public BankCardPresenter() {

    }

    @Override
    public void takeView(SmsView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Expects at least nine strings in a fixed order: account type flag, account name, account
     * number, reserved phone, SMS code, bank number, bank name, logo URL and branch name. A
     * shorter array throws inside the try, only the stack trace is printed, and no request is
     * sent.
     */
    @Override
    public void bindCard(String... strs) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // Only the exact string "1" gives accountType 1. Any other value, such as "2" or "0",
            // gives 2, and a null first element throws inside the try.
            if (strs[0].equals("1")) {
                map.put("accountType", 1);
            } else {
                map.put("accountType", 2);
            }
            map.put("type", "1");
            map.put("accountName", strs[1]);//账户名称
            map.put("account", strs[2]);//账号
            map.put("bankMobile", strs[3]);//绑定银行预留手机号
            map.put("code", strs[4]);//手机验证码
            map.put("paybankNo", strs[5]);//银行编号
            map.put("bankName", strs[6]);//银行卡名称
            map.put("bankLogUrl", strs[7]);//卡logo地址
            map.put("bankbranchName", strs[8]);//所属支行名称
            map.put("codeType", 3);
            // The stored customer id is read as an int and turned into a string. For example, a
            // stored 1024 is sent as "1024".
            map.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");
            map.put("idCard", SPTool.getString(AppUtil.getContext(), "SP_USER_IdCard", ""));
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("---message = " + message);
            Observable<BaseHttpResultBean<BindingBankCardBean>> post = httpApi.api_016(message);
            // Building the observer reads view.getContext(), so with no view attached this line
            // throws before anything is subscribed, and the catch only prints the trace.
            BaseObserver<BaseHttpResultBean<BindingBankCardBean>> baseObserver = new BaseObserver<BaseHttpResultBean<BindingBankCardBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<BindingBankCardBean> bean) {
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            // The chain composes IO_TRANSFORMER, then RxResultHelper.handleResult, then
            // applyProgress, and subscribe starts the request.
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects the card number in strs[0] and a type in strs[1]; both are sent exactly as given.
     */
    @Override
    public void checkCard(String... strs) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("account", strs[0]);
            map.put("type", strs[1]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<ValidateBankCardBean>> post = httpApi.api_067(message);
            BaseObserver<BaseHttpResultBean<ValidateBankCardBean>> baseObserver = new BaseObserver<BaseHttpResultBean<ValidateBankCardBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ValidateBankCardBean> bean) {
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            // Unlike bindCard and sendCode, this chain has no applyProgress step.
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends strs[0] as the mobile number with type fixed at 3, the same value bindCard sends as
     * codeType.
     */
    @Override
    public void sendCode(String... strs) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", strs[0]);
            map.put("type", 3);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<CommonPhoneCodeBean>> post = httpApi.api_002(message);
            BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>> baseObserver = new BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonPhoneCodeBean> bean) {
                    // Reports through setCodeReturn, the only callback here other than
                    // setRequestReturn.
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setCodeReturn(bean.getBODY());
                    }
                }
            };
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
