package app.agent.di2;

import com.yf.module_app_agent.ui.activity.mine.MyBalanceCardActivity;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.contract.ActivityCommonModule;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the main shell, home, mine and money screens (J14-J21).
 */
@Module
public abstract class HomeScreensModule {

    /** The settlement card (Mine, and CheckUserState's settlement-card gate). */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract MyBalanceCardActivity myBalanceCardActivity();
}
