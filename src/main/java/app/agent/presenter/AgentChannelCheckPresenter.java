/*
 * Sends a channel-check request for an agent and hands a successful reply to the attached view. A
 * caller attaches the view with takeView, calls checkChannel with six strings, and detaches with
 * dropView. The view field is the only state shared between these calls and the asynchronous
 * reply. checkChannel packs the strings into a keyed map and turns it into one message through
 * ReqMessage with the injected Context. It then subscribes to api_057 through three transformers
 * composed in order.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentCheckChanelBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.AgentChannelCheckContract;
import agent.contract.AgentChannelCheckView;
import log.AppLog;

public class AgentChannelCheckPresenter implements AgentChannelCheckContract {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public AgentChannelCheckView view;


    @Inject
    public AgentChannelCheckPresenter() {
    }

    @Override
    public void takeView(AgentChannelCheckView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Call takeView first. view.getContext() is read while the call is being set up, so a null
     * view throws, lands in the catch, and no request goes out.
     */
    @Override
    public void checkChannel(String... params) {
        try {

            HashMap<String, Object> values = new HashMap<>();
            // Position fixes the key: params[0] becomes accountType and so on through params[5] as
            // param. Fewer than six strings throw ArrayIndexOutOfBoundsException, which the catch
            // only prints, and strings past index 5 are ignored.
            values.put("accountType", params[0]);
            values.put("id", params[1]);
            values.put("policyId", params[2]);

            values.put("M", params[3]);

            values.put("N", params[4]);

            values.put("param", params[5]);


            String message = ReqMessage.getInstance().message(values, context);
            AppLog.d("message = " + message);
            io.reactivex.Observable<BaseHttpResultBean<AgentCheckChanelBean>> observable = api.api_057(message);
            BaseObserver baseObserver = new BaseObserver<BaseHttpResultBean<AgentCheckChanelBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentCheckChanelBean> baseHttpResultBean) {
                    // view is read again when the reply arrives, so a dropView before then means
                    // the body is not delivered. Only HEAD code 000 is forwarded.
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
}
