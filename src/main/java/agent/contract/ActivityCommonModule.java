/*
 * Dagger module that tells the injector which concrete presenter class to supply whenever an
 * activity asks for one of the presenter contracts declared in agent.contract and the other
 * contract packages. Each abstract method is a @Binds alias: its single parameter type must
 * implement the returned interface, Dagger generates no body for it, and Dagger itself must be
 * able to construct the concrete class. Every alias carries @ActivityScoped, so the component that
 * installs this module must declare that same scope. Within that component, all injection points
 * share one instance of each presenter.
 */
package agent.contract;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

import app.agent.presenter.BatchValuesPresenter;
import app.account.UserListPresenter;
import app.agent.presenter.AgentBasePresenter;
import app.agent.presenter.AgentCallbackBackPresenter;
import app.agent.presenter.AgentChannelCheckPresenter;
import app.agent.presenter.AgentChannelDetailPresenter;
import app.agent.presenter.AgentChannelManagePresenter;
import app.agent.presenter.AgentChannelPolicyBackPresenter;
import app.agent.presenter.AgentChannelPresenter;
import app.agent.presenter.AgentDeductPresenter;
import app.agent.presenter.AgentEmptyPresenter;
import app.agent.presenter.AgentHomePresenter;
import app.agent.presenter.AgentIncomeDetailModel;
import app.agent.presenter.AgentInfoPresenter;
import app.agent.presenter.AgentListPresenter;
import app.agent.presenter.AgentParamsPresenter;
import app.agent.presenter.AgentPaybackPresenter;
import app.agent.presenter.AgentPolicyCheckPresenter;
import app.agent.presenter.AgentPosSelectPresenter;
import app.agent.presenter.AgentPosSpacePresenter;
import app.agent.presenter.AgentRateModel;
import app.agent.presenter.AgentRecordPresenter;
import app.agent.presenter.AgentSummaryPresenter;
import app.agent.presenter.AgentTerminalBindPresenter;
import app.agent.presenter.AgentTerminalPresenter2;
import app.agent.presenter.AgentTerminalPresenter3;
import app.agent.presenter.AgentTransferPresenter;
import app.agent.presenter.ApiBasePresenter;
import app.agent.presenter.ApiRequestPresenter;
import app.account.BankCardPresenter;
import app.agent.presenter.BitCardPresenter;
import app.agent.presenter.CertificatePresenterImpl;
import app.agent.presenter.ChanelMinePresenterImpl;
import app.agent.presenter.ChangePricePresenterImpl;
import app.agent.presenter.ChannelParamsPresenter;
import app.agent.presenter.ChannelPolicyPresenter;
import app.agent.presenter.CloudParamsPresenterImpl;
import app.agent.presenter.CompanyTerminalMiddlePresenterImpl;
import app.agent.presenter.ExpandPresenter;
import agent.presenter.LastPricePresenterImpl;
import app.agent.presenter.LoanPaymentPresenter;
import app.agent.presenter.LoanPresenter;
import app.agent.presenter.MerchantDetailPresenter;
import app.agent.presenter.PaymentAnnalPresenter;
import app.agent.presenter.PaymentDeductionPresenter;
import agent.presenter.PaymentGoodsPresenterImpl;
import app.agent.presenter.PolicyChannelPresenterImpl;
import app.agent.presenter.RegisterPresenter;
import app.agent.presenter.RepositoryPresenter;
import app.agent.presenter.StatusBackPresenterImpl;
import app.agent.presenter.SubAgentPresenter;
import app.agent.presenter.TerminalSelectPresenter;
import app.agent.presenter.TerminalUnbindPresenter;
import app.agent.presenter.TransCoinPresenter;
import app.agent.presenter.TransedTerminalPresenter;
import app.agent.presenter.UnbindPresenter;
import app.agent.presenter.UserApiPresenter;
import app.agent.presenter.UserValuesPresenter;
import app.agent.presenter.UserValuesTakeMoneyPresenter;
import app.agent.presenter.VerificationPresenter;
import app.agent.presenter.ViewOnlyPresenter;
import app.agent.presenter.ViewOnlyPresenterB;
import app.agent.presenter.ViewOnlyPresenterC;
import agent.contract.ActivityPresenter;
import contract.AgentTerminalPresenterContract;
import app.contract.CertificateBackPresenter;
import app.contract.CompanyTerminalMiddlePresenter;
import app.agent.mvp.DebitCardPresenter;
import app.contract.EmptyBackPresenter;
import lastprice.contract.LastPricePresenter;
import agent.contract.LoanPaymentContract;
import app.contract.MerchantBackPresenter;
import app.agent.mvp.ObserveBackPresenter;
import app.agent.mvp.OperationBackPresenter;
import app.contract.ParamsBackPresenter;
import app.contract.PolicyBackPresenter;
import app.agent.mvp.RecordBackPresenter;
import agent.contract.RecordPresenter;
import app.agent.mvp.RegisterContract;
import app.contract.RepositoryBackPresenter;
import app.agent.mvp.RequestBackPresenter;
import app.agent.mvp.ResultBackPresenter;
import app.agent.mvp.ScreenIncomePresenter;
import app.agent.mvp.StatusBackPresenter;
import app.agent.mvp.TaxPointPresenter;
import app.contract.TerminalBindBackPresenter;
import app.agent.mvp.TerminalInfoPresenter;
import agent.contract.TerminalPresenter;
import app.contract.TerminalSelectBackPresenter;
import agent.contract.TerminalTransferdPresenter;
import app.contract.UnbindBackPresenter;
import agent.contract.ViewOnlyContractC;
import app.agent.presenter.AgentPolicyPresenter;
import app.agent.presenter.AgentTerminalPresenter;
import app.agent.presenter.TerminalChangePricePresenter;
import app.user.UserListBackPresenter;
import app.agent.mvp.BankCardPresenterContract;
import app.agent.mvp.CloudParamPresenter;
import app.agent.mvp.PolicyChannelPresenter;
import app.agent.mvp.SimpleBackPresenter;
import app.agent.mvp.TerminalPricePresenter;
import mvp.PaymentGoodsPresenter;

