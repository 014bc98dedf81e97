/*
 * Activity base whose onCreate runs setup in a fixed order: ARouter injection, the layout from
 * getLayoutId, the immersive status bar and title bar, initBar, onIntent, a network observer and
 * registration with AppActivityManager, then initView and initData last. It hides the soft
 * keyboard when a touch starts outside the focused EditText and plays slide animations on
 * startActivity and finish. The loading, error and normal callbacks are implemented with a shared
 * loading dialog and toasts. onDestroy undoes the manager registration and the observer.
 */
package com.yf.module_basetool.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.yf.module_basetool.R;
import com.yf.module_basetool.http.progress.DialogLoading;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * activity基类
 */

public abstract class BaseAbstractActivity extends AppCompatActivity implements BaseViewRefactor, TitleBarHelper.OnBackListener {
    public TitleBarHelper.Builder mBarBuilder;
    public NetChangeObserver mNetChangeObserver = null;

    /**
     * title bar
     */
    public void initBar() {

    }

    /**
     * 使用自定义TitleBar
     */
    private void initBaseBar() {
        // The builder is created once per activity, and initBar runs afterwards, so subclasses can
        // style the existing builder.
        if (mBarBuilder == null) {
            mBarBuilder = new TitleBarHelper.Builder(this);
            mBarBuilder.setOnBackListener(this);
        }
        //设置沉浸式
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.app_status_bar_color)
                .navigationBarColor(R.color.app_status_bar_color)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    private void initNetWorkStatus() {
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetWorkTool.NetworkType networkType) {
                BaseAbstractActivity.this.onNetworkConnected(networkType);
            }

            @Override
            public void onNetDisConnect() {
                BaseAbstractActivity.this.onNetworkDisConnected();
            }
        };
        NetChangeObserver.NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS leaves up a keyboard the user opened explicitly.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取layout
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    /**
     * init UI
     */
    public abstract void initView();

    /**
     * init data
     */
    public abstract void initData();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always reaches super, so hiding the keyboard
        // never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }

    @Override
    public void hideLoading() {
        DialogLoading.getInstance(this).close();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        try {
            int layoutResID = getLayoutId();
            // A layout id of 0 skips setContentView, and the activity gets no content view here.
            if (layoutResID != 0) {
                setContentView(layoutResID);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) {
                throw e;
            }
            e.printStackTrace();
        }
        //沉浸式状态栏
        initBaseBar();
        initBar();
        onIntent();
        initNetWorkStatus();
        AppActivityManager.getInstance().addActivity(this);
        initView();
        initData();
    }

    public void onIntent() {

    }

    public void onNetworkConnected(final NetWorkTool.NetworkType networkType) {
    }

    public void onNetworkDisConnected() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppActivityManager.getInstance().removeActivity(this);
        // Removes the observer registered in onCreate.
        NetChangeObserver.NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    /**
     * 是否需要隐藏软键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // No focus, or focus on a view that is not an EditText, never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            // Worked example: a field whose window position is (40, 300) and whose size is 200x60
            // spans x from 40 to 240 and y from 300 to 360. A touch at (100, 400) falls outside,
            // so the keyboard is hidden. The comparisons are strict, so a touch exactly on the
            // border also counts as outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            boolean b = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !b;
        }
        return false;
    }

    public void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_form_right, R.anim.slide_to_left);
    }

    public void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_form_left, R.anim.slide_to_right);
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastTool.showToastShort(msg);
    }

    @Override
    public void showError(int errorCode) {
        showError(getString(errorCode));
    }

    @Override
    public void showErrorPage(String errorMsg) {

    }

    @Override
    public void showLoading() {
        DialogLoading.getInstance(this).show(this, "正在请求，请稍等...");
    }

    @Override
    public void showNormal() {
        hideLoading();
    }

    @Override
    public void startActivity(Intent intent) {
        // overridePendingTransition applies to the transition just started, so every startActivity
        // here plays the enter slide, and finish likewise plays the exit slide.
        super.startActivity(intent);
        overridePendingTransitionEnter();
    }
}
