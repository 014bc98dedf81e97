/*
 * Requests AgentPaymentAnnalBean data from HttpApi.api_071 and hands each response to an attached
 * WithholdingPaymentAnnalView. fetchAnnal and loadMoreAnnal build the same four-field request and
 * differ only in the success callback: setRequestReturn for the first and setRequestReturnLoadMore
 * for the second. The view must be attached with takeView before either call, because
 * view.getContext() is read while wiring the observer and the progress dialog.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.WithholdingPaymentAnnalPresenter;
import agent.contract.WithholdingPaymentAnnalView;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPaymentAnnalBean;
import log.AppLog;
import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class PaymentAnnalPresenter implements WithholdingPaymentAnnalPresenter{
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public WithholdingPaymentAnnalView view;

    @Inject
    public PaymentAnnalPresenter(){}

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void fetchAnnal(String... strs) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("accountType", strs[0]);
            params.put("id", strs[1]);
            params.put("M", strs[2]);
            params.put("N", strs[3]);
            String json = ReqMessage.getInstance().message(params,context);
            AppLog.b("message = " + json);
            Observable<BaseHttpResultBean<AgentPaymentAnnalBean>> result = api.api_071(json);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPaymentAnnalBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentAnnalBean> response) {
                    // The whole response, head included, is passed on without checking its code,
                    // so the view has to inspect the result itself.
                    if (view != null) {
                        view.setRequestReturn(response);
                    }
                }
                @Override
                public void onError(Throwable e){
                    // super.onError runs first so the base observer's own error handling happens
                    // before the view is told; a view that has been dropped gets no callback.
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
                    }
                }
            };
            result
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(WithholdingPaymentAnnalView view) {
        this.view = view;
    }

    @Override
    public void loadMoreAnnal(String... strings) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("accountType", strings[0]);
            params.put("id", strings[1]);
            params.put("M", strings[2]);
            params.put("N", strings[3]);
            String json = ReqMessage.getInstance().message(params,context);
            AppLog.b("message = " + json);
            Observable<BaseHttpResultBean<AgentPaymentAnnalBean>> result = api.api_071(json);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPaymentAnnalBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentAnnalBean> response) {
                    if (view != null) {
                        // Goes to setRequestReturnLoadMore, which keeps these results apart from
                        // the setRequestReturn callback used by fetchAnnal.
                        view.setRequestReturnLoadMore(response);
                    }
                }
                @Override
                public void onError(Throwable e){
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
                    }
                }
            };
            result
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
