/*
 * Posts an api_010 request built from five positional strings and passes the response to the
 * attached LoginView. Unlike the other presenters here, it makes no HEAD code check and passes the
 * whole bean rather than its body. Errors go first to BaseObserver's own onError and then to
 * view.setErrorRequest. takeView has to come before either request, because building the observer
 * reads view.getContext().
 */
package account.presenter;

import android.content.Context;

import app.presenter.LoginPresenter;
import app.presenter.LoginView;
import log.AppLog;
import io.reactivex.Observable;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.publicbean.MessageAndNoticeBean;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fetches messages and notices through LoginPresenter's reloadNews and loadNewsPage methods. Both
 * send the same api_010 request and differ only in which view callback gets the result.
 */
public class MessageNoticePresenter implements LoginPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Cleared by dropView; every callback checks it for null before using it.
     */
    public LoginView view;

    @Inject
    public MessageNoticePresenter() {

    }

    @Override
    public void takeView(LoginView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * strings must hold at least five entries in the order accountType, id, type, M, N, and each
     * is put into the map exactly as given. A shorter array makes the try block print the
     * exception without sending anything.
     */
    @Override
    public void reloadNews(String... strings) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", strings[0]);
            //用户信息id
            map.put("id", strings[1]);
            map.put("type", strings[2]);
            map.put("M", strings[3]);
            map.put("N", strings[4]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<MessageAndNoticeBean>> post = httpApi.api_010(message);
            BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>> baseObserver = new BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<MessageAndNoticeBean> bean) {
                    // The whole BaseHttpResultBean, HEAD included, goes to setRequestReturn, so
                    // the view has to check the code itself.
                    if (view != null) view.setRequestReturn(bean);
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs before the view callback, so BaseObserver's own error
                    // handling happens first and the view is told afterwards.
                    super.onError(e);
                    if (view != null) view.setErrorRequest(e);
                }
            };
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same five strings in the same order as reloadNews and builds an identical map.
     */
    @Override
    public void loadNewsPage(String... strings) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", strings[0]);
            //用户信息id
            map.put("id", strings[1]);
            map.put("type", strings[2]);
            map.put("M", strings[3]);
            map.put("N", strings[4]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<MessageAndNoticeBean>> post = httpApi.api_010(message);
            BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>> baseObserver = new BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<MessageAndNoticeBean> response) {
                    // No HEAD code check is made, so the bean reaches showResult as handleResult
                    // passes it on.
                    if (view != null) view.showResult(response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) view.setErrorRequest(e);
                }
            };
            // Same transformer order as reloadNews: IO_TRANSFORMER, RxResultHelper.handleResult,
            // then applyProgress, then subscribe.
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
