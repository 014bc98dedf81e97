/*
 * Sends a log-out request for one account type through api_012 and hands the response body to the
 * attached PasswordView. takeView must run before logOut, because both the observer and the
 * progress transformer read view.getContext() while subscribing. dropView clears the view so that
 * a response arriving later is ignored.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.publicbean.ResultActionBean;

import java.util.HashMap;

import javax.inject.Inject;

import app.presenter.PasswordPresenter;
import app.presenter.PasswordView;
import log.AppLog;

public class ChangePwdPresenter implements PasswordPresenter {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    public PasswordView view;
    @Inject
    public ChangePwdPresenter() {}

    @Override
    public void logOut(String... params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);

            // ReqMessage turns the parameter map into the request string, using the injected
            // context.
            String message = ReqMessage.getInstance().message(map,context);
            AppLog.log("message = " + message);
            io.reactivex.Observable<BaseHttpResultBean<ResultActionBean>> observable  = api.api_012(message);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> resultBean) {

                    // view is checked again because dropView may run while the request is in
                    // flight; only a head code of "000" reaches the view.
                    if(view != null && resultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(resultBean.getBODY());
                    }
                }
            };
            // The transformers apply in order: IO scheduling, then handleResult, then the progress
            // wrapper that shows the waiting text on the view's context.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<ResultActionBean>handleResult())
                    .compose(SchedulersCompat.<ResultActionBean>applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(PasswordView view) {
        this.view = view;
    }

}
