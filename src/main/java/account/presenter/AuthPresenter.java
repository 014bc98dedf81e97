/*
 * Both requests take the same path: the fields go into a HashMap, ReqMessage turns the map into
 * the message string using the injected context, and the HttpApi observable is composed with
 * SchedulersCompat and RxResultHelper before a BaseObserver subscribes. Both methods share the
 * view set by takeView, and it must be present when a request starts, because view.getContext() is
 * read while the chain is built. The callbacks check the view again because dropView may clear it
 * before the answer arrives.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.publicbean.AuthBean;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import app.presenter.UploadPresenter;
import app.presenter.UploadView;
import io.reactivex.Observable;
import log.AppLog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Real-name authentication (ActCommonAuth, ActCommonAuthNext, ActCommonAuthProgress): uploads an
 * ID photo (api_005, the photo as the part "file" beside the request message) and submits the
 * name and ID number (api_006). The uploaded photo's path and the new state go to the view; the
 * state, name and ID number are also kept (SP_authState, SP_USERNAME, SP_USER_IdCard), where the
 * progress screen reads them.
 */
public class AuthPresenter implements UploadPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Set by takeView and cleared by dropView, so it is null before and after a screen is
     * attached; every callback below checks it before use.
     */
    public UploadView view;

    @Inject
    public AuthPresenter() {
    }

    @Override
    public void takeView(UploadView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /** file, accountType, slot (1 front, 2 back, 3 hand-held). */
    @Override
    public void uploadFile(File file, String accountType, int photoType) {
        // Any exception while the request is being built is printed and swallowed, so no request
        // is sent and the view gets no callback.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", accountType);
            // The stored customer id is sent as a string (37 becomes "37"), while type stays the
            // Integer photoType.
            map.put("id", SPTool.getInt(context, "SP_CustomerId") + "");
            map.put("type", photoType);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            // The photo is always labelled image/jpeg and keeps its own file name; the message
            // travels as a text/plain part beside it.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file));
            Observable<BaseHttpResultBean<AuthUploadIDCardBean>> post =
                    httpApi.api_005(RequestBody.create(MediaType.parse("text/plain"), message), part);
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<AuthUploadIDCardBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AuthUploadIDCardBean> bean) {
                            // The view gets only the body, and only when the head code is "000".
                            if (view != null && "000".equals(bean.getHEAD().getCODE())) {
                                view.setRequestReturn(bean.getBODY());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** id, real name, ID number: submits the real-name data. */
    @Override
    public void submitRealName(String... data) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // accountType comes from the stored LOGON_TYPE, not from the caller. data must hold at
            // least three entries (id, name, ID number), or the index throws and the catch below
            // swallows it.
            map.put("accountType", SPTool.getInt(context, "LOGON_TYPE") + "");
            map.put("id", data[0]);
            map.put("realName", data[1]);
            map.put("idCard", data[2]);
            String message = ReqMessage.getInstance().message(map, context);
            AppLog.log("message = " + message);
            Observable<BaseHttpResultBean<AuthBean>> post = httpApi.api_006(message);
            // Unlike uploadFile, this chain has no applyProgress step.
            post.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new BaseObserver<BaseHttpResultBean<AuthBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AuthBean> bean) {
                            if ("000".equals(bean.getHEAD().getCODE())) {
                                // The three values are saved before the view check, so they are
                                // kept even if the screen was dropped in the meantime.
                                SPTool.put(context, "SP_authState", bean.getBODY().getAuthState());
                                SPTool.put(context, "SP_USERNAME", bean.getBODY().getRealName());
                                SPTool.put(context, "SP_USER_IdCard", bean.getBODY().getIdCard());
                                if (view != null) {
                                    view.setRequestReturn(bean.getBODY());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base error handling runs first; then the message goes to the
                            // view if one is still attached.
                            super.onError(e);
                            if (view != null) {
                                view.setError(e.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
