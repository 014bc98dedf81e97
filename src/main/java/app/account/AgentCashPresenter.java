/*
 * Drives a cash-withdrawal screen. It reads withdrawal info (api_056), submits a withdrawal
 * (api_055), asks for a tip on an amount (api_300), and runs two Fesco queries (api_164, api_163).
 * Each method maps positional arguments to named keys, encodes them with ReqMessage, and
 * subscribes through the same scheduling, result-check and progress chain. The view attached by
 * takeView is read for its context when subscribing. Responses are dropped once dropView has
 * cleared it. The tip and both Fesco queries all report through setCashTipRuturn, so the view
 * receives three body types on one callback.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPullCashBean;
import com.yf.module_bean.agent.mine.CashTipBean;
import com.yf.module_bean.publicbean.CustomFesco;
import com.yf.module_bean.publicbean.FescoBean;

import java.util.HashMap;

import javax.inject.Inject;

import contract.AgentCashEntryPresenter;
import contract.AgentCashEntryView;
import io.reactivex.Observable;
import log.AppLog;

public class AgentCashPresenter implements AgentCashEntryPresenter {

    /**
     * Set by takeView and cleared by dropView; callbacks skip the view while it is null.
     */
    public AgentCashEntryView view;

    @Inject
    public AgentCashPresenter() {
    }

    @Inject
    public HttpApi api;

    @Inject
    public Context context;

    @Override
    public void takeView(AgentCashEntryView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Arguments: [0] accountType, [1] id. Only onNext is overridden, so a failure is handled by
     * BaseObserver alone and the view is not told.
     */
    @Override
    public void requestPullCashInfo(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            //请求服务器数据
            Observable<BaseHttpResultBean<AgentPullCashBean>> observable = api.api_056(message);

            BaseObserver<BaseHttpResultBean<AgentPullCashBean>> subscriber = new BaseObserver<BaseHttpResultBean<AgentPullCashBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPullCashBean> bean) {
                    // Only the unwrapped body reaches the view, not the whole result bean.
                    if (view != null) view.setRequestReturn(bean.getBODY());
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments: [0] accountType, [1] id, [2] amount, [3] withdrawType; missing ones make the
     * array access throw, which the catch prints, and nothing is sent.
     */
    @Override
    public void submitPullCash(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("amount", params[2]);
            map.put("withdrawType", params[3]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            //请求服务器数据
            Observable<BaseHttpResultBean> observable = api.api_055(message);

            //订阅并响应数据
            BaseObserver<BaseHttpResultBean> subscriber = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean bean) {
                    // The response is untyped here, so the whole bean is passed on rather than its
                    // body.
                    if (view != null) view.setRequestReturn(bean);
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError is not called, so BaseObserver's own error handling is skipped
                    // and setFailReturn alone sees the failure.
                    if (view != null) view.setFailReturn(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same four arguments as submitPullCash but calls api_300, and passes only the
     * CashTipBean body on.
     */
    @Override
    public void requestCashTip(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("amount", params[2]);
            map.put("withdrawType", params[3]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            //请求服务器数据
            Observable<BaseHttpResultBean<CashTipBean>> observable = api.api_300(message);

            BaseObserver<BaseHttpResultBean<CashTipBean>> subscriber = new BaseObserver<BaseHttpResultBean<CashTipBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CashTipBean> bean) {
                    if (view != null) view.setCashTipRuturn(bean.getBODY());
                }

                @Override
                public void onComplete() {
                    // Only delegates to BaseObserver; nothing extra happens on completion.
                    super.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) view.setFailReturn(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes two arguments, [0] accountType and [1] id. The FescoBean body reaches the view through
     * setCashTipRuturn, the callback the tip request uses.
     */
    @Override
    public void requestFesco(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            //请求服务器数据
            Observable<BaseHttpResultBean<FescoBean>> observable = api.api_164(message);

            BaseObserver<BaseHttpResultBean<FescoBean>> subscriber = new BaseObserver<BaseHttpResultBean<FescoBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<FescoBean> bean) {
                    if (view != null) view.setCashTipRuturn(bean.getBODY());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) view.setFailReturn(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two arguments as requestFesco but calls api_163; the observer is typed to Object, so
     * the body is passed on without a type.
     */
    @Override
    public void requestCustomFesco(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            //请求服务器数据
            Observable<BaseHttpResultBean<CustomFesco>> observable = api.api_163(message);

            BaseObserver<BaseHttpResultBean<Object>> subscriber = new BaseObserver<BaseHttpResultBean<Object>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<Object> bean) {
                    if (view != null) view.setCashTipRuturn(bean.getBODY());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) view.setFailReturn(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
