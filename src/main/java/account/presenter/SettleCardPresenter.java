/*
 * Each method puts positional strings and the stored customer id into a HashMap, encodes it with
 * ReqMessage and the injected context, and posts it through one HttpApi call: api_015 to delete,
 * api_013 to query, api_014 to revise. Responses reach the CardCashView only when the HEAD code is
 * "000". Deletes and revisions pass the whole bean to the view, while queries pass only the body.
 * takeView must run first, because each observer is built with view.getContext().
 */
package account.presenter;

import android.content.Context;

import app.presenter.CardCashPresenter;
import app.presenter.CardCashView;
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
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;
import com.yf.module_bean.publicbean.ResultActionBean;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Deletes, queries and revises the user's settlement cards. Every request adds the stored customer
 * id, which is sent as "0" when none is saved.
 */
public class SettleCardPresenter implements CardCashPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Null before takeView and after dropView; every onNext tests it, so a response that arrives
     * later is ignored.
     */
    public CardCashView view;

    @Inject
    public SettleCardPresenter() {

    }

    @Override
    public void takeView(CardCashView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Needs strings[0] as the account type and strings[1] as the card id. A shorter array throws
     * inside the try, and only the stack trace is printed.
     */
    @Override
    public void deleteCard(String... strings) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // accountType goes in as the caller's string, not turned into a number as bindCard
            // does in BankCardPresenter.
            map.put("accountType", strings[0]);
            //bankCardId 银行卡编号
            map.put("bankCardId", strings[1]);
            //id用户信息id
            map.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("---message = " + message);
            Observable<BaseHttpResultBean<ResultActionBean>> post = httpApi.api_015(message);
            // Without an attached view this line throws, and the catch block leaves the request
            // unsent.
            BaseObserver<BaseHttpResultBean<ResultActionBean>> baseObserver = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> bean) {
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestDeleteCard(bean);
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

    /**
     * Only strings[0] is read; type is fixed at the integer 1, while accountType stays the string
     * passed in.
     */
    @Override
    public void queryCards(String... strings) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", strings[0]);
            map.put("type", 1);
            //id用户信息id
            map.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("---message = " + message);
            Observable<BaseHttpResultBean<CommonSearchSettleCardBean>> post = httpApi.api_013(message);
            BaseObserver<BaseHttpResultBean<CommonSearchSettleCardBean>> baseObserver = new BaseObserver<BaseHttpResultBean<CommonSearchSettleCardBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonSearchSettleCardBean> bean) {
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean.getBODY());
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

    /**
     * Reads strings[0] to strings[2] when building the request. strings[3] is read only when a
     * "000" response arrives, and it picks the callback.
     */
    @Override
    public void reviseCardCash(String... strings) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", strings[0]);
            map.put("state", strings[1]);
            //bankCardId 银行卡编号
            map.put("bankCardId", strings[2]);
            //id用户信息id
            map.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("---message = " + message);
            Observable<BaseHttpResultBean<ResultActionBean>> post = httpApi.api_014(message);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> baseObserver = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> bean) {
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        // "cash".equals does not throw on null: "cash" calls
                        // setRequestReviseCardCash, and any other value, null included, calls
                        // setRequestReviseCard. The match is case-sensitive, so "Cash" takes the
                        // second path.
                        if ("cash".equals(strings[3])) {
                            view.setRequestReviseCardCash(bean);
                        } else {
                            view.setRequestReviseCard(bean);
                        }
                    }
                }
            };
            // Same order as the other methods: IO_TRANSFORMER, handleResult, applyProgress, then
            // subscribe sends the request.
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
