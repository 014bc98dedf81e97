/*
 * Shows a dialog that cannot be cancelled, loads a privacy-policy page into a WebView and passes
 * the agree and cancel presses to a caller-supplied OnCancelClick listener. newInstance records
 * the URL, and onCreate sets the dialog style. onCreateView inflates the layout, builds the
 * WebView, binds the container and progress bar, then through initData calls initWebView, which
 * attaches the WebView, installs its clients and settings and starts the load. The chrome client
 * drives the progress bar. onDestroy blanks, detaches and destroys the WebView and drops the
 * reference.
 */
package com.yf.module_basetool.dialog;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.AppUtil;

import log.AppLog;

/**
 * describe:隐私政策弹窗
 */
public class PrivacyDialogFragment extends DialogFragment {
    /**
     * Created anew in onCreateView and set to null in onDestroy; initData skips setup while it is
     * null.
     */
    private WebView x5WebView;
    /**
     * Container that receives the WebView; it and main_pb must be bound from the layout before
     * initWebView runs, since it uses them without null checks.
     */
    public ViewGroup main_fl_web;
    public ProgressBar main_pb;
    /**
     * Fallback URL for initWebView when the argument bundle lacks one; being static, all instances
     * share it and it holds the URL newInstance received last.
     */
    private static String mUrl;
    private static String mFirstTitleStr;
    private static String mSecondTitleStr;
    private String type;

    /**
     * Called from onCreateView after the views are bound, so the page is already loading when the
     * dialog's view is returned.
     */
    private void initData() {
        if (null != x5WebView) {
            initWebView();
        }
    }

    /**
     * The dialog is not cancelable, so back press and outside touches do not close it; only the
     * listener reacting to the buttons can. The URL goes into the argument bundle and also into
     * the static field.
     */
    public static PrivacyDialogFragment newInstance(String url) {
        PrivacyDialogFragment fragment = new PrivacyDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        mUrl=url;
        return fragment;
    }

    /**
     * Must run at most once per WebView instance, because a view can have only one parent and the
     * WebView is added to the container here.
     */
    public void initWebView() {
        //init X5WebView
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        main_fl_web.addView(x5WebView, fp);
        // A maximum of 100 matches the 0 to 100 values that onProgressChanged reports.
        main_pb.setMax(100);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_webview_progressbar);
        main_pb.setProgressDrawable(drawable);
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String message) {
                AppLog.log("shouldOverrideUrlLoading = " + message);
                // Returning false lets the WebView load each navigated URL itself, so links open
                // inside the dialog instead of being handed elsewhere.
                return false;
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });

        x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                AppLog.log("onJsConfirm来了" + url);
                return super.onJsConfirm(webView, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The bar is shown again on every progress callback, so a new navigation after a
                // finished load brings it back; for example, progress 40 shows 40 of 100, and
                // progress 100 hides it.
                super.onProgressChanged(webView, progress);
                if (main_pb.getVisibility() == View.GONE)
                    main_pb.setVisibility(View.VISIBLE);
                main_pb.setProgress(progress);
                main_pb.postInvalidate();
                if (progress == 100) {
                    main_pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                AppLog.log("-------webview标题------：" + title);

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                AppLog.log("openFileChooser 3");
            }

            // Returning true tells the WebView that this client has taken the file-chooser
            // request; here it only logs it.
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                AppLog.log("openFileChooser 4:" + filePathCallback.toString());
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                AppLog.log("openFileChooser 1");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                AppLog.log("openFileChooser 2");
            }
        });

        // JavaScript, windows opened by script, multiple windows, zoom gestures without on-screen
        // controls, a wide viewport fitted to the screen, and geolocation are turned on;
        // LOAD_NO_CACHE makes each load fetch the page from the network instead of the cache.
        WebSettings webSetting = x5WebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);
        /**
         * 文字尺寸
         */
        webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        webSetting.setGeolocationEnabled(true);
        // Geolocation data goes in a private app directory named geolocation, which getDir creates
        // when it is missing.
        webSetting.setGeolocationDatabasePath(AppUtil.getContext().getDir("geolocation", 0)
                .getPath());

        /**
         * 支持插件
         */
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(webSetting.getMixedContentMode());
        }

        long time = System.currentTimeMillis();
        // The "url" argument wins, and mUrl is used only when there are no arguments or the key is
        // absent; a fragment the system recreates therefore still loads its own URL from its saved
        // arguments.
        x5WebView.loadUrl(getArguments() != null ? getArguments().getString("url", mUrl) : mUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the custom dialog style to the window.
        setStyle(STYLE_NO_TITLE, R.style.myFragmentDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.dialog_privacy, container, false);
        // Built from the application context that AppUtil returns, not from the hosting activity.
        x5WebView = new WebView(AppUtil.getContext());

        main_fl_web = (ViewGroup) mRoot.findViewById(R.id.main_fl_web);
        main_pb = (ProgressBar) mRoot.findViewById(R.id.main_pb);
        //同意
        Button btnOK = mRoot.findViewById(R.id.btn_agree);
        //取消
        Button btnNo = mRoot.findViewById(R.id.btnCancel);
        // Neither button dismisses the dialog itself; with no listener set, presses do nothing and
        // the dialog, which cannot be cancelled, stays on screen.
        btnOK.setOnClickListener(v -> {
            if (null != onCancelClick)
                onCancelClick.cancelOk();//确定
        });
        btnNo.setOnClickListener(v -> {
            if (null != onCancelClick)
                onCancelClick.cancelNo();//取消，退出
        });

        initData();//开始加载网页
        return mRoot;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading an empty page and clearing history stops the current page; the WebView is
        // removed from its parent before destroy, and nulling the field keeps later code away from
        // the destroyed instance.
        if (x5WebView != null) {
            x5WebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            x5WebView.clearHistory();
            ((ViewGroup) x5WebView.getParent()).removeView(x5WebView);
            x5WebView.destroy();
            x5WebView = null;
        }
    }

    /**
     * Callbacks for the two buttons: cancelOk for agree and cancelNo for cancel.
     */
    public interface OnCancelClick{
        void cancelOk();
        void cancelNo();
    }

    public OnCancelClick onCancelClick;

    /**
     * The field is read at click time, so the listener can be set before or after the dialog is
     * shown.
     */
    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }
}
