/*
 * Declares the backend as a Retrofit interface. Each method is bound to one path, and its
 * annotations turn the message string into the request body; api_005 sends a multipart body
 * instead of a form. Each method returns an Observable that posts only when subscribed and posts
 * again for every new subscription. The answer is parsed into BaseHttpResultBean with the declared
 * data type; where that type is Object or left out, the data has no declared type. Failures reach
 * subscribers as errors for RetrofitException to sort, with a non-2xx status arriving as
 * HttpException.
 */
package com.yf.module_basetool.http.request;

import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.AgentDeductingBean;
import com.yf.module_bean.agent.PaymentGoodsBean;
import com.yf.module_bean.agent.SelectablePolicyChanelBean;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import com.yf.module_bean.agent.home.AgentChanelDetailBean;
import com.yf.module_bean.agent.home.AgentChanelManageBean;
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean;
import com.yf.module_bean.agent.home.AgentCheckChanelBean;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.AgentDebitCardFeeData;
import com.yf.module_bean.agent.home.AgentHomeBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;
import com.yf.module_bean.agent.home.AgentLoanBean;
import com.yf.module_bean.agent.home.AgentMaxRateBean;
import com.yf.module_bean.agent.home.AgentMyTerminalBean;
import com.yf.module_bean.agent.home.AgentParamBean;
import com.yf.module_bean.agent.home.AgentPaymentAnnalBean;
import com.yf.module_bean.agent.home.AgentPaymentBalanceBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;
import com.yf.module_bean.agent.home.AgentPosSelectListBean;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;
import com.yf.module_bean.agent.home.AgentPullCashBean;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalHKXQBean;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.AgentTransedTerminalBean;
import com.yf.module_bean.agent.home.BitCardRecordData;
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa;
import com.yf.module_bean.agent.home.CallBackRecordBean;
import com.yf.module_bean.agent.home.ChanelMineTerminalBean;
import com.yf.module_bean.agent.home.CloudParRecordBean;
import com.yf.module_bean.agent.home.CloudParamData;
import com.yf.module_bean.agent.home.ContractListBean;
import com.yf.module_bean.agent.home.ContractMerchantBean;
import com.yf.module_bean.agent.home.ContractMerchantListBean;
import com.yf.module_bean.agent.home.CustomerInfoData;
import com.yf.module_bean.agent.home.CustomerInfosBean;
import com.yf.module_bean.agent.home.HeXiaoInfo;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantDetailBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;
import com.yf.module_bean.agent.home.ModifyParamsData;
import com.yf.module_bean.agent.home.ParamRecordBean;
import com.yf.module_bean.agent.home.RateRange;
import com.yf.module_bean.agent.home.ScreenIncomeBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;
import com.yf.module_bean.agent.home.TaxPointRecordData;
import com.yf.module_bean.agent.home.TerminalChangePriceData;
import com.yf.module_bean.agent.home.TerminalDetailData;
import com.yf.module_bean.agent.home.TerminalQueryBean;
import com.yf.module_bean.agent.home.TransDetailBean;
import com.yf.module_bean.agent.home.TransListBean;
import com.yf.module_bean.agent.home.TransRecordBean;
import com.yf.module_bean.agent.home.WithDrawData;
import com.yf.module_bean.agent.home.WithDrawReceDetai;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean;
import com.yf.module_bean.agent.mine.CashTipBean;
import com.yf.module_bean.agent.mine.KouKuanListBean;
import com.yf.module_bean.agent.mine.ObserveKouKuanBean;
import com.yf.module_bean.agent.mine.ObserveKouKuanDetBean;
import com.yf.module_bean.generaluser.home.BindingBankCardBean;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonForgetPwdBean;
import com.yf.module_bean.main.logon.CommonLogonBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.main.logon.CommonUpdatePwdBean;
import com.yf.module_bean.publicbean.AuthBean;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;
import com.yf.module_bean.publicbean.BankNameLogoBean;
import com.yf.module_bean.publicbean.ChanelRightBean;
import com.yf.module_bean.publicbean.CityBankListBean;
import com.yf.module_bean.publicbean.CustomFesco;
import com.yf.module_bean.publicbean.FescoBean;
import com.yf.module_bean.publicbean.MessageAndNoticeBean;
import com.yf.module_bean.publicbean.ResultActionBean;
import com.yf.module_bean.publicbean.TeHuiParamsData;
import com.yf.module_bean.publicbean.TransAllBean;
import com.yf.module_bean.publicbean.TransCoinBean;
import com.yf.module_bean.publicbean.ValidateBankCardBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's endpoints (Retrofit). Every endpoint is a form POST to its own path under the base URL
 * (api_NNN) with one field, "message": the JSON that ReqMessage builds from the request's parameters.
 * The answer is the BaseHttpResultBean envelope; where a caller reads the envelope untyped, the
 * method returns it raw.
 */
