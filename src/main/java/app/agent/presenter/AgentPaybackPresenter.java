/*
 * Queries payback details for a loan and passes either the reply body or the failure back to the
 * attached view. takeView must come before queryPayback, and dropView after it, because the view
 * field links request setup to the asynchronous callbacks. The three strings become a map that
 * ReqMessage turns into one message for api_037. The reply then runs through the composed
 * transformers into an observer that filters on the HEAD code.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.AgentPaybackContract;
import agent.contract.AgentPaybackView;
import log.AppLog;

public class AgentPaybackPresenter implements AgentPaybackContract {

    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    public AgentPaybackView view;


    @Inject
    public AgentPaybackPresenter() {
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(AgentPaybackView view) {
        this.view = view;
    }

    /**
     * Expects params as accountType, id, loanId, so queryPayback("1", "42", "7") sends loanId "7".
     * A shorter array or a missing view throws inside the try, which only prints the trace.
     */
    @Override
    public void queryPayback(String... params) {
        try {

            HashMap<String, Object> values = new HashMap<>();
            values.put("accountType", params[0]);
            values.put("id", params[1]);
            values.put("loanId", params[2]);

            String message = ReqMessage.getInstance().message(values, context);

            AppLog.d("message = " + message);
            io.reactivex.Observable<BaseHttpResultBean<AgentPaymentPaybackBean>> observable = api.api_037(message);
            BaseObserver baseObserver = new BaseObserver<BaseHttpResultBean<AgentPaymentPaybackBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentPaybackBean> baseHttpResultBean) {
                    // Putting the constant first makes a null CODE a plain mismatch rather than an
                    // exception.
                    if (view != null && "000".equals(baseHttpResultBean.getHEAD().getCODE())) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // The base error handling runs first. After that, the view, if it is still
                    // attached, receives the Throwable.
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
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
