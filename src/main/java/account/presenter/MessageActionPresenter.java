/*
 * Marks a message as read: markRead sends the target id, type and message id through api_070 and
 * passes the body of a "000" response to the attached ProfileView. context is used to build the
 * request string. The view must be set with takeView first, because subscribing reads
 * view.getContext().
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

import app.presenter.ProfilePresenter;
import app.presenter.ProfileView;
import log.AppLog;

public class MessageActionPresenter implements ProfilePresenter {
    @Inject
    public Context context;
    @Inject
    public HttpApi api;
    @Inject
    public MessageActionPresenter() {}

    public ProfileView view;

    @Override
    public void dropView() {view =null;}

    @Override
    public void takeView(ProfileView view) {
    this.view = view;
    }


    @Override
    public void markRead(String...params) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("targetId", params[0]);
            map.put("type", params[1]);
            map.put("messageId", params[2]);


            String message = ReqMessage.getInstance().message(map,context);
            AppLog.log("message = " + message);
            io.reactivex.Observable<BaseHttpResultBean<ResultActionBean>> observable  = api.api_070(message);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> resultBean) {
                    // The view may have been dropped while the request ran, so it is checked
                    // before use.
                    if(view != null && "000".equals(resultBean.getHEAD().getCODE())){
                        view.setRequestReturn(resultBean.getBODY());
                    }
                }
            };
            // The transformers apply in order: IO scheduling, then result handling, then the
            // progress dialog tied to the view's context.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<ResultActionBean>handleResult())
                    .compose(SchedulersCompat.<ResultActionBean>applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
