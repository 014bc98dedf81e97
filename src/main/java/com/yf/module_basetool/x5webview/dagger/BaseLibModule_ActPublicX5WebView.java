/*
 * Registers PublicX5WebViewActivity with dagger.android. The @Binds @IntoMap method puts the
 * subcomponent's Builder into the injector-factory map under the activity's class key. That
 * activity-scoped subcomponent takes its bindings from X5WevViewModule. Dagger reads only the
 * annotations, so the class itself is never instantiated.
 */
package com.yf.module_basetool.x5webview.dagger;

import android.app.Activity;

import com.yf.module_basetool.scope.ActivityScoped;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;
import com.yf.module_basetool.x5webview.X5WevViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseLibModule_ActPublicX5WebView.PublicX5WebViewActivitySubcomponent.class)
public abstract class BaseLibModule_ActPublicX5WebView {

    /**
     * The private constructor stops this abstract class from being instantiated or subclassed from
     * outside.
     */
    private BaseLibModule_ActPublicX5WebView() {
    }

    @Binds
    @IntoMap
    @ClassKey(PublicX5WebViewActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory (PublicX5WebViewActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = X5WevViewModule.class)
    public interface PublicX5WebViewActivitySubcomponent extends AndroidInjector<PublicX5WebViewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PublicX5WebViewActivity> {
        }
    }
}