@Module
public interface ActivityCommonModule {
    /**
     * Injecting AgentTerminalPresenterContract yields AgentTerminalPresenter.
     * AgentTerminalContract (AgentTerminalPresenter2) and AgentTerminalContract2
     * (AgentTerminalPresenter3) are bound separately below, so each screen gets the variant
     * matching the contract it asks for.
     */
    @ActivityScoped
    @Binds
    AgentTerminalPresenterContract bindAgentTerminalPresenterContract(AgentTerminalPresenter agentTerminalPresenter);

    @ActivityScoped
    @Binds
    TerminalPresenter bindTerminalPresenter(TerminalUnbindPresenter terminalPresenter);

    /**
     * Callers see only ActivityPresenter's methods, so anything extra on AgentRateModel needs a
     * cast or a change to the contract.
     */
    @ActivityScoped
    @Binds
    ActivityPresenter bindActivityPresenter(AgentRateModel agentRateModel);

    /**
     * AgentPolicyCheckView declares AgentPolicyCheckPresenter as its presenter type, the same
     * class supplied here, so checkPolicy and the view's presenter refer to one implementation
     * class.
     */
    @ActivityScoped
    @Binds
    AgentPolicyCheckContract bindAgentPolicyCheckContract(AgentPolicyCheckPresenter agentPolicyCheckPresenter);

    /**
     * Changing the parameter type here changes what every screen injecting RequestBackPresenter
     * gets, without touching those screens.
     */
    @ActivityScoped
    @Binds
    RequestBackPresenter bindRequestBackPresenter(BatchValuesPresenter batchValuesPresenter);

    /**
     * AgentChannelCheckView names AgentChannelCheckPresenter, the class supplied here, as its
     * presenter type.
     */
    @ActivityScoped
    @Binds
    AgentChannelCheckContract bindAgentChannelCheckContract(AgentChannelCheckPresenter agentChannelCheckPresenter);

    /**
     * The two price-related classes are bound one per contract: ChangePricePresenterImpl here, and
     * TerminalChangePricePresenter for TerminalInfoPresenter further down.
     */
    @ActivityScoped
    @Binds
    TerminalPricePresenter bindTerminalPricePresenter(ChangePricePresenterImpl changePricePresenter);

