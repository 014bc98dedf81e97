package app.agent.di2;

import com.yf.module_app_agent.ui.activity.home.trans.TransManageActivity;
import com.yf.module_app_agent.ui.activity.home.trans.TransRecordActivity;
import com.yf.module_app_agent.ui.activity.home.trans.TransRecordDetailActivity;
import com.yf.module_app_agent.ui.fragment.search.SearchTransRecFragment;
import com.yf.module_basetool.scope.ActivityScoped;

import app.agent.di.SearchTransRecFragmentComponent;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injectors of the records, payment and study screens (J42-J45).
 */
@Module(subcomponents = {SearchTransRecFragmentComponent.class})
public abstract class RecordScreensModule {

    // Transaction records (J42).
    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransRecordActivity transRecordActivity();

    @Binds
    @IntoMap
    @ClassKey(SearchTransRecFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchTransRecFragment(SearchTransRecFragmentComponent.SearchTransRecFragmentComponentBuilder b);

    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransRecordDetailActivity transRecordDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransManageActivity transManageActivity();
}
