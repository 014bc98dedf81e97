/*
 * Requests AgentTransedTerminalBean data from HttpApi.api_032 and passes the response body to an
 * attached TransedTerminalView. The view is set by takeView and cleared by dropView.
 * loadTransedTerminals needs the view attached, since it reads view.getContext() for the observer
 * and progress dialog before any response arrives.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.TerminalTransferdPresenter;
import agent.contract.TransedTerminalView;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentTransedTerminalBean;
import log.AppLog;
import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class TransedTerminalPresenter implements TerminalTransferdPresenter {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public TransedTerminalView view;

    @Inject
    public TransedTerminalPresenter() {
    }

    @Override
    public void loadTransedTerminals(String... strings) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("accountType", strings[0]);
            params.put("id", strings[1]);
            params.put("M", strings[2]);
            params.put("N", strings[3]);
            String json = ReqMessage.getInstance().message(params, context);
            AppLog.b("message = " + json);
            Observable<BaseHttpResultBean<AgentTransedTerminalBean>> result = api.api_032(json);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentTransedTerminalBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentTransedTerminalBean> response) {
                    // The view gets the body only when the head code is "000" and the view is
                    // still attached; otherwise this observer does nothing.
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
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(TransedTerminalView view) {
        this.view = view;
    }
}
