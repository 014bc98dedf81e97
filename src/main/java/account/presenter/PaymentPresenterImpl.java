/*
 * Each public method builds a HashMap of request fields. The two register methods pass theirs to
 * register, which posts api_001, while sendRegisterCode posts api_002 itself. Both paths turn the
 * map into a message with ReqMessage and the injected context, then compose SchedulersCompat,
 * RxResultHelper and a progress step. Each subscribes a BaseObserver that passes the body on only
 * for a "000" head code and only while a view is attached. takeView must come first, because
 * view.getContext() is read while the chain is built.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import java.util.HashMap;

import javax.inject.Inject;

import app.presenter.PaymentPresenter;
import app.presenter.PaymentView;
import io.reactivex.Observable;
import log.AppLog;

/**
 * Registration (ActCommonRegister): the SMS code (api_002, type 1) and the account itself
 * (api_001). registerCustomer registers a customer (accountType 1), registerAgent an agent with
 * the invite code of the agent above it. Successful bodies go to the view: the code to
 * setCodeReturn, the new account to setRequestReturn.
 */
public class PaymentPresenterImpl implements PaymentPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Set by takeView and cleared by dropView; the callbacks check it for null.
     */
    public PaymentView view;

    @Inject
    public PaymentPresenterImpl() {
    }

    @Override
    public void takeView(PaymentView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /** phone, code, password, repeated password, accountType. */
    @Override
    public void registerCustomer(String... data) {
        // data needs five entries. With fewer, the index throws here, outside any try, so the
        // exception reaches the caller.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", data[0]);
        map.put("code", data[1]);
        map.put("password", data[2]);
        map.put("cPassword", data[3]);
        map.put("accountType", data[4]);
        register(map);
    }

    /** phone, code, password, accountType, invite code. */
    @Override
    public void registerAgent(String... data) {
        // Same shape as registerCustomer, but with no cPassword and with invitationCode last;
        // fewer than five entries also throws to the caller.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", data[0]);
        map.put("code", data[1]);
        map.put("password", data[2]);
        map.put("accountType", data[3]);
        map.put("invitationCode", data[4]);
        register(map);
    }

    /** phone, accountType: asks for the registration SMS code. */
    @Override
    public void sendRegisterCode(String... data) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", data[0]);
            map.put("accountType", data[1]);
            // type is the Integer 1, not a string.
            map.put("type", 1);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<CommonPhoneCodeBean>> post = httpApi.api_002(message);
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<CommonPhoneCodeBean> bean) {
                            if (view != null && "000".equals(bean.getHEAD().getCODE())) {
                                view.setCodeReturn(bean.getBODY());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both register methods; the map must already hold every field, since nothing is
     * added here.
     */
    private void register(HashMap<String, Object> map) {
        try {
            String message = ReqMessage.getInstance().message(map, context);
            // Logs only a marker, not the message itself as sendRegisterCode does.
            AppLog.log("message built");
            Observable<BaseHttpResultBean<Object>> post = httpApi.api_001(message);
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<Object>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<Object> bean) {
                            // The body is passed on as a plain Object, so the view must cast it to
                            // the type it expects.
                            if (view != null && "000".equals(bean.getHEAD().getCODE())) {
                                view.setRequestReturn(bean.getBODY());
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while building is printed and dropped, so the view gets no callback.
            e.printStackTrace();
        }
    }
}
