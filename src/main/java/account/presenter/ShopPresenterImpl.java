/*
 * changePassword maps the caller's strings to request fields and builds the message with
 * ReqMessage. It then posts api_011 through SchedulersCompat, RxResultHelper and a progress step
 * to a BaseObserver created just before. The view set by takeView must be present when the call
 * starts.
 */
package account.presenter;

import android.content.Context;

import app.presenter.ShopPresenter;
import app.presenter.ShopView;
import log.AppLog;
import io.reactivex.Observable;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonUpdatePwdBean;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Sends the password change request through ShopPresenter's changePassword method and hands the
 * whole response to the view on success.
 */
public class ShopPresenterImpl implements ShopPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Null before takeView and after dropView; onNext checks it before use.
     */
    public ShopView view;

    @Inject
    public ShopPresenterImpl() {

    }

    @Override
    public void takeView(ShopView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void changePassword(String... strings) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // strings needs at least five entries: [0] accountType, [1] old password, [2] new
            // password and [4] id, while [3] is not read.
            map.put("accountType", strings[0]);
            map.put("oldPassword", strings[1]);
            //input新密码
            map.put("newPassword", strings[2]);
            map.put("id", strings[4]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("---message built");
            Observable<BaseHttpResultBean<CommonUpdatePwdBean>> post = httpApi.api_011(message);
            // Both this observer and the progress step read view.getContext(), so a null view
            // throws here and the catch below swallows it.
            BaseObserver<BaseHttpResultBean<CommonUpdatePwdBean>> baseObserver = new BaseObserver<BaseHttpResultBean<CommonUpdatePwdBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonUpdatePwdBean> bean) {
                    // Only a "000" head code reaches the view. The whole bean is passed, not just
                    // its body.
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean);
                    }
                }
            };
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            // After such a failure nothing is sent and the view gets no callback.
            e.printStackTrace();
        }
    }
}
