/*
 * Registers injector factories for the screens it imports, keyed by class in the shared map. The
 * eight components in @Module(subcomponents) each get one @Binds entry mapping a screen class to
 * their builder. Every other screen gets a generated subcomponent through
 * @ContributesAndroidInjector. Only the screens that add modules = ActivityCommonModule can inject
 * that module's bindings.
 */
package app.agent.di2;

import com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity;
import com.yf.module_app_agent.ui.activity.home.CallBackRecordActivity;
import com.yf.module_app_agent.ui.activity.home.ChangePriceDetailActivity;
import com.yf.module_app_agent.ui.activity.home.ChangePriceRecordActivity;
import com.yf.module_app_agent.ui.activity.home.HeXiaoActivity;
import com.yf.module_app_agent.ui.activity.home.SearchResultActivity;
import com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity;
import com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity;
import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBack;
import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBackChannel;
import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBackPolicy;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage;
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams;
import com.yf.module_app_agent.ui.activity.home.terminal.AgentInvalidRateActivity;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransChanel;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransPayBack;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransPolicy;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSelect;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSpace;
import com.yf.module_app_agent.ui.activity.search.ScreenChangePriceActivity;
import com.yf.module_app_agent.ui.activity.search.SearchChangePriceResult;
import com.yf.module_app_agent.ui.activity.search.SearchTerminalResult;
import com.yf.module_app_agent.ui.fragment.home.ChannelMineFragment;
import com.yf.module_app_agent.ui.fragment.home.FragCallBackRecord;
import com.yf.module_app_agent.ui.fragment.search.SearchChangePriceFragment;
import com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.contract.ActivityCommonModule;
import app.agent.di.HeXiaoComponent;
import app.agent.di.ScreenChangePriceComponent;
import app.agent.di.SearchChangePriceFragmentComponent;
import app.agent.di.SearchChangePriceResultComponent;
import app.agent.di.SearchResultComponent;
import app.agent.di.SearchScreenFragmentComponent;
import app.agent.di.SearchTerminalResultComponent;
import app.agent.di.TerminalDetailComponent;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injectors of the terminal screens: the first commit's subcomponents where one exists,
 * otherwise a contributed injector (with ActivityCommonModule where the screen injects a contract).
 */
@Module(subcomponents = {
        SearchResultComponent.class,
        TerminalDetailComponent.class,
        HeXiaoComponent.class,
        SearchChangePriceResultComponent.class,
        ScreenChangePriceComponent.class,
        SearchChangePriceFragmentComponent.class,
        SearchScreenFragmentComponent.class,
        SearchTerminalResultComponent.class,
})
public abstract class TerminalScreensModule {

    // ChannelMineFragment has no scope and no module, so it can take only ancestor bindings and
    // @Inject classes. An @ActivityScoped one resolves only if an ancestor has that scope.
    @ContributesAndroidInjector
    abstract ChannelMineFragment channelMineFragment();

    // SearchResultActivity is served by SearchResultComponent's builder. Removing that component
    // from the subcomponents list would leave this @Binds with no builder to bind.
    @Binds
    @IntoMap
    @ClassKey(SearchResultActivity.class)
    abstract AndroidInjector.Factory<?> bindSearchResultActivity(SearchResultComponent.SearchResultComponentBuilder b);