public interface HttpApi {

    /** Registers a customer (accountType 1) or an agent (accountType 2, with the invite code). */
    @FormUrlEncoded @POST("api_001")
    Observable<BaseHttpResultBean<Object>> api_001(@Field("message") String message);

    /**
     * Retrofit URL-encodes the message into the form body as the field message. A null message
     * leaves the field out, so the server then gets an empty form.
     */
    @FormUrlEncoded @POST("api_002")
    Observable<BaseHttpResultBean<CommonPhoneCodeBean>> api_002(@Field("message") String message);

    @FormUrlEncoded @POST("api_003")
    Observable<BaseHttpResultBean<CommonForgetPwdBean>> api_003(@Field("message") String message);

    /**
     * Answers CommonLogonBean, the same type api_046 answers and SPDataSource stores as the local
     * login data.
     */
    @FormUrlEncoded @POST("api_004")
    Observable<BaseHttpResultBean<CommonLogonBean>> api_004(@Field("message") String message);

    /** Uploads a real-name photo: the request message and the photo as the part "file". */
    @Multipart @POST("api_005")
    Observable<BaseHttpResultBean<AuthUploadIDCardBean>> api_005(@Part("message") RequestBody message, @Part MultipartBody.Part file);

    /** Submits the real name and ID number; answers the new authentication state. */
    @FormUrlEncoded @POST("api_006")
    Observable<BaseHttpResultBean<AuthBean>> api_006(@Field("message") String message);

    @FormUrlEncoded @POST("api_010")
    Observable<BaseHttpResultBean<MessageAndNoticeBean>> api_010(@Field("message") String message);

    @FormUrlEncoded @POST("api_011")
    Observable<BaseHttpResultBean<CommonUpdatePwdBean>> api_011(@Field("message") String message);

    /**
     * Answers ResultActionBean, as do api_014, api_015, api_060, api_062 and api_070.
     */
    @FormUrlEncoded @POST("api_012")
    Observable<BaseHttpResultBean<ResultActionBean>> api_012(@Field("message") String message);

    @FormUrlEncoded @POST("api_013")
    Observable<BaseHttpResultBean<CommonSearchSettleCardBean>> api_013(@Field("message") String message);

    @FormUrlEncoded @POST("api_014")
    Observable<BaseHttpResultBean<ResultActionBean>> api_014(@Field("message") String message);

    @FormUrlEncoded @POST("api_015")
    Observable<BaseHttpResultBean<ResultActionBean>> api_015(@Field("message") String message);

    @FormUrlEncoded @POST("api_016")
    Observable<BaseHttpResultBean<BindingBankCardBean>> api_016(@Field("message") String message);

    @FormUrlEncoded @POST("api_024")
    Observable<BaseHttpResultBean<AgentHomeBean>> api_024(@Field("message") String message);

    @FormUrlEncoded @POST("api_024_1")
    Observable<BaseHttpResultBean<TransCoinBean>> api_024_1(@Field("message") String message);

    @FormUrlEncoded @POST("api_025")
    Observable<BaseHttpResultBean<AgentFragmentMineBean>> api_025(@Field("message") String message);

