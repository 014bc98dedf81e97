/*
 * Sends a policy id, start and end serial numbers, a serial list and a target agent id as one
 * message, and hands the body to an attached TerminalTransSpaceView. One extra argument picks
 * which of two endpoints receives that same message. The response is handled the same way for both
 * endpoints, and the view must be attached with takeView before the query.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.TerminalTransSpacePresenter;
import agent.contract.TerminalTransSpaceView;
import io.reactivex.Observable;
import log.AppLog;

public class AgentPosSpacePresenter implements TerminalTransSpacePresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    public TerminalTransSpaceView view;

    @Inject
    public AgentPosSpacePresenter() {
    }

    @Override
    public void queryPosSpaceList(String... ss) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", ss[0]);//机构ID
            map.put("id", ss[1]);//ID
            map.put("policyId", ss[2]);//策略ID
            map.put("startSn", ss[3]);//开始SN
            map.put("endSn", ss[4]);//结束SN
            map.put("posList", ss[5]);//多个SN
            int i = Integer.parseInt(ss[6]);
            map.put("toAgentId", ss[7]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentPosSpaceListBean>> api;
            // Only exactly 1 picks api_059. Any other number, for example 0 or 2, sends the same
            // message to api_097.
            if (i == 1) {
                api = httpApi.api_059(message);
            } else {
                api = httpApi.api_097(message);
            }
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPosSpaceListBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPosSpaceListBean> entity) {
                    // The body reaches the view only for head code "000" and only while the view
                    // is still attached.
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
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(TerminalTransSpaceView baseView) {
        this.view = baseView;
    }
}
