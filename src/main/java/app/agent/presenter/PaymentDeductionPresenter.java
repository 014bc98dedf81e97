/*
 * Loads the header of a loan's deduction record and the items of one term, and routes results and
 * failures to the attached PaymentDeductionView. Each call builds a parameter map, converts it to
 * a message through ReqMessage, sends it through HttpApi, and subscribes an observer bound to the
 * view's context. The header call has two outcomes, chosen by a sixth argument. The item call
 * carries a position and a tag through unchanged to the view callback.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.PaymentDeductionContract;
import agent.contract.PaymentDeductionView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;

import log.AppLog;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Both requests report failures to the view as well as to the base observer. A view dropped
 * before the response arrives receives nothing.
 */
public class PaymentDeductionPresenter implements PaymentDeductionContract {
    /**
     * Set by takeView and cleared by dropView. Both observers check it before touching the view.
     */
    public PaymentDeductionView view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public PaymentDeductionPresenter(){

    }
    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(PaymentDeductionView mView) {
        this.view = mView;
    }

    @Override
    public void loadDeductionHead(String... loadView) {
        try {

            // Read before the map is built, so an array shorter than six fails here and no request
            // is sent. The observer captures it for use when the reply arrives.
            String type = loadView[5];
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", loadView[0]);
            map.put("id", loadView[1]);
            map.put("loanId", loadView[2]);
            map.put("N", loadView[3]);
            map.put("M", loadView[4]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentPaymentDeductionHeadBean>> observable = httpApi.api_038(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPaymentDeductionHeadBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentDeductionHeadBean> datas) {
                    // Returning early after dropView also skips reading HEAD for a reply that no
                    // longer has a view.
                    if (view == null) {
                        return;
                    }
                    if (datas.getHEAD().getCODE().equals("000")) {
                        // "R" shows the header, and any other value updates it. A null value also
                        // updates, because the constant is the receiver of equals. For example,
                        // "R" calls showDeductionHead and "U" calls updateDeductionHead.
                        if("R".equals(type)) {
                            view.showDeductionHead(datas.getBODY());
                        }else {
                            view.updateDeductionHead(datas.getBODY());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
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
    public void queryDeductionItem(String accountType, String id, String loanId, String term, int position, String tag) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", accountType);
            map.put("id", id);
            map.put("loanId", loanId);
            map.put("term", term);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AgentPaymentDeductionItemBean>> observable = httpApi.api_053(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPaymentDeductionItemBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentDeductionItemBean> datas) {
                    if (view == null) {
                        return;
                    }
                    if (datas.getHEAD().getCODE().equals("000")) {
                       // Only a HEAD code of "000" reaches the view. Other codes are dropped here
                       // without calling setErrorRequest.
                       view.showDeductionItem(datas.getBODY(), position, tag);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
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
}
