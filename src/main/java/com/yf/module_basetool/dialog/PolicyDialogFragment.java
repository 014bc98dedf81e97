/*
 * Shows a web page inside a dialog using the Tencent X5 WebView, with a progress bar and one
 * confirm button whose tap goes to the OnCancelClick listener. newInstance stores the URL and
 * button text in the arguments, and onCreate reads them. onCreateView blocks the search key,
 * builds the view and calls initWebView, which creates and configures the WebView, loads the URL
 * and registers a layout listener on the activity window. File-picker requests from the page are
 * held in uploadFile or uploadFiles until onActivityResult returns the chosen file. onDestroyView
 * removes what initWebView added: it unregisters the layout listener and detaches and destroys the
 * WebView.
 */
package com.yf.module_basetool.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.yf.module_basetool.utils.stringutil.StringUtils;

import log.AppLog;

import java.util.ArrayList;

public class PolicyDialogFragment extends DialogFragment {

    /**
     * Bundle keys shared by newInstance, which writes the URL and button text, and onCreate, which
     * reads them.
     */
    private static String mKeyUrl = "key_url";
    private static String mKeyBtnText = "key_btntext";
    private String mUrlStr;
    private String mBtnStr;

    public static PolicyDialogFragment newInstance(String url,String btnText){
        PolicyDialogFragment fragment = new PolicyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(mKeyUrl, url);
        bundle.putString(mKeyBtnText, btnText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.into_DialogStyle);
        mUrlStr = getArguments().getString(mKeyUrl);
        mBtnStr = getArguments().getString(mKeyBtnText);
    }

    /**
     * Created in code rather than inflated, so onDestroyView can remove and destroy it explicitly;
     * it is null again after that.
     */
    private WebView x5WebView; //腾讯X5浏览器内核
    /**
     * Kept so onDestroyView can unregister it from the activity's decor view, which outlives this
     * dialog.
     */
    private View.OnLayoutChangeListener mLayoutListener;
    public ViewGroup policy_fl_web; //包裹webview
    public ProgressBar policy_pb;   //进度条

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        //屏蔽搜索键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            // Returns true, consuming the event, only for the search key. Every other key,
            // including back, returns false and gets the default handling.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return keyCode == KeyEvent.KEYCODE_SEARCH;
            }

        });

        View rootView = inflater.inflate(R.layout.dialog_common_policy, container, false);
        //确定按钮
        rootView.findViewById(R.id.btn_common_dialog_policy_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCancelClick!=null){
                    // The button does not dismiss the dialog; the listener decides what follows.
                    onCancelClick.DialogOKNext();
                }
            }
        });

        initWebView(rootView); //初始化webview
        // Finds the same button again to set its label, passing the text through
        // StringUtils.nullStrToEmpty.
        Button okTv = (Button) rootView.findViewById(R.id.btn_common_dialog_policy_ok);
        okTv.setText(StringUtils.nullStrToEmpty(mBtnStr));

        return rootView;
    }

    //initWebview
    private void initWebView(View view) {
        // Built with the activity as its context and added into policy_fl_web, filling the
        // container in both directions.
        x5WebView = new WebView(getActivity());
        x5WebView.setVerticalScrollBarEnabled(false);
        x5WebView.setHorizontalScrollBarEnabled(false);//水平不显示

        policy_fl_web = (ViewGroup) view.findViewById(R.id.policy_fl_web);
        policy_pb = (ProgressBar) view.findViewById(R.id.policy_pb);
        policy_fl_web.addView(x5WebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        //设置进度条
        policy_pb.setMax(100);
        // The maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
        policy_pb.setProgressDrawable(getResources().getDrawable(R.drawable.shape_webview_progressbar));

        x5WebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                AppLog.log("shouldOverrideUrlLoading = " + s);
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app; the URL is only logged.
                return false;
            }
        });


        //js接口
        x5WebView.addJavascriptInterface(new X5JavascriptInterface(), "question");

        x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                AppLog.log("onJsConfirm来了" + url);
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                AppLog.log("-------webview标题------：" + s);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar is shown again whenever loading reports progress. For example, 30 shows
                // it at 30 of 100, and 100 hides it until the next load.
                if (policy_pb.getVisibility() == View.GONE) {
                    policy_pb.setVisibility(View.VISIBLE);
                }
                policy_pb.setProgress(progress);
                policy_pb.postInvalidate();
                if (progress == 100) {
                    policy_pb.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                AppLog.log("openFileChooser 4:" + filePathCallback.toString());
                // Path that passes several URIs. Returning true means the WebView waits for one
                // onReceiveValue call, which onActivityResult makes.
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }

            // Variants without @Override take a single-URI callback. All of them store it in
            // uploadFile and open the same chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                AppLog.log("openFileChooser 1");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                AppLog.log("openFileChooser 2");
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

        //设置WebSettings
        WebSettings mWebSettings = x5WebView.getSettings();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setSupportZoom(true);
        //可允许缩放
        mWebSettings.setBuiltInZoomControls(true);
        //隐藏controller
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportMultipleWindows(true);
        // LOAD_NO_CACHE fetches the page from the network on every load instead of using cached
        // copies.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //启用js,以使用js接口
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setGeolocationEnabled(true);
        // Geolocation data goes in the app's private "geolocation" directory; mode 0 makes it
        // private to the app.
        mWebSettings.setGeolocationDatabasePath(getActivity().getDir("geolocation", 0).getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //优先级
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(mWebSettings.getMixedContentMode());
        }
        // Timing covers only loadUrl and the listener registration. loadUrl returns before the
        // page finishes, so the logged cost is not the page load time.
        long time = System.currentTimeMillis();
        x5WebView.loadUrl(mUrlStr);
        //隐藏页面中显示“QQ浏览器”文字的控件
        getActivity().getWindow().getDecorView().addOnLayoutChangeListener(mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs on every layout pass of the whole window. It searches for views showing the
                // fixed text and hides only the first match.
                ArrayList<View> outView = new ArrayList<View>();
                // Guarded because the listener can fire after the fragment has left its activity.
                if(getActivity()!=null && getActivity().getWindow()!=null){
                    getActivity().getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);

                }

                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
        final long elapsed_milliseconds = System.currentTimeMillis() - time;
        TbsLog.d("time-cost", "cost time: " + (elapsed_milliseconds));

    }

    //js 接口
    public class X5JavascriptInterface{
        @JavascriptInterface
        public void over(){

        }
    }

    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    private void openFileChooseProcess() {

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // Request code 0 is the only code onActivityResult handles.
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass call above.
        if (requestCode != 0) {
            return;
        }
        // A cancelled pick or empty data gives null, and the pending callback still receives that
        // null so the WebView knows the pick has ended. Each callback is cleared after use so it
        // is answered only once.
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadFiles = null;
        }
        if (uploadFile != null) {
            uploadFile.onReceiveValue(result);
            uploadFile = null;
        }
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null && mLayoutListener != null) {
            // Must be removed here, since the decor view would otherwise keep calling into this
            // fragment after its view is gone.
            getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(mLayoutListener);
            mLayoutListener = null;
        }
        if (x5WebView != null) {
            // Detached from its container before destroy. Setting it to null makes a repeat call
            // skip this block.
            policy_fl_web.removeView(x5WebView);
            x5WebView.destroy();
            x5WebView = null;
        }
        super.onDestroyView();
    }

    public OnCancelClick onCancelClick;

    public void setOnCancelClick(OnCancelClick onCancelClick){
        this.onCancelClick = onCancelClick;
    }
    public interface OnCancelClick{
         void DialogOKNext();
    }

}
