/*
 * Declares the injectors of the shared screens. Each screen gets its own ActivityScoped
 * subcomponent through ContributesAndroidInjector, nearly every one with ActivityBindingsModule
 * installed. The include adds BaseLibModule_ActPublicX5WebView's bindings to the root graph, which
 * is how the web page screen gets its injector. Each entry is keyed by the screen's class, so
 * renaming or subclassing a screen means changing its entry here.
 */
package app.agent.di2;

import com.yf.app_common.ui.activity.ActCommonAuth;
import com.yf.app_common.ui.activity.ActCommonAuthNext;
import com.yf.app_common.ui.activity.ActCommonAuthProgress;
import com.yf.app_common.ui.activity.ActCommonBankCard;
import com.yf.app_common.ui.activity.ActCommonBankCardAdd;
import com.yf.app_common.ui.activity.ActCommonBankCardSource;
import com.yf.app_common.ui.activity.ActCommonForgetPassword;
import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.app_common.ui.activity.ActCommonMineSetting;
import com.yf.app_common.ui.activity.ActCommonNews;
import com.yf.app_common.ui.activity.ActCommonNewsDetail;
import com.yf.app_common.ui.activity.ActCommonRegister;
import com.yf.app_common.ui.activity.ActCommonSlice;
import com.yf.app_common.ui.activity.ActCommonUpdatePassword;
import com.yf.app_common.ui.activity.SelectBranchBankActivity;
import com.yf.app_common.ui.fragment.FragCommonNews;
import com.yf.module_basetool.scope.ActivityScoped;
import com.yf.module_basetool.x5webview.dagger.BaseLibModule_ActPublicX5WebView;

import app.presenter.ActivityBindingsModule;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the common screens (login, account, messages, bank cards, real name). Each
 * screen gets the common presenters of ActivityBindingsModule, one per screen; the web page screen
 * has its own subcomponent (BaseLibModule_ActPublicX5WebView).
 */
@Module(includes = BaseLibModule_ActPublicX5WebView.class)
public abstract class CommonScreensModule {

    /**
     * Login has its own subcomponent, so no ActivityScoped object survives from this screen into
     * register or forgot-password.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonLogon actCommonLogon();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonRegister actCommonRegister();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonForgetPassword actCommonForgetPassword();

    /**
     * Settings and password update are separate subcomponents, so a presenter held by one is never
     * the instance the other receives.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonMineSetting actCommonMineSetting();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonUpdatePassword actCommonUpdatePassword();

    // Messages: the news fragments are injected from the application (BaseActivity is no
    // fragment injector host).
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonNews actCommonNews();

    /**
     * Because the fragment's subcomponent is a sibling of ActCommonNews's, not its child, the
     * fragment cannot receive anything scoped to that activity's injector.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract FragCommonNews fragCommonNews();

    /**
     * The detail screen builds its presenters anew, so any list state it needs must come through
     * the screen itself, not through a shared presenter.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonNewsDetail actCommonNewsDetail();

    // Bank cards; the branch list's presenter needs no binding.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonBankCard actCommonBankCard();

    /**
     * Adding a card and choosing its source are injected separately; a change to
     * ActivityBindingsModule affects all three bank card screens at once.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonBankCardAdd actCommonBankCardAdd();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonBankCardSource actCommonBankCardSource();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SelectBranchBankActivity selectBranchBankActivity();

    // Real name.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonAuth actCommonAuth();

    /**
     * Each real-name step gets its own subcomponent, so ActivityScoped presenters are not carried
     * from one step to the next.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonAuthNext actCommonAuthNext();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonAuthProgress actCommonAuthProgress();

    /**
     * Uses the same per-screen pattern; a new common screen needs an entry like this or its
     * injection finds no factory.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityBindingsModule.class)
    abstract ActCommonSlice actCommonSlice();
}
