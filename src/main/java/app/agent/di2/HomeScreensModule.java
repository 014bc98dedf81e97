/*
 * Wires the main shell, the home, income and mine fragments, and the account, withdrawal, KouKuan
 * and price screens to their injectors. Five screens map by class to builders of the subcomponents
 * listed in this module. The rest get ContributesAndroidInjector subcomponents with
 * ActivityCommonModule, with MineBindings, or with no module at all. MineBindings ties three
 * presenter interfaces to presenter classes in app.account.
 */
package app.agent.di2;

import com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry;
import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCash;
import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCashResult;
import com.yf.module_app_agent.ui.activity.mine.AgentMyLastPriceActivity;
import com.yf.module_app_agent.ui.activity.mine.KouKuanDetailActivity;
import com.yf.module_app_agent.ui.activity.mine.LastPriceDetailActivity;
import com.yf.module_app_agent.ui.activity.mine.MyBalanceCardActivity;
import com.yf.module_app_agent.ui.activity.mine.ObserveKouKuanActivity;
import com.yf.module_app_agent.ui.activity.mine.TakeMoneyRecordActivity;
import com.yf.module_app_agent.ui.activity.mine.WithDrawDetailActivity;
import com.yf.module_app_agent.ui.fragment.home.FragAgentIncomeDetail;
import com.yf.module_app_agent.ui.fragment.home.FragAgentMainHome;
import com.yf.module_app_agent.ui.fragment.home.TransCoinFragment;
import com.yf.module_app_agent.ui.fragment.income.FragAgentMainIncome;
import com.yf.module_app_agent.ui.fragment.mine.FragAgentMainMine;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.contract.ActivityCommonModule;
import app.account.AgentCashPresenter;
import app.account.AgentPresenter;
import app.account.MinePresenter;
import app.agent.di.AgentAccountEntryComponent;
import app.agent.di.IncomeDetailComponent;
import app.agent.di.MainHomeComponent;
import app.agent.di.MainIncomeFragmentComponent;
import app.agent.di.MyLastPriceComponent;
import contract.AgentCashEntryPresenter;
import contract.MinePresenterContract;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import minecontract.PullCashResultPresenter;

/**
 * Injectors of the main shell, home, mine and money screens.
 */
@Module(subcomponents = {MainHomeComponent.class, MainIncomeFragmentComponent.class, AgentAccountEntryComponent.class, IncomeDetailComponent.class,
        MyLastPriceComponent.class})
public abstract class HomeScreensModule {

    // The shell activity is served by MainHomeComponent's builder. Giving the same class a
    // ContributesAndroidInjector too would create a duplicate map key and fail the build.
    @Binds
    @IntoMap
    @ClassKey(ActAgentMainHome.class)
    abstract AndroidInjector.Factory<?> actAgentMainHome(MainHomeComponent.MainHomeComponentBuilder builder);

    // The home fragment is injected separately from the shell, so its presenters are not the
    // shell's instances.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract FragAgentMainHome fragAgentMainHome();

    // The mine fragment installs MineBindings, not ActivityCommonModule. Its presenter types can
    // therefore resolve only to the three bindings there, plus the root graph.
    @ActivityScoped
    @ContributesAndroidInjector(modules = MineBindings.class)
    abstract FragAgentMainMine fragAgentMainMine();

    // The income fragment is keyed to MainIncomeFragmentComponent's builder. What it can inject
    // depends on the modules of that component, not on this file.
    @Binds
    @IntoMap
    @ClassKey(FragAgentMainIncome.class)
    abstract AndroidInjector.Factory<?> fragAgentMainIncome(MainIncomeFragmentComponent.MainIncomeFragmentComponentBuilder builder);

    // The account entry screen uses its own subcomponent's builder in the same way as the shell.
    @Binds
    @IntoMap
    @ClassKey(ActAgentAccountEntry.class)
    abstract AndroidInjector.Factory<?> actAgentAccountEntry(AgentAccountEntryComponent.AgentAccountEntryComponentBuilder builder);

    /** The settlement card (Mine, and CheckUserState's settlement-card gate). */
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract MyBalanceCardActivity myBalanceCardActivity();

    // No module is installed, so TransCoinFragment's fields must come from the root graph or from
    // @Inject constructors.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransCoinFragment transCoinFragment();

    // The income detail fragment and ActAgentIncomeDetail, which follows, are injected separately,
    // so they never share ActivityScoped instances.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract FragAgentIncomeDetail fragAgentIncomeDetail();

    @Binds
    @IntoMap
    @ClassKey(ActAgentIncomeDetail.class)
    abstract AndroidInjector.Factory<?> actAgentIncomeDetail(IncomeDetailComponent.IncomeDetailComponentBuilder builder);

    // The bindings in MineBindings carry no scope, so each injected field of these interface types
    // gets a new presenter.
    @ActivityScoped
    @ContributesAndroidInjector(modules = MineBindings.class)
    abstract ActAgentPullCash actAgentPullCash();

    // This screen and the three after it install no module, so they are served by the root graph
    // alone.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract TakeMoneyRecordActivity takeMoneyRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract WithDrawDetailActivity withDrawDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ObserveKouKuanActivity observeKouKuanActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract KouKuanDetailActivity kouKuanDetailActivity();

    // The result screen shares MineBindings with ActAgentPullCash, but receives its own presenter
    // instance.
    @ActivityScoped
    @ContributesAndroidInjector(modules = MineBindings.class)
    abstract ActAgentPullCashResult actAgentPullCashResult();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract LastPriceDetailActivity lastPriceDetailActivity();

    // The last price screen uses MyLastPriceComponent's builder, while LastPriceDetailActivity
    // above has a module-less injector.
    @Binds
    @IntoMap
    @ClassKey(AgentMyLastPriceActivity.class)
    abstract AndroidInjector.Factory<?> agentMyLastPriceActivity(MyLastPriceComponent.MyLastPriceComponentBuilder builder);

    /** Presenters of the mine screens that no first-commit module binds. */
    @Module
    abstract static class MineBindings {
        /**
         * A field typed MinePresenterContract gets a MinePresenter, built anew on each request.
         */
        @Binds
        abstract MinePresenterContract minePresenter(MinePresenter presenter);

        /**
         * PullCashResultPresenter is served by AgentPresenter. Changing AgentPresenter therefore
         * affects every screen here that installs MineBindings and asks for this type.
         */
        @Binds
        abstract PullCashResultPresenter pullCashResultPresenter(AgentPresenter presenter);

        /**
         * AgentCashEntryPresenter resolves to AgentCashPresenter. Its factory fills api and
         * context before returning it.
         */
        @Binds
        abstract AgentCashEntryPresenter agentCashEntryPresenter(AgentCashPresenter presenter);
    }
}
