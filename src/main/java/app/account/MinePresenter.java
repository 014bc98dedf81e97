/*
 * Loads an agent's profile and two related records for an attached view. Each method builds a map
 * from params[0] and params[1] and turns it into a message with ReqMessage and the injected
 * context. It then calls one HttpApi endpoint and subscribes an observer whose onNext passes the
 * response body to the view. loadMineInfo also writes profile fields to SPTool preferences before
 * passing the body on, so later reads of those keys see this response. takeView must run before
 * any load method, and after dropView later responses are ignored.
 */
package app.account;

import android.content.Context;

import contract.MinePresenterContract;
import contract.MineView;
import log.AppLog;
import io.reactivex.Observable;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;
import com.yf.module_bean.publicbean.CustomFesco;
import com.yf.module_bean.publicbean.FescoBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MinePresenter implements MinePresenterContract {

    @Inject
    public HttpApi api;
    /**
     * Set by takeView and nulled by dropView. Each load method reads view.getContext() before
     * subscribing, so a null view makes the request throw and be caught unsent.
     */
    public MineView view;
    @Inject
    public Context context;

    @Inject
    public MinePresenter() {

    }

    /**
     * params[0] is sent as accountType and params[1] as id, unchanged. Fewer than two entries
     * throws and is caught below, so nothing is sent.
     */
    @Override
    public void loadMineInfo(String... params) {
        try {
            Map<String, Object> mapParam = new HashMap<>();
            mapParam.put("accountType", params[0]);
            mapParam.put("id", params[1]);
            String message = ReqMessage.getInstance().message(mapParam, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentFragmentMineBean>> agent = api.api_025(message);
            BaseObserver<BaseHttpResultBean<AgentFragmentMineBean>> subscriber = new BaseObserver<BaseHttpResultBean<AgentFragmentMineBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentFragmentMineBean> userinfoBean) {
                    // There is no head code check here, unlike in BankCardPresenter; the early
                    // return only guards against a dropped view.
                    if (view == null) return;
                    // These five keys are written with the view's context, while the agreement
                    // keys below use the injected context.
                    SPTool.put(view.getContext(),"SP_LogonMobile", userinfoBean.getBODY().getMobile());
                    SPTool.put(view.getContext(),"SP_authState", userinfoBean.getBODY().getAuthState());
                    SPTool.put(view.getContext(),"SP_BANK_STATE", userinfoBean.getBODY().getBankState());
                    SPTool.put(view.getContext(),"SP_QR_URL", userinfoBean.getBODY().getQrCode());
                    SPTool.put(view.getContext(),"SP_INVITATION_CODE", userinfoBean.getBODY().getInvitationCode());
                    // Agreement keys are scoped per customer: with a stored id of 57, the keys are
                    // personal_author_57 and personal_author_time_57. The flag is stored as true
                    // only when agreementState is exactly 1.
                    int customerid = SPTool.getInt(context,"SP_CustomerId");
                    SPTool.put(context,"personal_author_" + customerid, userinfoBean.getBODY().getAgreementState() == 1);
                    SPTool.put(context,"personal_author_time_" + customerid, userinfoBean.getBODY().getSignTime());
                    // The view is updated only after every preference is written, so code it
                    // triggers can read the new values.
                    view.setRequestReturn(userinfoBean.getBODY());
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
    public void loadFesco(String... params) {
        try {
            Map<String, Object> mapParam = new HashMap<>();
            mapParam.put("accountType", params[0]);
            mapParam.put("id", params[1]);
            String message = ReqMessage.getInstance().message(mapParam, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<FescoBean>> agent = api.api_164(message);
            BaseObserver<BaseHttpResultBean<FescoBean>> subscriber = new BaseObserver<BaseHttpResultBean<FescoBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<FescoBean> userinfoBean) {
                    // No head code check; every body the chain delivers goes to the view while it
                    // is attached.
                    if (view != null) view.setRequestReturn(userinfoBean.getBODY());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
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

    /**
     * Same parameters, flow, and progress handling as loadFesco, sent through a different
     * endpoint.
     */
    @Override
    public void loadCustomFesco(String... params) {
        try {
            Map<String, Object> mapParam = new HashMap<>();
            mapParam.put("accountType", params[0]);
            mapParam.put("id", params[1]);
            String message = ReqMessage.getInstance().message(mapParam, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<CustomFesco>> agent = api.api_163(message);
            BaseObserver subscriber = new BaseObserver<BaseHttpResultBean<Object>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<Object> userinfoBean) {
                    if (view != null) view.setRequestReturn(userinfoBean.getBODY());
                }

                @Override
                public void onComplete() {
                    super.onComplete();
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

    /**
     * 切断view
     */
    @Override
    public void dropView() {
        // Requests already in flight keep running; their onNext null checks then skip the view.
        this.view = null;
    }

    /**
     * 接管MVP模式中的View
     */
    @Override
    public void takeView(MineView view) {
        // Every load method needs this set first, since each reads view.getContext() while
        // building its request.
        this.view = view;
    }
}
