/*
 * Registers dagger-android injector factories for the activities and fragments it imports, each
 * keyed by the screen's class in one multibound map. Screens whose subcomponent appears in
 * @Module(subcomponents) get that component's builder bound as the factory. The rest use
 * @ContributesAndroidInjector, which generates both a subcomponent and its map entry. On
 * injection, dagger-android's DispatchingAndroidInjector looks up the instance's exact runtime
 * class and builds a fresh subcomponent for that one instance. A key may appear only once across
 * all modules of the installing component, so binding one of these classes in another module as
 * well fails the build.
 */
package app.agent.di2;

import com.yf.module_app_agent.ui.activity.home.ConfirmSelectedActivity;
import com.yf.module_app_agent.ui.activity.home.ContractManageResultActivity;
import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity;
import com.yf.module_app_agent.ui.activity.home.ContractManagerScreenResultActivity;
import com.yf.module_app_agent.ui.activity.home.ContractManagerTypeActivity;
import com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity;
import com.yf.module_app_agent.ui.activity.home.ExpandMerchantActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantDetailActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantTerminalActivity;
import com.yf.module_app_agent.ui.activity.home.SelectPolicyActivity;
import com.yf.module_app_agent.ui.activity.home.SelectTerminalActivity;
import com.yf.module_app_agent.ui.activity.home.SetMerchantParamsRateActivity;
import com.yf.module_app_agent.ui.activity.home.TerminalHuanPhoneActivity;
import com.yf.module_app_agent.ui.activity.home.expandchanel.ActAgentExpandChanel;
import com.yf.module_app_agent.ui.activity.home.expandchanel.ActAgentExpandQr;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalUnbind;
import com.yf.module_app_agent.ui.fragment.home.BindTerminalFragment;
import com.yf.module_app_agent.ui.fragment.home.ContractManageFragment;
import com.yf.module_app_agent.ui.fragment.home.CustomerBaseInfoFragment;
import com.yf.module_app_agent.ui.fragment.home.CustomerRateInfoFragment;
import com.yf.module_app_agent.ui.fragment.home.CustomerSettleInfoFragment;
import com.yf.module_app_agent.ui.fragment.home.CustomerTerminalInfoFragment;
import com.yf.module_app_agent.ui.fragment.home.SelectCustomFragment;
import com.yf.module_app_agent.ui.fragment.home.SelectRegionFragment;
import com.yf.module_app_agent.ui.fragment.home.UnbindTerminalFragment;
import com.yf.module_app_agent.ui.fragment.search.SearchMerchantFragment;
import com.yf.module_basetool.scope.ActivityScoped;

import app.agent.di.ExpandChanelComponent;
import app.agent.di.ExpandQrComponent;
import app.agent.di.ContractManagerTypeComponent;
import app.agent.di.ContractManagerComponent;
import app.agent.di.ContractManageFragmentComponent;
import app.agent.di.SearchMerchantFragmentComponent;
import app.agent.di.ContractManagerScreenResultComponent;
import app.agent.di.ContractManageResultComponent;
import app.agent.di.CustomerDetailComponent;
import app.agent.di.CustomerBaseInfoFragmentComponent;
import app.agent.di.CustomerSettleInfoFragmentComponent;
import app.agent.di.CustomerRateInfoFragmentComponent;
import app.agent.di.CustomerTerminalInfoFragmentComponent;
import app.agent.di.MerchantTerminalComponent;
import app.agent.di.MerchantDetailComponent;
import app.agent.di.ExpandMerchantComponent;
import app.agent.di.SelectPolicyComponent;
import app.agent.di.ConfirmSelectedComponent;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injectors of the merchant and terminal pricing screens: the first commit's subcomponents
 * (app/agent/di, ActivityCommonModule) where the screen has one, else an injector of its own; the
 * fragments' injectors sit here too, beside their activities'.
 */
@Module(subcomponents = {
        ExpandChanelComponent.class,
        ExpandQrComponent.class,
        ContractManagerTypeComponent.class,
        ContractManagerComponent.class,
        ContractManageFragmentComponent.class,
        SearchMerchantFragmentComponent.class,
        ContractManagerScreenResultComponent.class,
        ContractManageResultComponent.class,
        CustomerDetailComponent.class,
        CustomerBaseInfoFragmentComponent.class,
        CustomerSettleInfoFragmentComponent.class,
        CustomerRateInfoFragmentComponent.class,
        CustomerTerminalInfoFragmentComponent.class,
        MerchantTerminalComponent.class,
        MerchantDetailComponent.class,
        ExpandMerchantComponent.class,
        SelectPolicyComponent.class,
        ConfirmSelectedComponent.class
})
public abstract class MerchantScreensModule {

    // Binds ExpandChanelComponent's builder as the factory for ActAgentExpandChanel. @Binds
    // compiles only while that builder type is assignable to AndroidInjector.Factory. The
    // subcomponent must stay in @Module(subcomponents), or its builder cannot be injected here.
    @Binds
    @IntoMap
    @ClassKey(ActAgentExpandChanel.class)
    abstract AndroidInjector.Factory<?> bindActAgentExpandChanel(ExpandChanelComponent.ExpandChanelComponentBuilder builder);

    // Injecting an ActAgentExpandQr looks up ActAgentExpandQr.class. A subclass of it would find
    // no entry, and DispatchingAndroidInjector throws IllegalArgumentException.
    @Binds
    @IntoMap
    @ClassKey(ActAgentExpandQr.class)
    abstract AndroidInjector.Factory<?> bindActAgentExpandQr(ExpandQrComponent.ExpandQrComponentBuilder builder);