    @ActivityScoped
    @Binds
    LoanPaymentContract bindLoanPaymentContract(LoanPaymentPresenter loanPaymentPresenter);

    @ActivityScoped
    @Binds
    AgentPaybackContract bindAgentPaybackContract(AgentPaybackPresenter agentPaybackPresenter);

    /**
     * AgentHomePresenter must implement all four varargs loaders declared in AgentHomeContract, or
     * this alias fails to compile.
     */
    @ActivityScoped
    @Binds
    AgentHomeContract bindAgentHomeContract(AgentHomePresenter agentHomePresenter);

    @ActivityScoped
    @Binds
    AgentListContract bindAgentListContract(AgentListPresenter agentListPresenter);

    @ActivityScoped
    @Binds
    ParamsBackPresenter bindParamsBackPresenter(AgentParamsPresenter agentParamsPresenter);

    /**
     * WithholdingPaymentAnnalView names PaymentAnnalPresenter as its presenter type, matching the
     * class supplied for its contract here.
     */
    @ActivityScoped
    @Binds
    WithholdingPaymentAnnalPresenter bindWithholdingPaymentAnnalPresenter(PaymentAnnalPresenter paymentAnnalPresenter);

    @ActivityScoped
    @Binds
    LastPricePresenter bindLastPricePresenter(LastPricePresenterImpl lastPricePresenter);

    @ActivityScoped
    @Binds
    TerminalSelectBackPresenter bindTerminalSelectBackPresenter(TerminalSelectPresenter terminalPresenter);

    @ActivityScoped
    @Binds
    RegisterContract bindRegisterContract(RegisterPresenter registerPresenter);

    @ActivityScoped
    @Binds
    GenericPresenter bindGenericPresenter(AgentTransferPresenter agentTransferPresenter);

    @ActivityScoped
    @Binds
    TaxPointPresenter bindTaxPointPresenter(SubAgentPresenter subAgentPresenter);

    @ActivityScoped
    @Binds
    TerminalInfoPresenter bindTerminalInfoPresenter(TerminalChangePricePresenter terminalChangePricePresenter);

    /**
     * IncomeDetailPresenter2 attaches BaseView2, whose presenter type is ViewOnlyPresenter, the
     * class supplied here. IncomeDetailPresenter itself is bound separately to
     * AgentIncomeDetailModel.
     */
    @ActivityScoped
    @Binds
    IncomeDetailPresenter2 bindIncomeDetailPresenter2(ViewOnlyPresenter viewOnlyPresenter);

    @ActivityScoped
    @Binds
    PolicyChannelPresenter bindPolicyChannelPresenter(PolicyChannelPresenterImpl policyChannelPresenter);

    @ActivityScoped
    @Binds
    DebitCardPresenter bindDebitCardPresenter(BitCardPresenter bitCardPresenter);

    /**
     * queryPosSelectList is served by AgentPosSelectPresenter, the presenter type that
     * TerminalTransSelectView also declares.
     */
    @ActivityScoped
    @Binds
    TerminalTransSelectPresenter bindTerminalTransSelectPresenter(AgentPosSelectPresenter agentPosSelectPresenter);

    @ActivityScoped
    @Binds
    RepositoryBackPresenter bindRepositoryBackPresenter(RepositoryPresenter repositoryPresenter);

    @ActivityScoped
    @Binds
    SimpleBackPresenter bindSimpleBackPresenter(ApiRequestPresenter apiRequestPresenter);

    @ActivityScoped
    @Binds
    PolicyBackPresenter bindPolicyBackPresenter(AgentPolicyPresenter agentPolicyPresenter);

    /**
     * queryTerminal is served by AgentTerminalPresenter3, matching AgentTerminalView2's presenter
     * type.
     */
    @ActivityScoped
    @Binds
    AgentTerminalContract2 bindAgentTerminalContract2(AgentTerminalPresenter3 agentTerminalPresenter3);

    /**
     * AgentSummaryContract attaches the shared BaseViewRefactor rather than a screen-specific
     * view, so AgentSummaryPresenter works against that view type.
     */
    @ActivityScoped
    @Binds
    AgentSummaryContract bindAgentSummaryContract(AgentSummaryPresenter agentSummaryPresenter);

