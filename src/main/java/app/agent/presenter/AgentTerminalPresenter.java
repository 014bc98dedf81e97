/*
 * Runs two terminal queries for one view: api_051 returns an untyped result and api_050 returns an
 * AgentTerminalHKXQBean. Both build a message from a map of positional arguments with the injected
 * context and subscribe through the same transformer chain. Both deliver their body to the single
 * setRequestReturn method, so a view that triggers both queries receives bodies of different types
 * through one method. The view must be attached with takeView before a query and can be cleared
 * with dropView.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentTerminalHKXQBean;

import java.util.HashMap;

import javax.inject.Inject;

import contract.AgentTerminalPresenterContract;
import contract.AgentTerminalViewContract;
import io.reactivex.Observable;
import log.AppLog;

public class AgentTerminalPresenter implements AgentTerminalPresenterContract {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    public AgentTerminalViewContract view;

    @Inject
    public AgentTerminalPresenter() {
    }

    @Override
    public void queryLoanTerminal(String... ss) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", ss[0]);//机构编码
            map.put("loanId", ss[1]);//平台借款编码
            map.put("id", ss[2]);//登录代理商ID
            map.put("type", ss[3]);//0 代理商 1对应创业者
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            // Because BaseHttpResultBean is used raw here, getBODY() hands the view a body with no
            // declared type.
            Observable<BaseHttpResultBean> api = httpApi.api_051(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean entity) {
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
    public void queryTerminalDetail(String... ss) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", ss[0]);//机构编码
            map.put("loanId", ss[1]);//平台借款编码
            map.put("id", ss[2]);//登录代理商ID
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentTerminalHKXQBean>> api = httpApi.api_050(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentTerminalHKXQBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentTerminalHKXQBean> entity) {
                    // Only "000" responses reach the view, and only while it is still attached.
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
    public void takeView(AgentTerminalViewContract baseView) {
        this.view = baseView;
    }
}
