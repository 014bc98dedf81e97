/*
 * Requests a selection list for a policy id through httpApi.api_066 and passes the body to an
 * attached TerminalTransSelectView. takeView must come before queryPosSelectList, whose observer
 * reads the view both when it is built and when the response arrives; dropView clears the view.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPosSelectListBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.TerminalTransSelectPresenter;
import agent.contract.TerminalTransSelectView;
import io.reactivex.Observable;
import log.AppLog;

public class AgentPosSelectPresenter implements TerminalTransSelectPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    public TerminalTransSelectView view;

    @Inject
    public AgentPosSelectPresenter() {
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void queryPosSelectList(String... ss) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", ss[0]);//机构ID
            map.put("id", ss[1]);//ID
            map.put("policyId", ss[2]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentPosSelectListBean>> api = httpApi.api_066(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPosSelectListBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPosSelectListBean> entity) {
                    // Only head code "000" reaches the view. A view dropped during the request is
                    // skipped rather than called.
                    if (view != null && entity.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(entity.getBODY());
                    }
                }
            };
            api.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(TerminalTransSelectView baseView) {
        this.view = baseView;
    }
}
