/*
 * Serves the channel-management screen with two requests: one saves an agent nickname and the
 * other loads a page of channels. Each call packs positional strings into a map, builds a message
 * string from it with the injected context, and subscribes through the same transformer chain. A
 * ChanelManageView must therefore be attached with takeView before either call, because both read
 * view.getContext() while building the request. dropView clears the view.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.home.AgentChanelManageBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.ChanelManagePresenter;
import agent.contract.ChanelManageView;
import io.reactivex.Observable;
import log.AppLog;

public class AgentChannelManagePresenter implements ChanelManagePresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    public ChanelManageView view;

    @Inject
    public AgentChannelManagePresenter() {
    }

    @Override
    public void queryAgentChannel(String... ss) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("loginAgentId", ss[0]);//代理商ID
            map.put("agentId", ss[1]);//被修改的代理商ID
            map.put("agentNickname", ss[2]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentChanelManageBean>> api = httpApi.api274(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentChanelManageBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentChanelManageBean> entity) {
                    // Unlike the list query, a failing head code is shown as a toast of the head
                    // message. That toast appears even if the view has already been dropped.
                    if (entity.getHEAD().getCODE().equals("000")) {
                        // On success the view gets the agent id and nickname from the original
                        // arguments, which the observer captures, not from the response.
                        if (view != null) view.api274Success(ss[1], ss[2]);
                    } else {
                        ToastTool.showToast(entity.getHEAD().getMSG());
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
    public void queryChannelManageList(String... ss) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", ss[0]);//机构编码
            map.put("id", ss[1]);//代理商ID
            map.put("M", ss[2]);//每页显示数量
            map.put("N", ss[3]);//页数
            map.put("agentId", ss[4]);//登录代理商ID
            map.put("searchKey", ss[5]);//搜索条件
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentChanelManageBean>> api = httpApi.api_027_1(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentChanelManageBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentChanelManageBean> entity) {
                    // Responses other than "000" are dropped silently. The null check skips a view
                    // that was cleared before the response arrived.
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
    public void takeView(ChanelManageView baseView) {
        this.view = baseView;
    }
}
