/*
 * Activity base with no layout step. onCreate runs Dagger and ARouter injection before super, then
 * sets the immersive status bar and title bar, calls the abstract onIntent, registers a network
 * observer and adds the activity to AppActivityManager. initView and initBar are declared abstract
 * but are not called here. onDestroy removes the activity from the manager and unregisters the
 * observer.
 */
package com.yf.module_basetool.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

import dagger.android.AndroidInjection;

/**
 * 该类是框架的基类, 所有Activity在这里统一实现沉浸式状态栏的设置
 */

public abstract class BaseActivity extends AppCompatActivity implements TitleBarHelper.OnBackListener {
    public TitleBarHelper.Builder mBarBuilder;
    public NetChangeObserver mNetChangeObserver = null;

    public abstract void initView();

    public abstract void initBar();

    /**
     * 使用自定义TitleBar
     */
    public void initBaseBar() {
        if (mBarBuilder == null) {
            mBarBuilder = new TitleBarHelper.Builder(this);
            mBarBuilder.setOnBackListener(this);
        }
        //设置沉浸式
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.app_status_bar_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

    }

    public abstract void onNetworkConnected(final NetWorkTool.NetworkType networkType);

    public abstract void onNetworkDisConnected();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are ready when setup and the
        // subclass hooks run.
        AndroidInjection.inject(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        initBaseBar();
        onIntent();
        initNetWorkStatus();
        AppActivityManager.getInstance().addActivity(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppActivityManager.getInstance().removeActivity(this);
        NetChangeObserver.NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Returns this activity itself, typed as BaseActivity.
     */
    public BaseActivity getActivity() {
        return this;
    }

    public void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_form_right, R.anim.slide_to_left);
    }

    public void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_form_left, R.anim.slide_to_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransitionEnter();
    }

    private void initNetWorkStatus() {
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetWorkTool.NetworkType networkType) {
                BaseActivity.this.onNetworkConnected(networkType);
            }

            @Override
            public void onNetDisConnect() {
                BaseActivity.this.onNetworkDisConnected();
            }
        };
        // The observer forwards to the abstract network callbacks, so every concrete subclass must
        // implement both.
        NetChangeObserver.NetStateReceiver.registerObserver(mNetChangeObserver);

    }

    public abstract void onIntent();
}
