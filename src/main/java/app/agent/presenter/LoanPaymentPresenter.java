/*
 * Drives the loan payment screen through four HttpApi calls, each built the same way. An argument
 * map is encoded by ReqMessage with the injected context, logged, then passed through the
 * SchedulersCompat IO transformer, RxResultHelper.handleResult and applyProgress before
 * subscription. Three of the methods forward the body to the LoanPaymentView only when the view is
 * still attached and the HEAD code is 000; reportPaymentResult subscribes with plain consumers
 * instead. takeView must be called first, since every request reads view.getContext() while it is
 * set up.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPaymentBalanceBean;
import com.yf.module_bean.publicbean.ResultActionBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.LoanPaymentContract;
import agent.contract.LoanPaymentView;
import log.AppLog;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class LoanPaymentPresenter implements LoanPaymentContract {

    public LoanPaymentView view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public LoanPaymentPresenter() {
    }

    @Override
    public void submitPayment(String... userMessage) {
        // Takes five positional arguments: account type, id, loan detail id, amount and agent
        // name. A shorter array throws into the catch, and nothing is sent.
        try {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);
            message.put("loanDetailId", userMessage[2]);
            message.put("amount", userMessage[3]);
            message.put("agentName", userMessage[4]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<ResultActionBean>> apiObservable = httpApi.api_060(socketMsg);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> baseObserver = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> installHttpResultBean) {
                    // Writing the comparison as "000".equals keeps a null code from throwing. Only
                    // the 000 code passes the body to the view; other codes are dropped without
                    // notice.
                    if (view != null && "000".equals(installHttpResultBean.getHEAD().getCODE()))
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
    public void queryPaymentBalance(String... userMessage) {
        // Takes the same five arguments as submitPayment but sends them through api_062. The body
        // is forwarded under the same rule of an attached view and a 000 code.
        try {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);
            message.put("loanDetailId", userMessage[2]);
            message.put("amount", userMessage[3]);
            message.put("agentName", userMessage[4]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<ResultActionBean>> apiObservable = httpApi.api_062(socketMsg);
            BaseObserver baseObserver = new BaseObserver<BaseHttpResultBean<AgentPaymentBalanceBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentBalanceBean> installHttpResultBean) {
                    if (view != null && "000".equals(installHttpResultBean.getHEAD().getCODE()))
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
    public void takeView(LoanPaymentView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // Clearing the view makes every later onNext in this class skip the view call.
        view = null;
    }

    /**
     * Arguments are order id, code, message and extra. The result is ignored, so it is never
     * passed to the view.
     */
    @Override
    public void reportPaymentResult(String... userMessage) {
        // Subscribing with two consumers instead of a BaseObserver means errors go to the second
        // consumer, which only prints them. Nothing reaches the view.
        try {
            HashMap<String, Object> message = new HashMap<>(4);
            message.put("orderId", userMessage[0]);
            message.put("code", userMessage[1]);
            message.put("message", userMessage[2]);
            message.put("extra", userMessage[3]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            httpApi.api_081(socketMsg)
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object result) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadPaymentBalance(String... userMessage) {
        // Needs only account type, id and loan detail id, sent through api_061. With the view
        // attached and a 000 code, the AgentPaymentBalanceBean body is forwarded.
        try {
            HashMap<String, Object> message = new HashMap<>();
            message.put("accountType", userMessage[0]);
            message.put("id", userMessage[1]);
            message.put("loanDetailId", userMessage[2]);

            String socketMsg = ReqMessage.getInstance().message(message, context);
            AppLog.print("message = " + socketMsg);

            Observable<BaseHttpResultBean<AgentPaymentBalanceBean>> apiObservable = httpApi.api_061(socketMsg);
            BaseObserver<BaseHttpResultBean<AgentPaymentBalanceBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentPaymentBalanceBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentBalanceBean> installHttpResultBean) {
                    if (view != null && "000".equals(installHttpResultBean.getHEAD().getCODE()))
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
}
