package com.yf.module_basetool.x5webview;

import android.app.Activity;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseView;

/**
 * The web page screen (PublicX5WebViewActivity) and its presenter (ActX5WebViewPresenter), which
 * reports how long a page was read.
 */
public interface ActX5WebViewContract {

    interface View extends BaseView<Object, Object> {
        Activity getContext();
    }

    interface Action extends BasePresenter<View> {
        void uploadStatisticsTime(String itemId, String startTime, String endTime);
    }
}