    /**
     * This mirrors the select pair above: AgentPosSpacePresenter answers queryPosSpaceList and is
     * also TerminalTransSpaceView's presenter type.
     */
    @ActivityScoped
    @Binds
    TerminalTransSpacePresenter bindTerminalTransSpacePresenter(AgentPosSpacePresenter agentPosSpacePresenter);

    /**
     * queryChannelDetail is implemented by AgentChannelDetailPresenter, which ChanelDetailView
     * names as its presenter type.
     */
    @ActivityScoped
    @Binds
    ChanelDetailPresenter bindChanelDetailPresenter(AgentChannelDetailPresenter agentChannelDetailPresenter);

    @ActivityScoped
    @Binds
    ChannelPolicyContract bindChannelPolicyContract(ChannelPolicyPresenter channelPolicyPresentr);

    @ActivityScoped
    @Binds
    MerchantBackPresenter bindMerchantBackPresenter(MerchantDetailPresenter merchantBackPresenter);

    @ActivityScoped
    @Binds
    RecordPresenter bindRecordPresenter(ChannelParamsPresenter channelParamsPresenter);

    @ActivityScoped
    @Binds
    TerminalTransferdPresenter bindTerminalTransferdPresenter(TransedTerminalPresenter terminalTransferdPresenter);

    @ActivityScoped
    @Binds
    EmptyBackPresenter bindEmptyBackPresenter(AgentEmptyPresenter emptyPresenter);

    /**
     * ViewOnlyContractB adds no methods, so ViewOnlyPresenterB needs only BasePresenter's members
     * to satisfy this alias.
     */
    @ActivityScoped
    @Binds
    ViewOnlyContractB bindViewOnlyContractB(ViewOnlyPresenterB viewOnlyPresenterB);

    @ActivityScoped
    @Binds
    ObserveBackPresenter bindObserveBackPresenter(TransCoinPresenter coinPresenter);

    @ActivityScoped
    @Binds
    TerminalBindBackPresenter bindTerminalBindBackPresenter(AgentTerminalBindPresenter agentTerminalBindPresenter);

    @ActivityScoped
    @Binds
    ChannelPresenter bindChannelPresenter(AgentChannelPresenter agentChannelPresenter);

    @ActivityScoped
    @Binds
    CloudParamPresenter bindCloudParamPresenter(CloudParamsPresenterImpl cloudParamsPresenter);

    @ActivityScoped
    @Binds
    RecordBackPresenter bindRecordBackPresenter(UserValuesPresenter userValuesPresenter);

    @ActivityScoped
    @Binds
    ResultBackPresenter bindResultBackPresenter(UserApiPresenter userApiPresenter);

    @ActivityScoped
    @Binds
    ViewOnlyContractC bindViewOnlyContractC(ViewOnlyPresenterC viewOnlyPresenterC);

    @ActivityScoped
    @Binds
    BankCardPresenterContract bindBankCardPresenterContract(BankCardPresenter debitCardPresenter);

    /**
     * AgentRecordContract declares nothing beyond BasePresenter, so AgentRecordPresenter's own
     * methods are reachable only through its concrete type.
     */
    @ActivityScoped
    @Binds
    AgentRecordContract bindAgentRecordContract(AgentRecordPresenter agentRecordPresenter);

    @ActivityScoped
    @Binds
    CallBackBackPresenter bindCallBackBackPresenter(AgentCallbackBackPresenter agentCallbackBackPresenter);

    @ActivityScoped
    @Binds
    ChannelPolicyBackPresenter bindChannelPolicyBackPresenter(AgentChannelPolicyBackPresenter agentChannelPolicyBackPresenter);

    /**
     * AgentChannelManagePresenter supplies both queries of ChanelManagePresenter. ChanelManageView
     * names the same class and receives api274Success alongside the generic result callback.
     */
    @ActivityScoped
    @Binds
    ChanelManagePresenter bindChanelManagePresenter(AgentChannelManagePresenter agentChannelManagePresenter);

