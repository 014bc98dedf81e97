/*
 * Sends one api_069 request, whose message ReqMessage builds from an empty map and the injected
 * context. The body goes to the attached VersionView when the HEAD code is "000". takeView has to
 * come first, because building the observer reads view.getContext().
 */
package account.presenter;

import android.content.Context;

import app.presenter.VersionPresenter;
import app.presenter.VersionView;
import log.AppLog;
import io.reactivex.Observable;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.publicbean.BankNameLogoBean;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads the bank name and logo data through VersionPresenter's loadBankLogos. The request has no
 * parameters of its own.
 */
public class BankLogoPresenter implements VersionPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Null before takeView and after dropView; onNext checks it, so a late response is dropped.
     */
    public VersionView view;

    @Inject
    public BankLogoPresenter() {

    }

    @Override
    public void takeView(VersionView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void loadBankLogos() {
        try {
            //1.初始化一个用于存放请求参数的HashMap
            HashMap<String, Object> map = new HashMap<>();
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<BankNameLogoBean>> post = httpApi.api_069(message);
            // With no view attached, view.getContext() throws here; the catch only prints the
            // trace, so no request is made.
            BaseObserver<BaseHttpResultBean<BankNameLogoBean>> baseObserver = new BaseObserver<BaseHttpResultBean<BankNameLogoBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<BankNameLogoBean> bean) {
                    //请求成功
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        // Other HEAD codes, and responses that arrive after dropView, leave the
                        // view untouched.
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            // The chain composes IO_TRANSFORMER, RxResultHelper.handleResult and applyProgress in
            // that order, and subscribe starts the request.
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
