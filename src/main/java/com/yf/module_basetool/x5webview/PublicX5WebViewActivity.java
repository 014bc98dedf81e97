/*
 * Hosts an X5 SDK WebView that loads the URL passed in the launching Intent, shows load progress
 * in a bar, and lets page script close the activity with a result through the "$App" bridge.
 * onCreate sets the layout and then calls initView, initBar and initData. initView finds the views
 * and wires the two bottom buttons, and initData attaches, configures and loads the WebView. The
 * type, URL, title and id fields they use are filled from the extras by onIntent. File picks
 * requested by the page are held in uploadFile or uploadFiles until onActivityResult answers them.
 * For the timing type, onResume records a start time and onStop sends it, an end time and mId to
 * the injected action.
 */
package com.yf.module_basetool.x5webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;
import com.yf.module_basetool.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.TimeUtil;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

import log.AppLog;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class PublicX5WebViewActivity extends BaseActivity implements ActX5WebViewContract.View {

    /**
     * Values for mType, read from KEY_TYPE; in this class only TYPE_PERSON_AUTHOR and
     * TYPE_STATISTICS_TIME change behaviour.
     */
    public static final int PROTOCO_TYPE_REGISTER = 1;              //注册协议
    public static final int PROTOCO_TYPE_CHARGE = 2;               //计费协议

    public static final int TYPE_STATISTICS_TIME = 3;             //统计各富文本页面的停留时间

    public static final int TYPE_PERSON_AUTHOR = 4;               //身份证认证
    public static final int TYPE_PERSON_AUTHOR_VIEWER = 5;        //身份证认证的预览

    public static final int TYPE_PERSON_POLICY = 6;        //个人信息接用政策

    /**
     * Presenter set by the members injector; takeView in onResume and dropView in onDestroy bind
     * and unbind this view, and onStop hands it the timing upload.
     */
    @Inject
    public ActX5WebViewContract.Action action;

    /**
     * Extra keys read in onIntent; a missing title, URL or id leaves that field null, and a
     * missing type leaves 0, which matches none of the type constants.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_TYPE = "type";
    public static final String KEY_URL = "url";         //链接地址
    public static final String KEY_ID = "id";

    /**
     * Created in initView, then destroyed and nulled in onDestroy; the null checks in the button
     * listeners, onKeyDown and onNewIntent test for that.
     */
    private WebView x5WebView;

    public ViewGroup main_fl_web;
    public ProgressBar main_pb;
    public Button main_ibtn_back;
    public Button main_ibtn_forward;

    public String mTitle;                         //标题
    public int mType;                              //页面类型
    public String mUrl;                           //链接地址
    private String mId;                                 //统计浏览时间时上传的id

    /**
     * Both use the yyyyMMddHHmmss pattern; mBrowseTime is reset on every resume, so each upload in
     * onStop covers only the latest visible stretch.
     */
    private String mBrowseTime;                //开始浏览时间，格式(YYYYMMDDhhmmss)
    private String mOutTime;                   //离开浏览时间，格式(YYYYMMDDhhmmss)

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setRequestReturn(Object o) {

    }

    @Override
    public void onIntent() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // With no extras, all four fields keep their defaults (null strings and type 0), and
        // initWebView then passes a null mUrl to loadUrl.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString(PublicX5WebViewActivity.KEY_TITLE);
            mType = bundle.getInt(PublicX5WebViewActivity.KEY_TYPE);
            mUrl = bundle.getString(PublicX5WebViewActivity.KEY_URL);
            mId = bundle.getString(PublicX5WebViewActivity.KEY_ID);
        }
        try {
            // Build.VERSION.SDK is the API level as a string, so parseInt turns "21" into 21;
            // FLAG_HARDWARE_ACCELERATED exists from API 11, and a parse failure is caught so the
            // flag is just not set.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initBar() {
        // The title comes from the KEY_TITLE extra; when that extra is absent, setTitle receives
        // null.
        mBarBuilder.setBack(true)
                .setTitle(mTitle)
                .setBottomLineShow(true)
                .build();
    }

    @Override
    public void initView() {

        // The WebView is built in code, not in the layout, and is only added to main_fl_web later
        // in initWebView.
        x5WebView = new WebView(this);

        main_fl_web = (ViewGroup) findViewById(R.id.main_fl_web);
        main_pb = (ProgressBar) findViewById(R.id.main_pb);
        main_ibtn_back = (Button) findViewById(R.id.main_ibtn_back);
        main_ibtn_forward = (Button) findViewById(R.id.main_ibtn_forward);

        // Only the identity-check type relabels the buttons and shows the bottom bar; for other
        // types layout_bottom keeps the visibility its layout gives it.
        if (mType == TYPE_PERSON_AUTHOR) {                      //身份证认证
            main_ibtn_back.setText(R.string.base_str_cancel_author);
            main_ibtn_forward.setText(R.string.base_str_confirm_author);
            findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);
        }


        // Steps the page back if it has history; for the identity-check type it then ends the
        // activity with result code -111, whether or not it stepped back.
        main_ibtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (x5WebView != null && x5WebView.canGoBack()) {
                    x5WebView.goBack();
                }

                if (mType == TYPE_PERSON_AUTHOR) {                      //身份证认证
                    setResult(-111);
                    finish();
                }

            }
        });
        // Steps the page forward if possible; for the identity-check type it then ends the
        // activity with result code 222.
        main_ibtn_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (x5WebView != null && x5WebView.canGoForward()) {
                    x5WebView.goForward();
                }

                if (mType == TYPE_PERSON_AUTHOR) {                      //身份证认证
                    setResult(222);
                    finish();
                }
            }
        });

    }

    /**
     * Does nothing if initView has not created the WebView.
     */
    private void initData() {
        if (x5WebView != null) {
            initWebView();
        }
    }

    public void initWebView() {                         //设置x5browser参数

        // Fills the container; main_fl_web is only found in initView, so that must run first.
        main_fl_web.addView(x5WebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置最大进度
        main_pb.setMax(100);
        //设置进度条进度的颜色
        main_pb.setProgressDrawable(getResources().getDrawable(R.drawable.shape_webview_progressbar));

        //处理跳转逻辑
        x5WebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            // Returning false makes the WebView load every link itself rather than passing it on;
            // the URL is only logged.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                AppLog.log("shouldOverrideUrlLoading = " + url);
                return false;
            }
        });
        // Page script reaches the inner class's methods as $App.Calc(),
        // $App.CertificationCallBack(n) and so on.
        x5WebView.addJavascriptInterface(new X5JavascriptInterface(), "$App");

        //处理进度和标题等
        x5WebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {

                AppLog.log("onJsConfirm来了" + s);

                return super.onJsConfirm(webView, s, s1, jsResult);
            }


            // Shows the bar on the first progress event after it was hidden and hides it at 100;
            // for example, 30, then 70, then 100 leaves the bar gone until the next load reports
            // progress.
            @Override
            public void onProgressChanged(WebView view, int p) {
                super.onProgressChanged(view, p);
                if (main_pb.getVisibility() == View.GONE)
                    main_pb.setVisibility(View.VISIBLE);

                main_pb.setProgress(p);
                main_pb.postInvalidate();

                if (p == 100) {
                    main_pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

                AppLog.log("-------webview标题------：" + s);
            }

            // Multi-URI hook: it keeps the callback in uploadFiles and returns true, so the page
            // waits until onActivityResult answers it.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                AppLog.log("openFileChooser 4:" + valueCallback.toString());
                uploadFiles = valueCallback;
                openFileChooseProcess();
                return true;
            }

            // The three single-URI overloads differ only in signature; each keeps its callback in
            // uploadFile and opens the same picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                AppLog.log("openFileChooser 2");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                AppLog.log("openFileChooser 1");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                AppLog.log("openFileChooser 3");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

        });

        // JavaScript is enabled so page script and the $App bridge can run; LOAD_NO_CACHE makes
        // each load fetch from the network, and the wide viewport with overview mode fits wide
        // pages to the screen width.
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
        webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        webSetting.setGeolocationEnabled(true);
        // Geolocation data goes to an app-private directory named geolocation, which getDir
        // creates if it is absent.
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(webSetting.getMixedContentMode());
        }

        // This measures only how long the loadUrl call takes to return, logged below; the page
        // keeps loading after that.
        long time = System.currentTimeMillis();
        x5WebView.loadUrl(mUrl);

        // 隐藏页面中带“QQ浏览器”文字的控件

        final View decorView = getWindow().getDecorView();
        // On every layout pass of the window, this searches all views for the given text and hides
        // only the first match; any further matches stay visible.
        decorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                               int oldBottom) {
                        ArrayList<View> outView = new ArrayList<View>();
                        getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                        if (outView.size() > 0) {
                            outView.get(0).setVisibility(View.GONE);
                        }
                    }
                }
        );
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - time));
    }

    /**
     * Puts the page's status under certi_result_status and closes with result code 1, the same as
     * the bridge method of that name.
     */
    @JavascriptInterface
    public void CertificationCallBack(int resultstatus) {
        AppLog.log("-------CertificationCallBack------：" + resultstatus + "回调执行了");
        Intent intent = new Intent();
        intent.putExtra("certi_result_status", resultstatus);
        setResult(1, intent);
        finish();
    }

    /**
     * Puts the status under comple_result_status and closes with result code 1.
     */
    @JavascriptInterface
    public void TaskCompleteCallBack(int resultstatus) {
        AppLog.log("-------TaskCompleteCallBack------：" + resultstatus + "回调执行了");
        Intent intent = new Intent();
        intent.putExtra("comple_result_status", resultstatus);
        setResult(1, intent);
        finish();
    }

    ///////////////////////////////////////////////////////////////////////////
