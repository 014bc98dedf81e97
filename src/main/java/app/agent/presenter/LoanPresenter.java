/*
 * Requests loan data through api_052 and reports the result to the attached LoanView. Both request
 * methods build the same five-field parameter map and turn it into a message with ReqMessage. Each
 * then subscribes with a progress dialog shown on the view's context. They differ only in which
 * view method receives a success. takeView must be called before a request, since the view's
 * context is read while the request is built.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentLoanBean;

import java.util.HashMap;

import javax.inject.Inject;

import agent.contract.LoanContract;
import agent.contract.LoanView;
import log.AppLog;
import io.reactivex.Observable;

public class LoanPresenter implements LoanContract {

    public LoanView view ;

    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public LoanPresenter() {
    }

    @Override
    public void dropView() {
        view =  null ;
    }

    @Override
    public void takeView(LoanView view) {
        this.view = view ;
    }

    /**
     * Expects at least five strings, in the order accountType, id, type, M, N; with fewer,
     * indexing throws, the catch below swallows it and no request is sent.
     */
    @Override
    public void requestLoan(String... strings) {
        try{
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("accountType" , strings[0]);
            mHashMap.put("id" , strings[1]);
            mHashMap.put("type" , strings[2]);
            mHashMap.put("M" , strings[3]);
            mHashMap.put("N" , strings[4]);
            // The message is built from the map and the injected context, and it is logged before
            // sending.
            String message = ReqMessage.getInstance().message(mHashMap , context);
            AppLog.log("message = "+message);

            Observable<BaseHttpResultBean<AgentLoanBean>> observable = httpApi.api_052(message);
            // view.getContext() is read here, so a null view throws during setup and ends in the
            // catch.
            BaseObserver<BaseHttpResultBean<AgentLoanBean>> observer = new BaseObserver<BaseHttpResultBean<AgentLoanBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentLoanBean> agentLoanBeanBaseHttpResultBean) {
                    // The view may have been dropped by the time the response arrives, so it is
                    // checked again.
                    if (view != null) {
                        view.setRequestReturn(agentLoanBeanBaseHttpResultBean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The base observer's error handling runs first, then the view is told about
                    // the error.
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
                    }
                }
            };
            // Transformer order: IO scheduling, then result handling by RxResultHelper, then the
            // progress dialog with a fixed message.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext() , "正在请求，请稍等..."))
                    .subscribe(observer);

        }catch (Exception e ){
            // Only setup failures land here; errors raised after subscribing go to onError
            // instead.
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request as requestLoan, but a success goes to setLoadingMoreRequest instead
     * of setRequestReturn.
     */
    @Override
    public void requestMoreLoans(String... strings) {
        try{
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("accountType" , strings[0]);
            mHashMap.put("id" , strings[1]);
            mHashMap.put("type" , strings[2]);
            mHashMap.put("M" , strings[3]);
            mHashMap.put("N" , strings[4]);
            String message = ReqMessage.getInstance().message(mHashMap , context);
            AppLog.log("message = "+message);

            Observable<BaseHttpResultBean<AgentLoanBean>> observable = httpApi.api_052(message);
            BaseObserver<BaseHttpResultBean<AgentLoanBean>> observer = new BaseObserver<BaseHttpResultBean<AgentLoanBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentLoanBean> agentLoanBeanBaseHttpResultBean) {
                    if (view != null) {
                        view.setLoadingMoreRequest(agentLoanBeanBaseHttpResultBean);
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
                    .compose(SchedulersCompat.applyProgress(view.getContext() , "正在请求，请稍等..."))
                    .subscribe(observer);

        }catch (Exception e ){
            e.printStackTrace();
        }    }
}