    // The key is the activity's exact class. Each injection of a TermimalDetailActivity builds a
    // new TerminalDetailComponent.
    @Binds
    @IntoMap
    @ClassKey(TermimalDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindTermimalDetailActivity(TerminalDetailComponent.TerminalDetailComponentBuilder b);

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActAgentTerminalTransPolicy actAgentTerminalTransPolicy();

    // TerminalCallBackChannel and TerminalCallBackPolicy each install ActivityCommonModule in a
    // separate scoped subcomponent, so the two screens never share an instance scoped there.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract TerminalCallBackChannel terminalCallBackChannel();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract TerminalCallBackPolicy terminalCallBackPolicy();

    // CallBackRecordActivity is scoped, but FragCallBackRecord below is unscoped and installs no
    // module. They are sibling subcomponents, so injection cannot give the fragment the activity's
    // scoped objects.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract CallBackRecordActivity callBackRecordActivity();

    @ContributesAndroidInjector
    abstract FragCallBackRecord fragCallBackRecord();

    // HeXiaoActivity goes through HeXiaoComponent's builder, so only that component's modules
    // decide its bindings.
    @Binds
    @IntoMap
    @ClassKey(HeXiaoActivity.class)
    abstract AndroidInjector.Factory<?> bindHeXiaoActivity(HeXiaoComponent.HeXiaoComponentBuilder b);

    @ActivityScoped
    @ContributesAndroidInjector
    abstract TerminalChangePriceActivity terminalChangePriceActivity();

    // SearchChangePriceResult, ScreenChangePriceActivity and SearchChangePriceFragment each use
    // their own component. The fragment's component is a sibling of the two activities'
    // components, not a child.
    @Binds
    @IntoMap
    @ClassKey(SearchChangePriceResult.class)
    abstract AndroidInjector.Factory<?> bindSearchChangePriceResult(SearchChangePriceResultComponent.SearchChangePriceResultComponentBuilder b);

    @Binds
    @IntoMap
    @ClassKey(ScreenChangePriceActivity.class)
    abstract AndroidInjector.Factory<?> bindScreenChangePriceActivity(ScreenChangePriceComponent.ScreenChangePriceComponentBuilder b);

    @Binds
    @IntoMap
    @ClassKey(SearchChangePriceFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchChangePriceFragment(SearchChangePriceFragmentComponent.SearchChangePriceFragmentComponentBuilder b);

    // The generated subcomponents from here through AgentInvalidRateActivity are all scoped and
    // add no module.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract AgentChangePriceSetParams agentChangePriceSetParams();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ChangePriceRecordActivity changePriceRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ChangePriceDetailActivity changePriceDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract AgentInvalidRateActivity agentInvalidRateActivity();

    /** The filter drawer (terminals, and the income detail's type 3) and its results. */
    @Binds
    @IntoMap
    @ClassKey(SearchScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchScreenFragment(SearchScreenFragmentComponent.SearchScreenFragmentComponentBuilder b);

    // SearchTerminalResult's factory is SearchTerminalResultComponent's builder. The key is the
    // class itself, so a subclass would find no entry.
    @Binds
    @IntoMap
    @ClassKey(SearchTerminalResult.class)
    abstract AndroidInjector.Factory<?> bindSearchTerminalResult(SearchTerminalResultComponent.SearchTerminalResultComponentBuilder b);

    /**
     * The terminal overview (the home's terminal button) and what it leads to: transfer, callback and
     * the callback order; in the build with the main shell, which opens the overview.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActAgentTerminalManage actAgentTerminalManage();

    // ActAgentTerminalTransChanel, ActAgentTerminalTransSpace and ActAgentTerminalTransSelect
    // install ActivityCommonModule. ActAgentTerminalTransPayBack below does not, so it cannot
    // inject that module's bindings.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract ActAgentTerminalTransChanel actAgentTerminalTransChanel();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract ActAgentTerminalTransSpace actAgentTerminalTransSpace();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract ActAgentTerminalTransSelect actAgentTerminalTransSelect();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActAgentTerminalTransPayBack actAgentTerminalTransPayBack();

    // TerminalCallBack installs ActivityCommonModule in its own subcomponent, separate from the
    // copies in TerminalCallBackChannel and TerminalCallBackPolicy.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract TerminalCallBack terminalCallBack();

    // CallBackDetailActivity is scoped and has no module. Any screen added to this module needs a
    // class that no other installed module already keys.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract CallBackDetailActivity callBackDetailActivity();
}
