/*
 * Loads an agent's terminal details and gives the reply body to the attached AgentTerminalView2.
 * takeView stores the view, and queryTerminal builds an accountType/id map. ReqMessage turns that
 * map into one message for api_034, and the observer forwards a 000 reply. dropView clears the
 * field so a late reply is not delivered. The view must be attached before querying, because its
 * context is taken during setup.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentMyTerminalBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.AgentTerminalContract2;
import agent.contract.AgentTerminalView2;
import log.AppLog;

public class AgentTerminalPresenter3 implements AgentTerminalContract2 {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public AgentTerminalView2 view;


    @Inject
    public AgentTerminalPresenter3() {
    }

    @Override
    public void takeView(AgentTerminalView2 genericView) {
        this.view = genericView;
    }

    @Override
    public void dropView() {
        this.view = null;
    }


    @Override
    public void queryTerminal(String... strings) {
        try {

            HashMap<String, Object> values = new HashMap<>();
            values.put("accountType",strings[0]);
            values.put("id",strings[1]);
            String message = ReqMessage.getInstance().message(values,context);
            AppLog.d("message = "+message);
            io.reactivex.Observable<BaseHttpResultBean<AgentMyTerminalBean>> observable =  api.api_034(message);
            BaseObserver baseObserver =  new BaseObserver<BaseHttpResultBean<AgentMyTerminalBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentMyTerminalBean> baseHttpResultBean) {
                    if(view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            // The transformers are applied in order before subscribing: IO first, then result
            // handling, then the progress step bound to the view's context.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(baseObserver);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