// 供h5调用原生方法
///////////////////////////////////////////////////////////////////////////
    public class X5JavascriptInterface {
        @JavascriptInterface
        public void over() {

        }

        /**
         * Closes with result code 1 and an Intent that has no extras, unlike the two status
         * callbacks.
         */
        @JavascriptInterface
        public void Calc() {
            AppLog.log("-------Calc------：回调执行了");
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }

        /**
         * Returns the page's status under certi_result_status with result code 1, then closes; for
         * example, a call with 2 leaves certi_result_status=2 in the result Intent.
         */
        @JavascriptInterface
        public void CertificationCallBack(int resultstatus) {
            AppLog.log("-------CertificationCallBack------：" + resultstatus + "回调执行了");
            Intent intent = new Intent();
            intent.putExtra("certi_result_status", resultstatus);
            setResult(1, intent);
            finish();
        }

        /**
         * Like CertificationCallBack, but puts the status under comple_result_status.
         */
        @JavascriptInterface
        public void TaskCompleteCallBack(int resultstatus) {
            AppLog.log("-------TaskCompleteCallBack------：" + resultstatus + "回调执行了");
            Intent intent = new Intent();
            intent.putExtra("comple_result_status",resultstatus);
            setResult(1,intent);
            finish();
        }


    }

    ///////////////////////////////////////////////////////////////////////////
