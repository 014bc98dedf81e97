/*
 * Loads the channel policy for an agent through HttpApi.api_100 and passes the decoded
 * AgentSelectChanelPolicyBean to the attached ChannelPolicyView. The request map is encoded by
 * ReqMessage with the injected context, logged, then run through the SchedulersCompat IO
 * transformer, RxResultHelper.handleResult and applyProgress. takeView must come before
 * loadChannelPolicy, which reads view.getContext() while building its observer. dropView clears
 * the view so that later responses are dropped.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.ChannelPolicyContract;
import agent.contract.ChannelPolicyView;
import log.AppLog;
import io.reactivex.Observable;

public class ChannelPolicyPresenter implements ChannelPolicyContract {

    public ChannelPolicyView view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public ChannelPolicyPresenter() {
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void loadChannelPolicy(String... userMessage) {
        // Arguments are account type, id and name. With fewer than three, the indexing throws, and
        // the catch below only prints the error.
        try {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);
            message.put("name", userMessage[2]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<AgentSelectChanelPolicyBean>> apiObservable = httpApi.api_100(socketMsg);
            BaseObserver<BaseHttpResultBean<AgentSelectChanelPolicyBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentSelectChanelPolicyBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentSelectChanelPolicyBean> installHttpResultBean) {
                    // The body reaches the view only when the view is still attached and the HEAD
                    // code equals 000. Any other code is ignored here without notice to the view.
                    if (view != null && installHttpResultBean.getHEAD().getCODE().equals("000"))
                        view.setRequestReturn(installHttpResultBean.getBODY());
                }
            };

            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(ChannelPolicyView view) {
        this.view = view;
    }
}
