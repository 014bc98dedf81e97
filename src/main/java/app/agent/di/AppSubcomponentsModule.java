package app.agent.di;

import com.yf.module_basetool.daggerbase.BaseActivityComponent;
import com.yf.module_basetool.daggerbase.BaseFragmentV4Component;

import dagger.Module;

/**
 * Module declaring the base activity and fragment subcomponents.
 */
@Module(subcomponents = {
        BaseActivityComponent.class,
        BaseFragmentV4Component.class
})
public abstract class AppSubcomponentsModule {
}
