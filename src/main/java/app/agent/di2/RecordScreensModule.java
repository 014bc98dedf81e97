/*
 * Registers injector factories for the screens it imports, in the same class-keyed map as the
 * other screen modules. Six screens go through declared subcomponents whose builders are bound
 * with @Binds. The rest get generated subcomponents, and the five fragments among them install
 * ActivityCommonModule in their own subcomponent. Every generated subcomponent here carries
 * @ActivityScoped, so scoped bindings are made once per injected screen.
 */
package app.agent.di2;

import com.yf.module_app_agent.ui.activity.home.PaymentManageActivity;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMent;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentAnnal;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetail;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetailPayback;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiptTrans;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiveOrderDetail;
import com.yf.module_app_agent.ui.activity.home.trans.TransManageActivity;
import com.yf.module_app_agent.ui.activity.home.trans.TransRecordActivity;
import com.yf.module_app_agent.ui.activity.home.trans.TransRecordDetailActivity;
import com.yf.module_app_agent.ui.fragment.home.FragAgentReceiptOrderList;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPayment;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentDeduction;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentOrder;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentPayback;
import com.yf.module_app_agent.ui.fragment.search.SearchTransRecFragment;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.contract.ActivityCommonModule;
import app.agent.di.PaymentManageComponent;
import app.agent.di.SearchTransRecFragmentComponent;
import app.agent.di.WithholdingPayMentAnnalComponent;
import app.agent.di.WithholdingPayMentComponent;
import app.agent.di.WithholdingPayMentDetailComponent;
import app.agent.di.WithholdingPayMentDetailPaybackComponent;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injectors of the records, payment and study screens.
 */
@Module(subcomponents = {SearchTransRecFragmentComponent.class, PaymentManageComponent.class,
        WithholdingPayMentComponent.class, WithholdingPayMentDetailComponent.class,
        WithholdingPayMentAnnalComponent.class, WithholdingPayMentDetailPaybackComponent.class})
public abstract class RecordScreensModule {

    // Transaction records.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransRecordActivity transRecordActivity();

    // SearchTransRecFragment is keyed beside TransRecordActivity but gets its own subcomponent
    // from SearchTransRecFragmentComponent's builder. That subcomponent is a sibling and shares no
    // scoped instance with the activity's.
    @Binds
    @IntoMap
    @ClassKey(SearchTransRecFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchTransRecFragment(SearchTransRecFragmentComponent.SearchTransRecFragmentComponentBuilder b);

    // TransRecordDetailActivity is generated, scoped and has no modules, so it can take only
    // ancestor bindings and @Inject classes.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransRecordDetailActivity transRecordDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransManageActivity transManageActivity();

    // Loans, repayment and withholding: the fragments get the presenters of ActivityCommonModule.
    @Binds
    @IntoMap
    @ClassKey(PaymentManageActivity.class)
    abstract AndroidInjector.Factory<?> bindPaymentManageActivity(PaymentManageComponent.PaymentManageComponentBuilder b);

    // ActAgentWithholdingPayMent and the three activities after it each resolve through their own
    // component's builder. What they can inject is set by those components' modules, not by the
    // modules entries on the fragments below.
    @Binds
    @IntoMap
    @ClassKey(ActAgentWithholdingPayMent.class)
    abstract AndroidInjector.Factory<?> bindActAgentWithholdingPayMent(WithholdingPayMentComponent.WithholdingPayMentComponentBuilder b);

    @Binds
    @IntoMap
    @ClassKey(ActAgentWithholdingPayMentDetail.class)
    abstract AndroidInjector.Factory<?> bindActAgentWithholdingPayMentDetail(WithholdingPayMentDetailComponent.WithholdingPayMentDetailComponentBuilder b);

    @Binds
    @IntoMap
    @ClassKey(ActAgentWithholdingPayMentAnnal.class)
    abstract AndroidInjector.Factory<?> bindActAgentWithholdingPayMentAnnal(WithholdingPayMentAnnalComponent.WithholdingPayMentAnnalComponentBuilder b);

    @Binds
    @IntoMap
    @ClassKey(ActAgentWithholdingPayMentDetailPayback.class)
    abstract AndroidInjector.Factory<?> bindActAgentWithholdingPayMentDetailPayback(WithholdingPayMentDetailPaybackComponent.WithholdingPayMentDetailPaybackComponentBuilder b);

    // Each of these fragments installs its own copy of ActivityCommonModule in a fresh
    // subcomponent. None of them shares an @ActivityScoped instance with its host activity or with
    // the other fragments. Dropping @ActivityScoped would fail the build if that module holds
    // bindings in that scope.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract FragAgentWithholdingPayment fragAgentWithholdingPayment();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract FragAgentWithholdingPaymentOrder fragAgentWithholdingPaymentOrder();

    // This has the same shape as the two fragments above. The four differ only in the class that
    // keys their factory.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract FragAgentWithholdingPaymentDeduction fragAgentWithholdingPaymentDeduction();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract FragAgentWithholdingPaymentPayback fragAgentWithholdingPaymentPayback();

    // ActAgentReceiptTrans installs no module, unlike FragAgentReceiptOrderList below.
    // ActivityCommonModule's bindings are therefore available in the fragment's subcomponent, not
    // in this activity's.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActAgentReceiptTrans actAgentReceiptTrans();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ActivityCommonModule.class)
    abstract FragAgentReceiptOrderList fragAgentReceiptOrderList();

    // ActAgentReceiveOrderDetail is scoped and has no modules.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActAgentReceiveOrderDetail actAgentReceiveOrderDetail();
}