    @ActivityScoped
    @Binds
    ScreenIncomePresenter bindScreenIncomePresenter(ChanelMinePresenterImpl chanelMinePresenter);

    @ActivityScoped
    @Binds
    OperationBackPresenter bindOperationBackPresenter(UserValuesTakeMoneyPresenter userValuesPresenter);

    /**
     * ExpandChannelBackPresenter (ExpandPresenter) and ExpandChannelPresenter
     * (VerificationPresenter, below) are distinct contracts with distinct implementations, despite
     * the shared prefix.
     */
    @ActivityScoped
    @Binds
    ExpandChannelBackPresenter bindExpandChannelBackPresenter(ExpandPresenter expandPresenter);

    @ActivityScoped
    @Binds
    CertificateBackPresenter bindCertificateBackPresenter(CertificatePresenterImpl certificatePresenter);

    /**
     * loadTerminalInfo is served by AgentTerminalPresenter2, which AgentTerminalView declares as
     * its presenter type.
     */
    @ActivityScoped
    @Binds
    AgentTerminalContract bindAgentTerminalContract(AgentTerminalPresenter2 agentTerminalPresenter);

    /**
     * IncomeDetailPresenter's four loaders, two of them load-more variants, are implemented by
     * AgentIncomeDetailModel, the presenter type in IncomeDetailView.
     */
    @ActivityScoped
    @Binds
    IncomeDetailPresenter bindIncomeDetailPresenter(AgentIncomeDetailModel agentIncomeDetailModel);

    /**
     * ApiBaseContract attaches MainView, whose presenter type is ApiBasePresenter, the class
     * supplied here.
     */
    @ActivityScoped
    @Binds
    ApiBaseContract bindApiBaseContract(ApiBasePresenter apiBasePresenter);

    /**
     * AgentDeductPresenter implements DeductionRatioPresenter, including loadDeductLog's int
     * paging arguments, and is DeductionRatioView's presenter type.
     */
    @ActivityScoped
    @Binds
    DeductionRatioPresenter bindDeductionRatioPresenter(AgentDeductPresenter agentDeductPresenter);

    @ActivityScoped
    @Binds
    PaymentGoodsPresenter bindPaymentGoodsPresenter(PaymentGoodsPresenterImpl paymentGoodsPresenter);

    @ActivityScoped
    @Binds
    UserListBackPresenter bindUserListBackPresenter(UserListPresenter userListPresenter);

    @ActivityScoped
    @Binds
    UnbindBackPresenter bindUnbindBackPresenter(UnbindPresenter unbindPresenter);

    /**
     * requestLoan and requestMoreLoans are served by LoanPresenter, which LoanView names as its
     * presenter type.
     */
    @ActivityScoped
    @Binds
    LoanContract bindLoanContract(LoanPresenter loanPresenter);

    /**
     * The send and check verification-code calls are served by VerificationPresenter, which
     * ExpandChannelView declares as its presenter type.
     */
    @ActivityScoped
    @Binds
    ExpandChannelPresenter bindExpandChannelPresenter(VerificationPresenter verificationPresenter);

    @ActivityScoped
    @Binds
    StatusBackPresenter bindStatusBackPresenter(StatusBackPresenterImpl statusBackPresenter);

    @ActivityScoped
    @Binds
    CompanyTerminalMiddlePresenter bindCompanyTerminalMiddlePresenter(CompanyTerminalMiddlePresenterImpl companyTerminalMiddlePresenter);

    /**
     * AgentInfoContract and AgentBaseContract add nothing to BasePresenter, so this alias and the
     * next only fix which class an injecting screen receives.
     */
    @ActivityScoped
    @Binds
    AgentInfoContract bindAgentInfoContract(AgentInfoPresenter agentInfoPresenter);

    @ActivityScoped
    @Binds
    AgentBaseContract bindAgentBaseContract(AgentBasePresenter agentBasePresenter);

    /**
     * PaymentDeductionPresenter must implement queryDeductionItem's fixed six-argument signature
     * as well as loadDeductionHead. It is also PaymentDeductionView's presenter type.
     */
    @ActivityScoped
    @Binds
    PaymentDeductionContract bindPaymentDeductionContract(PaymentDeductionPresenter paymentDeductionPresenter);
}