    /**
     * No type argument is given, so the envelope's data has no declared type and whoever reads it
     * must check and cast it. api_030, api_049, api_051, api_055 and api_251 are declared the same
     * way.
     */
    @FormUrlEncoded @POST("api_026")
    Observable<BaseHttpResultBean> api_026(@Field("message") String message);

    /**
     * Answers the same AgentChanelManageBean as api274 below.
     */
    @FormUrlEncoded @POST("api_027_1")
    Observable<BaseHttpResultBean<AgentChanelManageBean>> api_027_1(@Field("message") String message);

    @FormUrlEncoded @POST("api_028")
    Observable<BaseHttpResultBean<AgentChanelDetailBean>> api_028(@Field("message") String message);

    @FormUrlEncoded @POST("api_029")
    Observable<BaseHttpResultBean<AgentCheckPolicyBean>> api_029(@Field("message") String message);

    @FormUrlEncoded @POST("api_030")
    Observable<BaseHttpResultBean> api_030(@Field("message") String message);

    @FormUrlEncoded @POST("api_031")
    Observable<BaseHttpResultBean<AgentTerminalManageBean>> api_031(@Field("message") String message);

    @FormUrlEncoded @POST("api_032")
    Observable<BaseHttpResultBean<AgentTransedTerminalBean>> api_032(@Field("message") String message);

    @FormUrlEncoded @POST("api_034")
    Observable<BaseHttpResultBean<AgentMyTerminalBean>> api_034(@Field("message") String message);

    @FormUrlEncoded @POST("api_035")
    Observable<BaseHttpResultBean<AgentTerminalHKZYBean>> api_035(@Field("message") String message);

    @FormUrlEncoded @POST("api_037")
    Observable<BaseHttpResultBean<AgentPaymentPaybackBean>> api_037(@Field("message") String message);

    @FormUrlEncoded @POST("api_038")
    Observable<BaseHttpResultBean<AgentPaymentDeductionHeadBean>> api_038(@Field("message") String message);

    /**
     * Feeds the type 1 page of FragAgentMainIncome; the type 2 page comes from api_058, which
     * answers a different bean.
     */
    @FormUrlEncoded @POST("api_039")
    Observable<BaseHttpResultBean<AgentIncomeDetailBean>> api_039(@Field("message") String message);

    /**
     * Has the same answer type as api_004, so either answer fits SPDataSource.saveLocalLoginData.
     */
    @FormUrlEncoded @POST("api_046")
    Observable<BaseHttpResultBean<CommonLogonBean>> api_046(@Field("message") String message);

    /**
     * Shares AgentMaxRateBean with api_250.
     */
    @FormUrlEncoded @POST("api_047")
    Observable<BaseHttpResultBean<AgentMaxRateBean>> api_047(@Field("message") String message);

    @FormUrlEncoded @POST("api_049")
    Observable<BaseHttpResultBean> api_049(@Field("message") String message);

    @FormUrlEncoded @POST("api_050")
    Observable<BaseHttpResultBean<AgentTerminalHKXQBean>> api_050(@Field("message") String message);

    @FormUrlEncoded @POST("api_051")
    Observable<BaseHttpResultBean> api_051(@Field("message") String message);

    /**
     * A separate path from api_051, with the data typed as Object instead of left without a type
     * argument.
     */
    @FormUrlEncoded @POST("api_051_new")
    Observable<BaseHttpResultBean<Object>> api_051_new(@Field("message") String message);

    @FormUrlEncoded @POST("api_052")
    Observable<BaseHttpResultBean<AgentLoanBean>> api_052(@Field("message") String message);

    @FormUrlEncoded @POST("api_053")
    Observable<BaseHttpResultBean<AgentPaymentDeductionItemBean>> api_053(@Field("message") String message);

    @FormUrlEncoded @POST("api_054")
    Observable<BaseHttpResultBean<AgentAccountEntryBean>> api_054(@Field("message") String message);