// 网页选择文件的回调
///////////////////////////////////////////////////////////////////////////
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending picker callbacks, set by the chooser hooks; onActivityResult answers each one and
     * clears it.
     */
    private ValueCallback<Uri[]> uploadFiles;

    /**
     * Opens the system chooser for openable content of any MIME type under request code 0, the
     * code that onActivityResult checks.
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK with request code 0 delivers a URI; the single getData URI is wrapped in
        // a one-element array for the multi-URI callback, so URI u becomes [u], and a null intent
        // gives null or [null].
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFile != null) {
                    Uri result = null;
                    if (intent != null && resultCode == Activity.RESULT_OK) {
                        result = intent.getData();
                    }
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    Uri result = null;
                    if (intent != null && resultCode == Activity.RESULT_OK) {
                        result = intent.getData();
                    }
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before initView so findViewById finds the views, and initView runs
        // before initData, which adds the WebView that initView created.
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.act_public_x5webview);

        initView();
        initBar();
        initData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds this view to the presenter each time the activity is shown; dropView in onDestroy
        // is the matching unbind.
        action.takeView(this);

        mBrowseTime = TimeUtil.date2String(new Date(), "yyyyMMddHHmmss");
    }

    @Override
    public void onStop() {
        super.onStop();
        // The upload fires on every stop, so leaving the page twice sends two records, each
        // starting from its latest onResume.
        if (mType == TYPE_STATISTICS_TIME) {                    //统计页面浏览时间
            mOutTime = TimeUtil.date2String(new Date(), "yyyyMMddHHmmss");
            action.uploadStatisticsTime(mId, mBrowseTime, mOutTime);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back in page history when possible; on API 16 and up the key is then
        // consumed, otherwise it still reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (x5WebView != null && x5WebView.canGoBack()) {
                x5WebView.goBack();
                if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 16) {
                    return true;
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the new Intent's data URI and ignores its extras; if there is no data URI
        // or the WebView is gone, nothing happens.
        if (intent == null || x5WebView == null ||
                intent.getData() == null) {
            return;
        }
        x5WebView.loadUrl(intent.getData().toString());
    }

    @Override
    public void onDestroy() {
        if (x5WebView != null) {
            // Blanks the page and clears history before detaching and destroying the WebView; the
            // parent here is the container that initWebView added it to.
            x5WebView.loadDataWithBaseURL(null, "",
                    "text/html", "utf-8", null);
            x5WebView.clearHistory();
            ((ViewGroup) x5WebView.getParent()).removeView(x5WebView);
            x5WebView.destroy();
            x5WebView = null;
        }
        super.onDestroy();

        // Unbinds the presenter after the WebView has been released.
        action.dropView();
    }

    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public Activity getContext() {
        return null;
    }
}
