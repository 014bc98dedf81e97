/*
 * Registers how each channel screen is injected. Five screens are keyed by class to the builders
 * of the subcomponents listed in this module. Every other screen gets its own ActivityScoped
 * subcomponent, declared through ContributesAndroidInjector, with ActivityCommonModule installed.
 * When a screen asks for injection, the lookup by its runtime class decides which route serves it.
 */
package app.agent.di2;

import com.yf.module_app_agent.ui.activity.home.ChanelDataActivity;
import com.yf.module_app_agent.ui.activity.home.SetCloudParamActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDeductionRatio;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDetail;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.AgentSettingTaxPointActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ChangeTaxPointRecordActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.CheckCloudPaActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.DeBitCardRecordActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateCloudPaActivity;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransDeduction;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams;
import com.yf.module_app_agent.ui.fragment.home.ChanelDataFragment;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.contract.ActivityCommonModule;
import app.agent.di.ChanelDataComponent;
import app.agent.di.ChanelDeductionRatioComponent;
import app.agent.di.ChanelDetailComponent;
import app.agent.di.ChanelManageComponent;
import app.agent.di.ChanelSetParamsComponent;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injectors of the channel screens: the first commit's subcomponents where one exists,
 * else an injector with the agent presenters of ActivityCommonModule.
 */
@Module(subcomponents = {
        ChanelManageComponent.class,
        ChanelDetailComponent.class,
        ChanelDataComponent.class,
        ChanelSetParamsComponent.class,
        ChanelDeductionRatioComponent.class,
})
public abstract class ChannelScreensModule {

    // The ClassKey must name the screen's exact class. The map is looked up by runtime class, so a
    // subclass or a mismatched key finds no factory and injection throws.
    @Binds
    @IntoMap
    @ClassKey(ActAgentChanelManage.class)
    abstract AndroidInjector.Factory<?> bindActAgentChanelManage(ChanelManageComponent.ChanelManageComponentBuilder b);

    // @Binds only compiles if this builder type is an AndroidInjector.Factory, since the parameter
    // must be assignable to the return type.
    @Binds
    @IntoMap
    @ClassKey(ActAgentChanelDetail.class)
    abstract AndroidInjector.Factory<?> bindActAgentChanelDetail(ChanelDetailComponent.ChanelDetailComponentBuilder b);

    @Binds
    @IntoMap
    @ClassKey(ChanelDataActivity.class)
    abstract AndroidInjector.Factory<?> bindChanelDataActivity(ChanelDataComponent.ChanelDataComponentBuilder b);

    // A class may appear only once across all of these maps. Adding a ContributesAndroidInjector
    // for ActAgentChanelSetParams as well would give a duplicate key and fail the build.
    @Binds
    @IntoMap
    @ClassKey(ActAgentChanelSetParams.class)
    abstract AndroidInjector.Factory<?> bindActAgentChanelSetParams(ChanelSetParamsComponent.ChanelSetParamsComponentBuilder b);

    @Binds
    @IntoMap
    @ClassKey(ActAgentChanelDeductionRatio.class)
    abstract AndroidInjector.Factory<?> bindActAgentChanelDeductionRatio(ChanelDeductionRatioComponent.ChanelDeductionRatioComponentBuilder b);

    // The fragment is registered at root level like the activities, so its subcomponent is not a
    // child of its host's, and the two share no ActivityScoped instances.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract ChanelDataFragment chanelDataFragment();

    // Each of these screens sees every binding in ActivityCommonModule. Only the types its own
    // fields request are actually built.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract ActAgentTerminalTransParams actAgentTerminalTransParams();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract AgentSettingTaxPointActivity agentSettingTaxPointActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract ChangeTaxPointRecordActivity changeTaxPointRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract UpdateBitCardPaActivity updateBitCardPaActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract DeBitCardRecordActivity deBitCardRecordActivity();

    // Each injection of this screen creates a fresh subcomponent, so ActivityScoped objects last
    // for one injection of one screen instance.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract ActAgentTerminalTransDeduction actAgentTerminalTransDeduction();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract SetCloudParamActivity setCloudParamActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract UpdateCloudPaActivity updateCloudPaActivity();

    // Moving a screen from this list to a dedicated subcomponent means deleting its line here and
    // adding a ClassKey binding above.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract CheckCloudPaActivity checkCloudPaActivity();
}