    @FormUrlEncoded @POST("api_055")
    Observable<BaseHttpResultBean> api_055(@Field("message") String message);

    @FormUrlEncoded @POST("api_056")
    Observable<BaseHttpResultBean<AgentPullCashBean>> api_056(@Field("message") String message);

    @FormUrlEncoded @POST("api_057")
    Observable<BaseHttpResultBean<AgentCheckChanelBean>> api_057(@Field("message") String message);

    /**
     * Feeds the type 2 page of FragAgentMainIncome.
     */
    @FormUrlEncoded @POST("api_058")
    Observable<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> api_058(@Field("message") String message);

    /**
     * Shares AgentPosSpaceListBean with api_097, so code written for one answer can read the
     * other.
     */
    @FormUrlEncoded @POST("api_059")
    Observable<BaseHttpResultBean<AgentPosSpaceListBean>> api_059(@Field("message") String message);

    @FormUrlEncoded @POST("api_060")
    Observable<BaseHttpResultBean<ResultActionBean>> api_060(@Field("message") String message);

    @FormUrlEncoded @POST("api_061")
    Observable<BaseHttpResultBean<AgentPaymentBalanceBean>> api_061(@Field("message") String message);

    @FormUrlEncoded @POST("api_062")
    Observable<BaseHttpResultBean<ResultActionBean>> api_062(@Field("message") String message);

    @FormUrlEncoded @POST("api_064")
    Observable<BaseHttpResultBean<AgentChanelParamsViewBean>> api_064(@Field("message") String message);

    @FormUrlEncoded @POST("api_066")
    Observable<BaseHttpResultBean<AgentPosSelectListBean>> api_066(@Field("message") String message);

    /**
     * Shares ValidateBankCardBean with api_419.
     */
    @FormUrlEncoded @POST("api_067")
    Observable<BaseHttpResultBean<ValidateBankCardBean>> api_067(@Field("message") String message);

    @FormUrlEncoded @POST("api_068")
    Observable<BaseHttpResultBean<CityBankListBean>> api_068(@Field("message") String message);

    @FormUrlEncoded @POST("api_069")
    Observable<BaseHttpResultBean<BankNameLogoBean>> api_069(@Field("message") String message);

    @FormUrlEncoded @POST("api_070")
    Observable<BaseHttpResultBean<ResultActionBean>> api_070(@Field("message") String message);

    @FormUrlEncoded @POST("api_071")
    Observable<BaseHttpResultBean<AgentPaymentAnnalBean>> api_071(@Field("message") String message);

    @FormUrlEncoded @POST("api_076")
    Observable<BaseHttpResultBean<UpdateApkBean>> api_076(@Field("message") String message);

    @FormUrlEncoded @POST("api_081")
    Observable<BaseHttpResultBean<Object>> api_081(@Field("message") String message);

    @FormUrlEncoded @POST("api_082")
    Observable<BaseHttpResultBean<Object>> api_082(@Field("message") String message);

    /**
     * Answers MerchantBean, the type that MerchantBindView.onBindTerminalsReturn takes.
     */
    @FormUrlEncoded @POST("api_083")
    Observable<BaseHttpResultBean<MerchantBean>> api_083(@Field("message") String message);

    @FormUrlEncoded @POST("api_084")
    Observable<BaseHttpResultBean<MerchantDetailBean>> api_084(@Field("message") String message);

    /**
     * Read by UnbindTerminalFragment: PARAM M, TP and T drive its paging and count, and
     * getAgentPosList fills its rows. The fragment sends page 1 on refresh and M + 1 on load-more,
     * always with size 20.
     */
    @FormUrlEncoded @POST("api_085")
    Observable<BaseHttpResultBean<MerchantUnbindTerminalBean>> api_085(@Field("message") String message);

    @FormUrlEncoded @POST("api_086")
    Observable<BaseHttpResultBean<AgentChanelDataBean>> api_086(@Field("message") String message);

