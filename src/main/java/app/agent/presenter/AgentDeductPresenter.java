/*
 * Sends rate settings and fetches deduction logs through HttpApi, then reports results back to an
 * attached DeductionRatioView. A caller attaches the view with takeView before calling any request
 * method and detaches it with dropView. Each request method reads view.getContext() while wiring
 * its observer, so calling one with no view attached throws, and the method's catch block only
 * prints the exception. Each request serialises a HashMap with ReqMessage, runs it on the IO
 * scheduler behind a progress dialog, and passes the result to the view only when the response
 * head code is "000".
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.DeductionRatioPresenter;
import agent.contract.DeductionRatioView;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.AgentDeductingBean;
import log.AppLog;
import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class AgentDeductPresenter implements DeductionRatioPresenter{
    /**
     * Both api and context are field-injected, so they stay null until the injector fills this
     * instance; the no-arg constructor sets nothing.
     */
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    /**
     * Set by takeView and cleared by dropView; the callbacks check it for null because a response
     * can arrive after the view has been dropped.
     */
    public DeductionRatioView view;

    @Inject
    public AgentDeductPresenter(){}

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void saveRates(String... strs) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("accountType", strs[0]);
            params.put("id", strs[1]);
            params.put("txnRate", strs[2]);
            params.put("activationRate",strs[3]);
            params.put("vipRate",strs[4]);
            params.put("activityRate",strs[5]);
            params.put("agentId",strs[6]);
            params.put("type",strs[7]);
            params.put("deductType",2);
            // Validation runs after the map is filled because validateRates reads the four rate
            // strings back out of it; a failed check shows a toast and returns before any request
            // is built.
            if (!validateRates(params)) {
                return;
            }
            String json = ReqMessage.getInstance().message(params,context);
            AppLog.b("message = " + json);
            Observable<BaseHttpResultBean> result = api.api_030(json);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean response) {
                    // Only a head code of "000" reaches the view; any other code gets no callback
                    // from this observer.
                    if (view != null && response.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(response.getBODY());
                    }
                }
            };
            result
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDeductLog(int agentId, int type) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("accountType", SPTool.getInt(context,"LOGON_TYPE"));
            params.put("agentId", agentId);
            params.put("deductType",type);
            String json = ReqMessage.getInstance().message(params,context);
            AppLog.b("message = " + json);
            Observable<BaseHttpResultBean<AgentDeductingBean>> result = api.api_104(json);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentDeductingBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentDeductingBean> response) {
                    if (view != null && response.getHEAD().getCODE().equals("000")) {
                        // Only the agentDeductLog part of the body is handed to the view.
                        view.onDataReturn(response.getBODY().getAgentDeductLog());
                    }
                }
            };
            result
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(DeductionRatioView view) {
        this.view = view;
    }

    // Every discount rate must pass DataTool.checkRate; otherwise a toast is shown and false returned.
    public boolean validateRates(HashMap<String, Object> params) {
        // Each value is cast to String, so the map must hold strings under these keys, as
        // saveRates stores them. The checks run in order and stop at the first failure, so if both
        // txnRate and vipRate fail, only the txnRate toast appears.
        String txnRate = (String) params.get("txnRate");
        String activationRate = (String) params.get("activationRate");
        String vipRate = (String) params.get("vipRate");
        String activityRate = (String) params.get("activityRate");

        if (!DataTool.checkRate(txnRate)) {
            ToastTool.showToastShort("分润折扣只能是0-100！");
            return false;
        }
        if (!DataTool.checkRate(activationRate)) {
            ToastTool.showToastShort("激活折扣只能是0-100！");
            return false;
        }
        if (!DataTool.checkRate(vipRate)) {
            ToastTool.showToastShort("VIP折扣只能是0-100！");
            return false;
        }
        if (!DataTool.checkRate(activityRate)) {
            ToastTool.showToastShort("活动折扣只能是0-100！");
            return false;
        }
        return true;
    }

    @Override
    public void submitDeduct(String... strings) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("accountType", SPTool.getInt(context,"LOGON_TYPE"));
            params.put("id", SPTool.getInt(context,"SP_CustomerId"));
            params.put("deductType", 2);
            params.put("agentId", strings[0]);
            params.put("txnRate", strings[1]);
            params.put("activationRate", strings[2]);
            params.put("vipRate", strings[3]);
            params.put("activityRate", strings[4]);
            params.put("state", 1);
            String json = ReqMessage.getInstance().message(params,context);
            AppLog.b("message = " + json);
            Observable<BaseHttpResultBean<AgentDeductBean>> result = api.api_102(json);
            // The observer is declared on the raw result type, so the AgentDeductBean body is
            // never read; the view learns of success only through onSuccess.
            BaseObserver observer = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean response) {
                    if (view != null && response.getHEAD().getCODE().equals("000")) {
                        view.onSuccess();
                    }
                }
            };
            result
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
