/*
 * Requests the checkable policies for an agent and passes the reply body to the attached view. The
 * view set by takeView must be present when checkPolicy runs, because its context is read while
 * the call is built. The reply callback reads the field again, so dropView stops delivery. Only
 * two caller strings are sent, plus a fixed type.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import agent.contract.AgentPolicyCheckContract;
import agent.contract.AgentPolicyCheckView;
import log.AppLog;

public class AgentPolicyCheckPresenter implements AgentPolicyCheckContract {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public AgentPolicyCheckView view;


    @Inject
    public AgentPolicyCheckPresenter() {
    }

    /**
     * Uses params[0] as accountType and params[1] as id, and ignores any further strings. Fewer
     * than two strings fail into the catch before any request is made.
     */
    @Override
    public void checkPolicy(String... params) {
        try {
            HashMap<String, Object> values = new HashMap<>();
            values.put("accountType", params[0]);
            values.put("id", params[1]);
            // type is always the Integer 2 here, not a string, and callers cannot change it.
            values.put("type", 2);
            String message = ReqMessage.getInstance().message(values, context);
            AppLog.d("message = " + message);
            io.reactivex.Observable<BaseHttpResultBean<AgentCheckPolicyBean>> observable = api.api_029(message);
            BaseObserver baseObserver = new BaseObserver<BaseHttpResultBean<List<AgentCheckPolicyBean>>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<List<AgentCheckPolicyBean>> baseHttpResultBean) {
                    // Forwards the body only for HEAD code 000 while a view is attached. Other
                    // codes reach no view method in this observer.
                    if (view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void takeView(AgentPolicyCheckView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