    @FormUrlEncoded @POST("api_087")
    Observable<BaseHttpResultBean<TerminalQueryBean>> api_087(@Field("message") String message);

    @FormUrlEncoded @POST("api_088")
    Observable<BaseHttpResultBean<AgentTerminalRegionBean>> api_088(@Field("message") String message);

    @FormUrlEncoded @POST("api_089")
    Observable<BaseHttpResultBean<AgentTerminalBean>> api_089(@Field("message") String message);

    @FormUrlEncoded @POST("api_090")
    Observable<BaseHttpResultBean<Object>> api_090(@Field("message") String message);

    @FormUrlEncoded @POST("api_091")
    Observable<BaseHttpResultBean<SearchTerminalInfo>> api_091(@Field("message") String message);

    @FormUrlEncoded @POST("api_092")
    Observable<BaseHttpResultBean<AgentParamBean>> api_092(@Field("message") String message);

    @FormUrlEncoded @POST("api_093")
    Observable<BaseHttpResultBean<AgentLastPriceDataBean>> api_093(@Field("message") String message);

    /**
     * Shares CallBackRecordBean with api_150 and api_151.
     */
    @FormUrlEncoded @POST("api_094")
    Observable<BaseHttpResultBean<CallBackRecordBean>> api_094(@Field("message") String message);

    /**
     * Shares CallBackRdDetailBeanPa with api_152.
     */
    @FormUrlEncoded @POST("api_095")
    Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> api_095(@Field("message") String message);

    @FormUrlEncoded @POST("api_096")
    Observable<BaseHttpResultBean<Object>> api_096(@Field("message") String message);

    @FormUrlEncoded @POST("api_097")
    Observable<BaseHttpResultBean<AgentPosSpaceListBean>> api_097(@Field("message") String message);

    @FormUrlEncoded @POST("api_098")
    Observable<BaseHttpResultBean<Object>> api_098(@Field("message") String message);

    @FormUrlEncoded @POST("api_099")
    Observable<BaseHttpResultBean<Object>> api_099(@Field("message") String message);

    @FormUrlEncoded @POST("api_100")
    Observable<BaseHttpResultBean<AgentSelectChanelPolicyBean>> api_100(@Field("message") String message);

    /**
     * Answers the same AgentDeductBean as api_103.
     */
    @FormUrlEncoded @POST("api_102")
    Observable<BaseHttpResultBean<AgentDeductBean>> api_102(@Field("message") String message);

    @FormUrlEncoded @POST("api_103")
    Observable<BaseHttpResultBean<AgentDeductBean>> api_103(@Field("message") String message);

    @FormUrlEncoded @POST("api_104")
    Observable<BaseHttpResultBean<AgentDeductingBean>> api_104(@Field("message") String message);

    @FormUrlEncoded @POST("api_106")
    Observable<BaseHttpResultBean<WithDrawData>> api_106(@Field("message") String message);

    /**
     * Answers the same ChanelMineTerminalBean as api_108.
     */
    @FormUrlEncoded @POST("api_107")
    Observable<BaseHttpResultBean<ChanelMineTerminalBean>> api_107(@Field("message") String message);

    @FormUrlEncoded @POST("api_108")
    Observable<BaseHttpResultBean<ChanelMineTerminalBean>> api_108(@Field("message") String message);

    @FormUrlEncoded @POST("api_109")
    Observable<BaseHttpResultBean<SelectablePolicyChanelBean>> api_109(@Field("message") String message);

    @FormUrlEncoded @POST("api_110")
    Observable<BaseHttpResultBean<TerminalDetailData>> api_110(@Field("message") String message);

    @FormUrlEncoded @POST("api_114")
    Observable<BaseHttpResultBean<WithDrawReceDetai>> api_114(@Field("message") String message);

    /**
     * Answers the same TransRecordBean as api_128.
     */
    @FormUrlEncoded @POST("api_116")
    Observable<BaseHttpResultBean<TransRecordBean>> api_116(@Field("message") String message);

