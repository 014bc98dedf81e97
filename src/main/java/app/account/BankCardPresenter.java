/*
 * Sends three bank-card requests on behalf of an attached view: checking an account, binding a
 * card, and fetching a settlement card. Each method puts its string parameters into a map and
 * turns the map into a message with ReqMessage and the injected context. It then passes the
 * message to one HttpApi call and subscribes an observer that hands the response body to the view.
 * The view is shared state set by takeView and cleared by dropView, so takeView must come first.
 */
package app.account;

import app.agent.mvp.BankCardPresenterContract;
import app.agent.mvp.BankCardView;
import log.AppLog;
import io.reactivex.Observable;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;
import com.yf.module_bean.publicbean.ValidateBankCardBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BankCardPresenter implements BankCardPresenterContract {

    @Inject
    public HttpApi api;
    /**
     * Not injected; set only by takeView and nulled by dropView. Each request method reads
     * view.getContext() before subscribing, so a null view makes the request throw and be caught
     * without being sent.
     */
    public BankCardView view;
    @Inject
    public Context context;

    @Inject
    public BankCardPresenter() {

    }

    /**
     * Expects params[0] to be the account. An empty array throws ArrayIndexOutOfBoundsException,
     * which the catch below prints, so no request is made.
     */
    @Override
    public void validateBankCard(String... params) {
        try {
            Map<String, Object> mapParam = new HashMap<>();
            mapParam.put("account", params[0]);

            String message = ReqMessage.getInstance().message(mapParam, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<ValidateBankCardBean>> agent = api.api_419(message);
            BaseObserver<BaseHttpResultBean<ValidateBankCardBean>> subscriber = new BaseObserver<BaseHttpResultBean<ValidateBankCardBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ValidateBankCardBean> userinfoBean) {
                    // The body reaches the view only while it is attached and the head code equals
                    // "000"; any other code gets no call here.
                    if (view != null && userinfoBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(userinfoBean.getBODY());
                    }
                }
            };

            // Only IO_TRANSFORMER and handleResult are composed here; unlike the other two
            // requests, no applyProgress stage is added.
            agent.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(subscriber);

        } catch (Exception e) {
            // Any failure while building or subscribing, such as a missing parameter or a null
            // view, is only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }


    @Override
    public void bindBankCard(String... params) {
        try {
            // Needs three params in this order: account, id, and bank mobile. Fewer than three
            // throws before any request is made.
            Map<String, Object> mapParam = new HashMap<>();
            mapParam.put("account", params[0]);
            mapParam.put("id", params[1]);
            mapParam.put("bankMobile", params[2]);

            String message = ReqMessage.getInstance().message(mapParam, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<Object>> agent = api.api_121(message);
            BaseObserver<BaseHttpResultBean<Object>> subscriber = new BaseObserver<BaseHttpResultBean<Object>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<Object> userinfoBean) {
                    if (view != null && userinfoBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(userinfoBean.getBODY());
                    }
                }

            };

            agent.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSettleCard(String... params) {
        try {
            Map<String, Object> mapParam= new HashMap<>();
            // Any value other than "1" maps to accountType 2; for example, "0" gives 2. type is 1
            // either way. A null params[0] throws and is caught.
            if (params[0].equals("1")){
                mapParam.put("accountType", 1);
                mapParam.put("type", 1);
            }else{
                mapParam.put("accountType", 2);
                mapParam.put("type", 1);
            }
            // The customer id is read from preferences with default 0 and sent as a string. A
            // stored 57 gives "57", and nothing stored gives "0".
            mapParam.put("id", ""+ SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0));
            String message = ReqMessage.getInstance().message(mapParam, context);
            AppLog.log("---message = " + message);
            Observable<BaseHttpResultBean<CommonSearchSettleCardBean>> agent = api.api_013(message);
            BaseObserver<BaseHttpResultBean<CommonSearchSettleCardBean>> subscriber = new BaseObserver<BaseHttpResultBean<CommonSearchSettleCardBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonSearchSettleCardBean> userinfoBean) {
                    if (view != null && userinfoBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(userinfoBean.getBODY());
                    }
                }
            };

            agent.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dropView() {
        // Only clears the reference; requests already in flight keep running, and their onNext
        // null check skips the view.
        this.view = null;
    }

    @Override
    public void takeView(BankCardView view) {
        // Must precede any request method, because each one reads view.getContext() while building
        // its request.
        this.view = view;
    }
}
