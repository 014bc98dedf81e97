/*
 * Sends one channel-detail request and hands the successful body to an attached ChanelDetailView.
 * The view is attached with takeView and cleared with dropView. queryChannelDetail packs its
 * positional arguments into a map, turns the map into a message string with the injected context,
 * and subscribes to httpApi.api_028 through a fixed chain of transformers.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentChanelDetailBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.ChanelDetailPresenter;
import agent.contract.ChanelDetailView;
import io.reactivex.Observable;
import log.AppLog;

public class AgentChannelDetailPresenter implements ChanelDetailPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    public ChanelDetailView view;

    @Inject
    public AgentChannelDetailPresenter() {
    }

    @Override
    public void queryChannelDetail(String... ss) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", ss[0]);//机构编码
            map.put("mobile", ss[1]);//代理商手机号
            map.put("id", ss[2]);//登录代理商ID
            map.put("channelId", ss[3]);
            map.put("agentId", ss[4]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentChanelDetailBean>> api = httpApi.api_028(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentChanelDetailBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentChanelDetailBean> entity) {
                    // The view is checked again because dropView may clear it while the request is
                    // in flight. Any head code other than "000" is ignored without notice.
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
    public void takeView(ChanelDetailView baseView) {
        this.view = baseView;
    }
}