    @FormUrlEncoded @POST("api_117")
    Observable<BaseHttpResultBean<TransDetailBean>> api_117(@Field("message") String message);

    /**
     * Answers the same ObserveKouKuanBean as api_124, so its ROWS and PARAM.TP can be read just as
     * ObserveKouKuanActivity reads them.
     */
    @FormUrlEncoded @POST("api_118")
    Observable<BaseHttpResultBean<ObserveKouKuanBean>> api_118(@Field("message") String message);

    @FormUrlEncoded @POST("api_119")
    Observable<BaseHttpResultBean<KouKuanListBean>> api_119(@Field("message") String message);

    @FormUrlEncoded @POST("api_120")
    Observable<BaseHttpResultBean<ScreenIncomeBean>> api_120(@Field("message") String message);

    @FormUrlEncoded @POST("api_121")
    Observable<BaseHttpResultBean<Object>> api_121(@Field("message") String message);

    /**
     * ObserveKouKuanActivity pages through this list, sending page number and size as strings. It
     * stops asking once its page reaches PARAM.TP.
     */
    @FormUrlEncoded @POST("api_124")
    Observable<BaseHttpResultBean<ObserveKouKuanBean>> api_124(@Field("message") String message);

    @FormUrlEncoded @POST("api_125")
    Observable<BaseHttpResultBean<ObserveKouKuanDetBean>> api_125(@Field("message") String message);

    @FormUrlEncoded @POST("api_126")
    Observable<BaseHttpResultBean<TransListBean>> api_126(@Field("message") String message);

    @FormUrlEncoded @POST("api_127")
    Observable<BaseHttpResultBean<ChanelRightBean>> api_127(@Field("message") String message);

    @FormUrlEncoded @POST("api_128")
    Observable<BaseHttpResultBean<TransRecordBean>> api_128(@Field("message") String message);

    @FormUrlEncoded @POST("api_129")
    Observable<BaseHttpResultBean<TransAllBean>> api_129(@Field("message") String message);

    @FormUrlEncoded @POST("api_150")
    Observable<BaseHttpResultBean<CallBackRecordBean>> api_150(@Field("message") String message);

    @FormUrlEncoded @POST("api_151")
    Observable<BaseHttpResultBean<CallBackRecordBean>> api_151(@Field("message") String message);

    @FormUrlEncoded @POST("api_152")
    Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> api_152(@Field("message") String message);

    @FormUrlEncoded @POST("api_156")
    Observable<BaseHttpResultBean<BitCardRecordData>> api_156(@Field("message") String message);

    @FormUrlEncoded @POST("api_157")
    Observable<BaseHttpResultBean<Object>> api_157(@Field("message") String message);

    @FormUrlEncoded @POST("api_158")
    Observable<BaseHttpResultBean<Object>> api_158(@Field("message") String message);

    @FormUrlEncoded @POST("api_159")
    Observable<BaseHttpResultBean<AgentDebitCardFeeData>> api_159(@Field("message") String message);

    @FormUrlEncoded @POST("api_163")
    Observable<BaseHttpResultBean<CustomFesco>> api_163(@Field("message") String message);

    @FormUrlEncoded @POST("api_164")
    Observable<BaseHttpResultBean<FescoBean>> api_164(@Field("message") String message);

    @FormUrlEncoded @POST("api_200")
    Observable<BaseHttpResultBean<PaymentGoodsBean>> api_200(@Field("message") String message);

    @FormUrlEncoded @POST("api_210")
    Observable<BaseHttpResultBean<HeXiaoInfo>> api_210(@Field("message") String message);

    @FormUrlEncoded @POST("api_250")
    Observable<BaseHttpResultBean<AgentMaxRateBean>> api_250(@Field("message") String message);

    @FormUrlEncoded @POST("api_251")
    Observable<BaseHttpResultBean> api_251(@Field("message") String message);

    @FormUrlEncoded @POST("api_252")
    Observable<BaseHttpResultBean<ParamRecordBean>> api_252(@Field("message") String message);

