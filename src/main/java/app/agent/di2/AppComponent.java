/*
 * Declares the singleton root graph that the application injects itself from.
 * AndroidSupportInjectionModule supplies the per-class injector maps, and the four base modules
 * supply application-wide objects. Each screens module adds the injectors of its own group of
 * screens.
 */
package app.agent.di2;

import com.yf.module_basetool.di.module.AppModule;
import com.yf.module_basetool.di.module.GlobalConfigModule;
import com.yf.module_basetool.di.module.HttpModule;
import com.yf.module_basetool.di.module.UserRepositoryModule;

import app.agent.di.AppSubcomponentsModule;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app's Dagger component: application-wide modules, and one module per group of screens that
 * binds each screen's injector.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        HttpModule.class,
        GlobalConfigModule.class,
        UserRepositoryModule.class,
        AppSubcomponentsModule.class,
        StartScreensModule.class,
        CommonScreensModule.class,
        HomeScreensModule.class,
        MerchantScreensModule.class,
        TerminalScreensModule.class,
        ChannelScreensModule.class,
        RecordScreensModule.class,
})
public interface AppComponent extends AgentComponent {

    // Returns DaggerAppComponent's builder, so callers need not name that class.
    static Builder builder() {
        return DaggerAppComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appModule(AppModule appModule);

        Builder httpModule(HttpModule httpModule);

        Builder userRepositoryModule(UserRepositoryModule userRepositoryModule);

        Builder globalConfigModule(GlobalConfigModule globalConfigModule);

        /**
         * Typed as AgentComponent, so the built object exposes only the injector of
         * AgentClientApplication.
         */
        AgentComponent build();
    }
}
