/*
 * Requests a verification code for a mobile number and checks a code the user entered, delivering
 * successful bodies to the attached ExpandChannelView. Both calls put their arguments into a map
 * and build a message through ReqMessage with the injected context. They send it through HttpApi
 * and subscribe a BaseObserver bound to the view's context. Both calls end in the same
 * setRequestReturn callback: the send call passes a CommonPhoneCodeBean, and the check call passes
 * an untyped body.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.ExpandChannelPresenter;
import agent.contract.ExpandChannelView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import log.AppLog;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VerificationPresenter implements ExpandChannelPresenter {
    public ExpandChannelView view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public VerificationPresenter() {

    }


    @Override
    public void sendVerificationCode(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", params[0]);
            map.put("type", params[1]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<CommonPhoneCodeBean>> observable = httpApi.api_002(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonPhoneCodeBean> datas) {
                    // The null check comes before the HEAD read, so a reply after dropView is
                    // ignored. Only code "000" reaches the view.
                    if (view != null && datas.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(datas.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),
                            "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkVerificationCode(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("mobile", params[1]);
            map.put("code", params[2]);
            map.put("type", params[3]);
            map.put("id", params[4]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            // The response bean has no type argument, so getBODY is passed on without a known
            // type.
            Observable<BaseHttpResultBean> observable = httpApi.api_026(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean datas) {
                    if (view != null && datas.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(datas.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),
                            "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(ExpandChannelView mView) {
        // Both requests read this view's context while they are being built, so the view must be
        // set first.
        this.view = mView;

    }

}
