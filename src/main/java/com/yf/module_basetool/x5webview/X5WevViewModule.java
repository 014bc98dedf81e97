package com.yf.module_basetool.x5webview;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * The web page screen's presenter, one per screen (BaseLibModule_ActPublicX5WebView installs it).
 */
@Module
public abstract class X5WevViewModule {

    @ActivityScoped
    @Binds
    abstract ActX5WebViewContract.Action action(ActX5WebViewPresenter presenter);
}