    /**
     * Shares TerminalChangePriceData with api_258 and api_259.
     */
    @FormUrlEncoded @POST("api_254")
    Observable<BaseHttpResultBean<TerminalChangePriceData>> api_254(@Field("message") String message);

    @FormUrlEncoded @POST("api_256")
    Observable<BaseHttpResultBean<ModifyParamsData>> api_256(@Field("message") String message);

    @FormUrlEncoded @POST("api_257")
    Observable<BaseHttpResultBean<Object>> api_257(@Field("message") String message);

    @FormUrlEncoded @POST("api_258")
    Observable<BaseHttpResultBean<TerminalChangePriceData>> api_258(@Field("message") String message);

    @FormUrlEncoded @POST("api_259")
    Observable<BaseHttpResultBean<TerminalChangePriceData>> api_259(@Field("message") String message);

    @FormUrlEncoded @POST("api_260")
    Observable<BaseHttpResultBean<CloudParamData>> api_260(@Field("message") String message);

    @FormUrlEncoded @POST("api_261")
    Observable<BaseHttpResultBean<Object>> api_261(@Field("message") String message);

    @FormUrlEncoded @POST("api_262")
    Observable<BaseHttpResultBean<Object>> api_262(@Field("message") String message);

    @FormUrlEncoded @POST("api_263")
    Observable<BaseHttpResultBean<CloudParRecordBean>> api_263(@Field("message") String message);

    @FormUrlEncoded @POST("api_264")
    Observable<BaseHttpResultBean<RateRange>> api_264(@Field("message") String message);

    @FormUrlEncoded @POST("api_265")
    Observable<BaseHttpResultBean<Object>> api_265(@Field("message") String message);

    @FormUrlEncoded @POST("api_269")
    Observable<BaseHttpResultBean<Object>> api_269(@Field("message") String message);

    @FormUrlEncoded @POST("api_271")
    Observable<BaseHttpResultBean<TeHuiParamsData>> api_271(@Field("message") String message);

    @FormUrlEncoded @POST("api_272")
    Observable<BaseHttpResultBean<Object>> api_272(@Field("message") String message);

    @FormUrlEncoded @POST("api_273")
    Observable<BaseHttpResultBean<TaxPointRecordData>> api_273(@Field("message") String message);

    /**
     * The method name has no underscore although the path does, so callers use api274. It answers
     * the same bean as api_027_1.
     */
    @FormUrlEncoded @POST("api_274")
    Observable<BaseHttpResultBean<AgentChanelManageBean>> api274(@Field("message") String message);

    @FormUrlEncoded @POST("api_300")
    Observable<BaseHttpResultBean<CashTipBean>> api_300(@Field("message") String message);

    @FormUrlEncoded @POST("api_413")
    Observable<BaseHttpResultBean<CustomerInfosBean>> api_413(@Field("message") String message);

    @FormUrlEncoded @POST("api_414")
    Observable<BaseHttpResultBean<CustomerInfoData>> api_414(@Field("message") String message);

    @FormUrlEncoded @POST("api_415")
    Observable<BaseHttpResultBean<Object>> api_415(@Field("message") String message);

    @FormUrlEncoded @POST("api_416")
    Observable<BaseHttpResultBean<Object>> api_416(@Field("message") String message);

    @FormUrlEncoded @POST("api_417")
    Observable<BaseHttpResultBean<ContractListBean>> api_417(@Field("message") String message);

    @FormUrlEncoded @POST("api_419")
    Observable<BaseHttpResultBean<ValidateBankCardBean>> api_419(@Field("message") String message);

    @FormUrlEncoded @POST("api_421")
    Observable<BaseHttpResultBean<Object>> api_421(@Field("message") String message);

    @FormUrlEncoded @POST("api_429")
    Observable<BaseHttpResultBean<ContractMerchantBean>> api_429(@Field("message") String message);

    @FormUrlEncoded @POST("api_430")
    Observable<BaseHttpResultBean<ContractMerchantListBean>> api_430(@Field("message") String message);
}
