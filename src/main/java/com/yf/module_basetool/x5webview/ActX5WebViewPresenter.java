/*
 * Presenter for the X5 web view screen that sends an item's start and end times to the server.
 * uploadStatisticsTime reads the account type, customer id and mobile through SPTool, adds the
 * item id and both times, wraps them with ReqMessage and sends them with HttpApi. Context and
 * HttpApi are set by field injection after construction, so both must be in place before an
 * upload. takeView and dropView attach and detach the view.
 */
package com.yf.module_basetool.x5webview;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;

import log.AppLog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ActX5WebViewPresenter implements ActX5WebViewContract.Action {
    @Inject
    public Context context;
    public ActX5WebViewContract.View mView;
    @Inject
    public HttpApi mApi;

    @Inject
    public ActX5WebViewPresenter() {
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void uploadStatisticsTime(String itemId, String startTime, String endTime) {
        // Any exception while the request is built, such as from reading stored values or forming
        // the message, is caught and printed, so the caller never sees it.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"));
            map.put("id", SPTool.getInt(context, "SP_CustomerId"));
            map.put("mobile", SPTool.getString(context, "SP_LogonMobile"));
            map.put("thirdPartyId", itemId);
            map.put("browseTime", startTime);
            map.put("outTime", endTime);
            String message = ReqMessage.getInstance().message(map, context);

            AppLog.log("message = " + message);
            // This is a fire-and-forget call on the IO scheduler; the result is ignored and any
            // failure is only printed.
            mApi.api_099(message)
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose( RxResultHelper.handleResult())
                    .subscribe(result -> { }, throwable -> ((Throwable) throwable).printStackTrace());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(ActX5WebViewContract.View view) {
        mView = view;
    }
}
