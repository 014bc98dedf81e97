package app.agent.di2;

import com.yf.app_common.ui.activity.ActCommonForgetPassword;
import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.app_common.ui.activity.ActCommonMineSetting;
import com.yf.app_common.ui.activity.ActCommonRegister;
import com.yf.app_common.ui.activity.ActCommonUpdatePassword;
import com.yf.module_basetool.scope.ActivityScoped;
import com.yf.module_basetool.x5webview.dagger.BaseLibModule_ActPublicX5WebView;

import app.presenter.ActivityBindingsModule;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the common screens (login, account, messages, bank cards, real name; J2-J13). Each
 * screen gets the common presenters of ActivityBindingsModule, one per screen; the web page screen
 * has its own subcomponent (BaseLibModule_ActPublicX5WebView).
 */
@Module(includes = BaseLibModule_ActPublicX5WebView.class)
public abstract class CommonScreensModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonLogon actCommonLogon();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonRegister actCommonRegister();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonForgetPassword actCommonForgetPassword();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonMineSetting actCommonMineSetting();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonUpdatePassword actCommonUpdatePassword();
}
