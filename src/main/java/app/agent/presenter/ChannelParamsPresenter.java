/*
 * Fetches the parameter records for a policy and agent, and the detail of one record, and passes
 * each successful body to the attached RecordView. Both queries put their arguments into a map and
 * turn it into a message through ReqMessage with the injected context. They send it through
 * HttpApi and deliver the reply to a BaseObserver bound to the view's context. takeView must come
 * before either query, because the view's context is read while the request is built.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.RecordPresenter;
import agent.contract.RecordView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean;
import com.yf.module_bean.agent.home.ParamRecordBean;

import log.AppLog;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

public class ChannelParamsPresenter implements RecordPresenter {
    /**
     * Set by takeView and cleared by dropView. Each observer checks it before use.
     */
    public RecordView view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public  ChannelParamsPresenter(){

    }
    /**
     * Takes policyId then agentId. accountType is not a caller argument here: it is the integer
     * stored under LOGON_TYPE, unlike in queryRecordDetail.
     */
    @Override
    public void queryRecords(String... loadView) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", SPTool.getInt(context, "LOGON_TYPE"));
            map.put("policyId", loadView[0]);
            map.put("agentId", loadView[1]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            // Its body goes to onRecordDataReturn, a different callback from the setRequestReturn
            // used by the detail query.
            Observable<BaseHttpResultBean<ParamRecordBean>> observable = httpApi.api_252(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<ParamRecordBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ParamRecordBean> datas) {
                    // The null check comes first, so after dropView the HEAD is never read. Only a
                    // HEAD code of "000" forwards the body.
                    if (view != null && datas.getHEAD().getCODE().equals("000")) {
                        view.onRecordDataReturn(datas.getBODY());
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
    public void queryRecordDetail(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("policyId", params[2]);
            map.put("agentId", params[3]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentChanelParamsViewBean>> observable = httpApi.api_064(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentChanelParamsViewBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentChanelParamsViewBean> datas) {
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
    public void takeView(RecordView mView) {
        // Replaces any earlier view. The next query binds its observer and progress to this view's
        // context.
        this.view = mView;
    }

}
