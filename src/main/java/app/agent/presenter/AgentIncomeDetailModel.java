/*
 * Sends paged income-detail requests over HttpApi and hands the result body to the attached
 * IncomeDetailView. Each of the four load methods builds the same four-key map from its string
 * params, encodes it with ReqMessage using the injected Context, and subscribes a BaseObserver
 * through the IO, result-handling and progress transformers. The first-page methods deliver to
 * setRequestReturn and the load-more methods to setLoadingMoreRequest; the plain detail pair calls
 * api_039 and the cash-back pair calls api_058. takeView must run before any load, because every
 * request reads view.getContext() while building its observer and progress indicator.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.IncomeDetailPresenter;
import agent.contract.IncomeDetailView;
import log.AppLog;
import io.reactivex.Observable;

public class AgentIncomeDetailModel implements IncomeDetailPresenter{
    @Inject
    public HttpApi httpApi;
    /**
     * The attached view, set by takeView and cleared by dropView; callbacks read it when a
     * response arrives, so they null-check it.
     */
    public IncomeDetailView view;
    @Inject
    public Context context;

    /**
     * No-arg injectable constructor; httpApi and context are filled by field injection afterwards,
     * so neither may be used from inside the constructor.
     */
    @Inject
    public AgentIncomeDetailModel(){
    }

    /**
     * 加载收益明细
     */
    @Override
    public void loadIncomeDetail(String... params) {
        // params must hold at least four entries, in the order accountType, id, M, N; with fewer,
        // params[3] throws, the catch below prints and swallows it, no request is sent and the
        // view gets no callback.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("accountType", params[0]);
            hashMap.put("id", params[1]);
            hashMap.put("M", params[2]);
            hashMap.put("N", params[3]);
            // ReqMessage turns the map into the single message string that the api call takes.
            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable apiObservable =  httpApi.api_039(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>> observer = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailBean> res) {
                        // The first-page result goes to setRequestReturn; loadIncomeDetail differs
                        // from loadMoreIncomeDetail only in this callback.
                        if (view != null) view.setRequestReturn(res.getBODY());
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, so the base observer's own error handling happens
                    // before the view is told.
                    super.onError(e);
                    if (view != null) view.setErrorRequest(e);
                }
            };
            // Three transformers are applied in this order before subscribing: thread scheduling,
            // RxResultHelper's result handling, then a progress indicator bound to the view's
            // context that shows the given wait message.
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 加载更多收益数据
     */
    @Override
    public void loadMoreIncomeDetail(String... params) {
        // Takes the same four-entry params and sends the same api_039 request as loadIncomeDetail.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("accountType", params[0]);
            hashMap.put("id", params[1]);
            hashMap.put("M", params[2]);
            hashMap.put("N", params[3]);
            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable apiObservable =  httpApi.api_039(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>> observer = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailBean> res) {
                        // The result goes to setLoadingMoreRequest rather than setRequestReturn.
                        if (view != null) view.setLoadingMoreRequest(res.getBODY());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) view.setErrorRequest(e);
                }
            };
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 加载收益明细-返现详情
     */
    @Override
    public void loadIncomeCashBack(String... params) {
        // Cash-back form of loadIncomeDetail: it builds the identical request map but sends it
        // through api_058 and decodes the result as AgentIncomeDetailCashBackBean.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("accountType", params[0]);
            hashMap.put("id", params[1]);
            hashMap.put("M", params[2]);
            hashMap.put("N", params[3]);
            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable apiObservable =  httpApi.api_058(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> observer = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailCashBackBean> res) {
                        // The cash-back body reaches the same setRequestReturn callback as the
                        // plain detail body, so the view receives either bean type through one
                        // method.
                        if (view != null) view.setRequestReturn(res.getBODY());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) view.setErrorRequest(e);
                }
            };
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 加载更多收益明细-返现详情
     */
    @Override
    public void loadMoreIncomeCashBack(String... params) {
        // Load-more form of loadIncomeCashBack: it sends the same api_058 request and routes the
        // result to setLoadingMoreRequest.
        try{
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("accountType", params[0]);
            hashMap.put("id", params[1]);
            hashMap.put("M", params[2]);
            hashMap.put("N", params[3]);
            String message = ReqMessage.getInstance().message(hashMap, context);
            AppLog.log("message = " + message);
            Observable apiObservable =  httpApi.api_058(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> observer = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailCashBackBean> res) {
                        if (view != null) view.setLoadingMoreRequest(res.getBODY());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) view.setErrorRequest(e);
                }
            };
            apiObservable.compose(SchedulersCompat.IO_TRANSFORMER).compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 绑定View层
     * @param view
     */
    @Override
    public void takeView(IncomeDetailView view){
        // Replaces any previously attached view; responses still in flight are delivered to this
        // one, because the callbacks read the field when they fire.
        this.view = view;
    }

    /**
     * 销毁View层
     */
    @Override
    public void dropView(){
        // After this, pending responses stop at the null checks in onNext and onError and do not
        // reach the old view.
        view = null;
    }

}
