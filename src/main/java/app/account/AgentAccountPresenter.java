/*
 * Fetches pages of account entries from the server through api_054 and hands each response to an
 * attached view. takeView stores the view and dropView clears it. Both request methods build the
 * same four-key map from positional arguments, encode it with ReqMessage, and subscribe through
 * the same three-step chain. They differ only in which view callback gets a successful response.
 * takeView must run before either request, because building the observer and the progress step
 * both read the view's context.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;

import java.util.HashMap;

import javax.inject.Inject;

import minecontract.AgentAccountEntryPresenter;
import minecontract.AgentAccountEntryView;
import io.reactivex.Observable;
import log.AppLog;

public class AgentAccountPresenter implements AgentAccountEntryPresenter {
    /**
     * Set by takeView and cleared by dropView; every callback checks it for null, so a response
     * arriving after dropView is discarded.
     */
    public AgentAccountEntryView view;

    @Inject
    public AgentAccountPresenter() {
    }

    @Inject
    public HttpApi api;

    @Inject
    public Context context;


    @Override
    public void takeView(AgentAccountEntryView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }


    /**
     * Arguments are positional: [0] accountType, [1] id, [2] M, [3] N. With fewer than four, the
     * array access throws, the catch below prints the trace, and no request is sent.
     */
    @Override
    public void loadMoreAccountEntries(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("M", params[2]);
            map.put("N", params[3]);
            // ReqMessage combines the map with the injected Context into the single string that
            // api_054 takes; the same string is logged just after.
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            //请求服务器数据
            Observable<BaseHttpResultBean<AgentAccountEntryBean>> observable = api.api_054(message);

            BaseObserver<BaseHttpResultBean<AgentAccountEntryBean>> subscriber = new BaseObserver<BaseHttpResultBean<AgentAccountEntryBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentAccountEntryBean> bean) {
                    // Further pages go to setLoadingMoreRequest rather than setRequestReturn, so
                    // the view can tell them from the first load.
                    if (view != null) view.setLoadingMoreRequest(bean);
                }

                @Override
                public void onError(Throwable e) {
                    // BaseObserver's own error handling runs first; only then is the view told
                    // through setRequestFail.
                    super.onError(e);
                    if (view != null) view.setRequestFail(e);
                }
            };
            // Order matters: scheduling first, then RxResultHelper's result check, then a progress
            // dialog bound to the view's context with a please-wait message.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestAccountEntries(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("M", params[2]);
            map.put("N", params[3]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            //请求服务器数据
            Observable<BaseHttpResultBean<AgentAccountEntryBean>> observable = api.api_054(message);
            BaseObserver<BaseHttpResultBean<AgentAccountEntryBean>> subscriber = new BaseObserver<BaseHttpResultBean<AgentAccountEntryBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentAccountEntryBean> bean) {
                    // Same request as loadMoreAccountEntries, but a successful response goes to
                    // setRequestReturn.
                    if (view != null) view.setRequestReturn(bean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) view.setRequestFail(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)//线程调度
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
