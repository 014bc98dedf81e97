/*
 * Sends one terminal-info request and hands a successful body back to the attached view. The view
 * is attached with takeView and cleared with dropView. loadTerminalInfo reads the view's context
 * twice while building the request: once for the observer and once for the progress transformer.
 * It reads the view again when the reply arrives. The parameters go into a map, ReqMessage turns
 * the map and the injected context into one message string, and api_035 sends it.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.AgentTerminalContract;
import agent.contract.AgentTerminalView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

import log.AppLog;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

public class AgentTerminalPresenter2 implements AgentTerminalContract {
    /**
     * Set by takeView and cleared by dropView. The reply callback checks it for null, so a reply
     * that arrives after dropView is discarded.
     */
    public AgentTerminalView view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public  AgentTerminalPresenter2(){

    }
    @Override
    public void dropView() {
        view = null;
    }

    /**
     * Expects at least five strings in fixed order: accountType, id, type, N, M. A shorter array
     * throws inside the try, the stack trace is printed, and nothing is sent.
     */
    @Override
    public void loadTerminalInfo(String... loadView) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", loadView[0]);
            map.put("id", loadView[1]);
            map.put("type", loadView[2]);
            map.put("N", loadView[3]);
            map.put("M",  loadView[4]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentTerminalHKZYBean>> observable = httpApi.api_035(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentTerminalHKZYBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentTerminalHKZYBean> datas) {
                    if (datas.getHEAD().getCODE().equals("000") && view != null) {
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
    public void takeView(AgentTerminalView view) {
        this.view = view;
    }

}