    // Each of the eighteen @Binds methods in this class pairs one for one with an entry in the
    // subcomponents list above.
    @Binds
    @IntoMap
    @ClassKey(ContractManagerTypeActivity.class)
    abstract AndroidInjector.Factory<?> bindContractManagerTypeActivity(ContractManagerTypeComponent.ContractManagerTypeComponentBuilder builder);

    // ContractManagerActivity and ContractManageFragment get separate factories. Their
    // subcomponents are siblings under the same parent, so the fragment shares none of the
    // activity's scoped instances.
    @Binds
    @IntoMap
    @ClassKey(ContractManagerActivity.class)
    abstract AndroidInjector.Factory<?> bindContractManagerActivity(ContractManagerComponent.ContractManagerComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(ContractManageFragment.class)
    abstract AndroidInjector.Factory<?> bindContractManageFragment(ContractManageFragmentComponent.ContractManageFragmentComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(SearchMerchantFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchMerchantFragment(SearchMerchantFragmentComponent.SearchMerchantFragmentComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(ContractManagerScreenResultActivity.class)
    abstract AndroidInjector.Factory<?> bindContractManagerScreenResultActivity(ContractManagerScreenResultComponent.ContractManagerScreenResultComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(ContractManageResultActivity.class)
    abstract AndroidInjector.Factory<?> bindContractManageResultActivity(ContractManageResultComponent.ContractManageResultComponentBuilder builder);

    // CustomerDetailActivity and the four Customer*InfoFragment keys below each build their own
    // subcomponent per injected instance. Nothing scoped is shared among them through these
    // subcomponents.
    @Binds
    @IntoMap
    @ClassKey(CustomerDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindCustomerDetailActivity(CustomerDetailComponent.CustomerDetailComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(CustomerBaseInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindCustomerBaseInfoFragment(CustomerBaseInfoFragmentComponent.CustomerBaseInfoFragmentComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(CustomerSettleInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindCustomerSettleInfoFragment(CustomerSettleInfoFragmentComponent.CustomerSettleInfoFragmentComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(CustomerRateInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindCustomerRateInfoFragment(CustomerRateInfoFragmentComponent.CustomerRateInfoFragmentComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(CustomerTerminalInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindCustomerTerminalInfoFragment(CustomerTerminalInfoFragmentComponent.CustomerTerminalInfoFragmentComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(MerchantTerminalActivity.class)
    abstract AndroidInjector.Factory<?> bindMerchantTerminalActivity(MerchantTerminalComponent.MerchantTerminalComponentBuilder builder);

    // Each injection of a MerchantDetailActivity creates a new MerchantDetailComponent, so its
    // scoped objects are one per injected activity, not one per app.
    @Binds
    @IntoMap
    @ClassKey(MerchantDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindMerchantDetailActivity(MerchantDetailComponent.MerchantDetailComponentBuilder builder);

    // This generated subcomponent is @ActivityScoped and installs no modules.
    // ActAgentTerminalUnbind can therefore take only ancestor bindings and @Inject-constructed
    // classes, and any @ActivityScoped @Inject class is made once per injected activity.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActAgentTerminalUnbind actAgentTerminalUnbind();

    // To give TerminalHuanPhoneActivity a module, it must go in this annotation's modules, as
    // RecordScreensModule does with ActivityCommonModule.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract TerminalHuanPhoneActivity terminalHuanPhoneActivity();

    // This generated subcomponent has no scope. Any @ActivityScoped dependency of
    // BindTerminalFragment must come from an ancestor component with that scope, or the build
    // fails.
    @ContributesAndroidInjector
    abstract BindTerminalFragment bindTerminalFragment();

    // UnbindTerminalFragment follows the same unscoped rule. Its factory is separate from
    // ActAgentTerminalUnbind's, so the fragment and that activity never share a subcomponent.
    @ContributesAndroidInjector
    abstract UnbindTerminalFragment unbindTerminalFragment();

    /** Merchant registration, policy and rates, brought in with the main shell they lead back to. */
    @Binds
    @IntoMap
    @ClassKey(ExpandMerchantActivity.class)
    abstract AndroidInjector.Factory<?> bindExpandMerchantActivity(ExpandMerchantComponent.ExpandMerchantComponentBuilder builder);

    // SelectPolicyActivity's injector comes from SelectPolicyComponent's builder, so the modules
    // declared on that component decide what the activity can be given.
    @Binds
    @IntoMap
    @ClassKey(SelectPolicyActivity.class)
    abstract AndroidInjector.Factory<?> bindSelectPolicyActivity(SelectPolicyComponent.SelectPolicyComponentBuilder builder);

    @Binds
    @IntoMap
    @ClassKey(ConfirmSelectedActivity.class)
    abstract AndroidInjector.Factory<?> bindConfirmSelectedActivity(ConfirmSelectedComponent.ConfirmSelectedComponentBuilder builder);

    // SelectTerminalActivity gets a generated, scoped subcomponent with no modules, unlike the
    // three builder-bound screens just above.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SelectTerminalActivity selectTerminalActivity();

    // SetMerchantParamsRateActivity has the same shape: scoped, with no extra modules.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SetMerchantParamsRateActivity setMerchantParamsRateActivity();

    // Like the terminal-binding fragments above, SelectRegionFragment is unscoped and has no
    // modules.
    @ContributesAndroidInjector
    abstract SelectRegionFragment selectRegionFragment();

    // SelectCustomFragment has the same unscoped shape, with its own separate factory.
    @ContributesAndroidInjector
    abstract SelectCustomFragment selectCustomFragment();
}
