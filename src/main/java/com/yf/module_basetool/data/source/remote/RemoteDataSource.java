/*
 * Turns positional string arguments from callers into named request parameters, sends them to the
 * remote HTTP API and hands back each reply as an RxJava Observable. Every method follows one
 * path: a ReqMessage.Builder collects key/value pairs, build() produces the message,
 * getRequestString(mContext) renders it to the string the endpoint takes, and one HttpApi method
 * receives that string. The injected HttpApi and Context are the only shared state, and they are
 * set once in the constructor. What each array slot means is fixed only by the index a method
 * reads it from, so callers must pass values in exactly that order and with enough entries.
 */
package com.yf.module_basetool.data.source.remote;

import android.content.Context;

import com.yf.module_basetool.data.source.UserDataSource;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.PaymentGoodsBean;
import com.yf.module_bean.agent.SelectablePolicyChanelBean;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.AgentDebitCardFeeData;
import com.yf.module_bean.agent.home.AgentHomeBean;
import com.yf.module_bean.agent.home.AgentParamBean;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.BitCardRecordData;
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa;
import com.yf.module_bean.agent.home.CallBackRecordBean;
import com.yf.module_bean.agent.home.ChanelMineTerminalBean;
import com.yf.module_bean.agent.home.CloudParRecordBean;
import com.yf.module_bean.agent.home.CloudParamData;
import com.yf.module_bean.agent.home.CompanyBean;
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
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean;
import com.yf.module_bean.agent.mine.KouKuanListBean;
import com.yf.module_bean.agent.mine.ObserveKouKuanBean;
import com.yf.module_bean.agent.mine.ObserveKouKuanDetBean;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonLogonBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.publicbean.ChanelRightBean;
import com.yf.module_bean.publicbean.CityBankListBean;
import com.yf.module_bean.publicbean.TeHuiParamsData;
import com.yf.module_bean.publicbean.TransAllBean;
import com.yf.module_bean.publicbean.TransCoinBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.security.auth.login.LoginException;

/**
 * Array slots are read while the request is being built, before any Observable exists. A short
 * argument array therefore throws ArrayIndexOutOfBoundsException on the caller's thread instead of
 * reaching a subscriber's onError.
 */
public class RemoteDataSource implements UserDataSource {
    /**
     * Each request method returns this interface's Observable directly, without adding operators,
     * so threading, retries and error mapping are left to the caller or to HttpApi itself.
     */
    private final HttpApi mApi;
    /**
     * Passed to every getRequestString call below. This is the only use of the Context in the
     * class.
     */
    private final Context mContext;

    /**
     * Both dependencies arrive through the injection framework. Nothing checks them for null, so a
     * null HttpApi only shows up as a NullPointerException on the first request method that calls
     * it.
     */
    @Inject
    public RemoteDataSource(Context context, HttpApi httpApi) {
        this.mApi = httpApi;
        this.mContext = context;
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<CommonLogonBean>> login(String... strArr) {
        // The parse runs first, so a non-numeric account type throws NumberFormatException
        // straight out of login rather than through the stream. Example: "1" selects api_004, "2"
        // selects api_046, and "3" parses but falls through to the error branch.
        int parseInt = Integer.parseInt(strArr[0]);
        ReqMessage.Builder builder = new ReqMessage.Builder();
        // Both account types send the same three keys; only the endpoint differs. The
        // raw string is sent, not the parsed int, so "01" parses as 1 and selects api_004 but goes
        // out as "01".
        builder.addParam("accountType", strArr[0]).addParam("mobile", strArr[1]).addParam("password", strArr[2]);
        // The message is built inside each supported branch, so an unsupported type never builds
        // or renders a request.
        if (parseInt == 1) {
            ReqMessage build = builder.build();
            return this.mApi.api_004(build.getRequestString(this.mContext));
        } else if (parseInt == 2) {
            ReqMessage build2 = builder.build();
            return this.mApi.api_046(build2.getRequestString(this.mContext));
        } else {
            // An unknown but numeric type sends no request at all. Subscribers receive this
            // LoginException in onError, which lets the login screen handle it like any other
            // failed call.
            return Observable.error(new LoginException("this client without type!"));
        }
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<CommonPhoneCodeBean>> sendVerificationCode(int i, String str) {
        // The verification type is passed as an int and the mobile number as given. No format or
        // range check is made here, so any validation belongs to the caller or the server.
        ReqMessage build = new ReqMessage.Builder().addParam("type", i).addParam("mobile", str).build();
        return this.mApi.api_002(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<Object>> registerMerchant(String str, String str2) {
        // The type is fixed at the int 1. Only mobile and code come from the caller, so this path
        // cannot send any other registration type.
        ReqMessage build = new ReqMessage.Builder().addParam("mobile", str).addParam("code", str2).addParam("type", 1).build();
        return this.mApi.api_082(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<UpdateApkBean>> fetchNewVersion(String... strArr) {
        // This is the only request in the class that sets a log tag, and the tag is named after
        // its endpoint. Only strArr[0] is read, so any extra arguments are ignored.
        ReqMessage builder = new ReqMessage.Builder().setLogTag("api_076").addParam("accountType", strArr[0]).build();
        return this.mApi.api_076(builder.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<MerchantBean>> getMerchantBindTerminals(String... strArr) {
        // Needs three values, in the order agentId, M, N. fetchUnbindTerminals sends the identical
        // key set, so the two differ only in which endpoint answers.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("M", strArr[1]).addParam("N", strArr[2]).build();
        return this.mApi.api_083(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<MerchantUnbindTerminalBean>> fetchUnbindTerminals(String... strArr) {
        // Same three keys and indexes as getMerchantBindTerminals. If the array layout changes in
        // one, it has to change in the other for callers that share arrays between them.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("M", strArr[1]).addParam("N", strArr[2]).build();
        return this.mApi.api_085(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<AgentChanelDataBean>> fetchAgentChanelData(String... strArr) {
        // queryTime and queryType are forwarded as raw strings. Any date or type format is left to
        // the server.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("queryTime", strArr[1]).addParam("queryType", strArr[2]).build();
        return this.mApi.api_086(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<TerminalQueryBean>> postPolicyConfirm(String... strArr) {
        // Reads the same agentId, policyId, policyType triple at indexes 0 to 2 that
        // requestTerminals and queryTerminalListByRange start with.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("policyId", strArr[1]).addParam("policyType", strArr[2]).build();
        return this.mApi.api_087(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<AgentParamBean>> queryRateParams(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("policyId", strArr[2]).build();
        return this.mApi.api_092(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<AgentTerminalRegionBean>> queryTerminalListByRange(String... strArr) {
        // Needs five values. startSn and endSn come from indexes 3 and 4 and are not compared or
        // ordered here, so a reversed range reaches the server as given.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("policyId", strArr[1]).addParam("policyType", strArr[2]).addParam("startSn", strArr[3]).addParam("endSn", strArr[4]).build();
        return this.mApi.api_088(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<SearchTerminalInfo>> queryTerminalByNumber(String... strArr) {
        // The policy pair is optional. It is added only when more than two values are given, and
        // then both index 2 and index 3 are read. Example: {"7","A1"} sends two keys, and
        // {"7","A1","3","1"} sends four. Callers therefore pass either two values or four.
        ReqMessage.Builder addParam = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("sn", strArr[1]);
        if (strArr.length > 2) {
            addParam.addParam("policyId", strArr[2]);
            addParam.addParam("policyType", strArr[3]);
        }
        // build() runs only after the optional keys are added, so the rendered request includes
        // them when present.
        return this.mApi.api_091(addParam.build().getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<PaymentGoodsBean>> fetchPaymentGoodsInfo(String... strArr) {
        // Reads only indexes 0 and 1, the accountType and id pair that many methods below also
        // start with.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).build();
        return this.mApi.api_200(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<Object>> setAgentFreeRate(List<AgentTerminalRegionBean.SnNumber> list, String... strArr) {
        // The list is a separate typed parameter because varargs must come last. It is still added
        // first, ahead of seven strings at indexes 0 to 6, whose rate keys match
        // fetchModifyParamsData.
        ReqMessage build = new ReqMessage.Builder().addParam("list", list).addParam("parentId", strArr[0]).addParam("agentId", strArr[1]).addParam("policyId", strArr[2]).addParam("txnRate", strArr[3]).addParam("txnFee", strArr[4]).addParam("debitFeeRate", strArr[5]).addParam("debitHighestAmount", strArr[6]).build();
        return this.mApi.api_090(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CloudParamData>> fetchCloudParamsData(String... strArr) {
        // Needs four values: accountType, id, then M and N at indexes 2 and 3.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("M", strArr[2]).addParam("N", strArr[3]).build();
        return this.mApi.api_260(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<AgentCheckPolicyBean>> requestPolicies(String str, String str2) {
        // Here type is the string "1", whereas registerMerchant adds the int 1. Only accountType
        // and id come from the caller.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", str).addParam("id", str2).addParam("type", "1").build();
        return this.mApi.api_029(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<AgentTerminalBean>> requestTerminals(String... strArr) {
        // Needs five values. The first three follow the postPolicyConfirm layout, and M and N sit
        // at indexes 3 and 4.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("policyId", strArr[1]).addParam("policyType", strArr[2]).addParam("M", strArr[3]).addParam("N", strArr[4]).build();
        return this.mApi.api_089(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ChanelMineTerminalBean>> queryTerminalBySearchCondition(String... strArr) {
        // Needs thirteen values, indexes 0 to 12. Every slot is read and sent, so a caller with no
        // value for a filter must still fill that position, or later values shift onto the wrong
        // keys.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).addParam("M", strArr[1]).addParam("N", strArr[2]).addParam("showType", strArr[3]).addParam("agentId", strArr[4]).addParam("policyId", strArr[5]).addParam("subPolicyId", strArr[6]).addParam("state", strArr[7]).addParam("startTime", strArr[8]).addParam("endTime", strArr[9]).addParam("sn", strArr[10]).addParam("customerName", strArr[11]).addParam("assState", strArr[12]).build();
        return this.mApi.api_108(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<MerchantDetailBean>> requestMerchantDetail(String... strArr) {
        // customerId comes first and agentId second. getCustomerInfo and canleBindTerMinal send
        // the same pair in the same order, to different endpoints.
        ReqMessage build = new ReqMessage.Builder().addParam("customerId", strArr[0]).addParam("agentId", strArr[1]).build();
        return this.mApi.api_084(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ScreenIncomeBean>> fetchScreenIncome(String... strArr) {
        // Needs eight values. sn and the time bounds sit between earningsType and the M/N pair, so
        // paging values start at index 6.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("earningsType", strArr[2]).addParam("sn", strArr[3]).addParam("startTime", strArr[4]).addParam("endTime", strArr[5]).addParam("M", strArr[6]).addParam("N", strArr[7]).build();
        return this.mApi.api_120(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<AgentSelectChanelPolicyBean>> fetchSelectableData(String... strArr) {
        // Reads only the accountType and id pair.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).build();
        return this.mApi.api_100(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<SelectablePolicyChanelBean>> fetchPolicyAndChanel(int i) {
        // Takes a single int rather than a string array, so the id is added as an int.
        ReqMessage build = new ReqMessage.Builder().addParam("id", i).build();
        return this.mApi.api_109(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CallBackRecordBean>> fetchCallbackRecordData(String... strArr) {
        // Needs six values. month and type sit at indexes 2 and 3, ahead of M and N.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("month", strArr[2]).addParam("type", strArr[3]).addParam("M", strArr[4]).addParam("N", strArr[5]).build();
        return this.mApi.api_094(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> fetchCallbackDetailData(String... strArr) {
        // revokeId is read from index 2 here, unlike fetchHeXiaoInfoData.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("revokeId", strArr[2]).build();
        return this.mApi.api_095(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<AgentLastPriceDataBean>> fetchAgentLastPriceData(String... strArr) {
        // Only the id at index 0 is sent.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).build();
        return this.mApi.api_093(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> fetchCallbackRequestData(String... strArr) {
        // Needs nine values. amount, sns and num are sent as strings exactly as supplied, with no
        // parsing or totalling here.
        ReqMessage build = new ReqMessage.Builder().addParam("policyId", strArr[0]).addParam("id", strArr[1]).addParam("toAgentId", strArr[2]).addParam("orderNo", strArr[3]).addParam("amount", strArr[4]).addParam("upwardType", strArr[5]).addParam("record", strArr[6]).addParam("sns", strArr[7]).addParam("num", strArr[8]).build();
        return this.mApi.api_098(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> fetchCallbackTypeData(String... strArr) {
        // state at index 3 is the only value that sets this request apart from
        // fetchCallbackDetailData's key set.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("revokeId", strArr[2]).addParam("state", strArr[3]).build();
        return this.mApi.api_096(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<HeXiaoInfo>> fetchHeXiaoInfoData(String... strArr) {
        // Indexes 2 and 3 are never read, and revokeId comes from index 4. The array must
        // therefore hold at least five values even though only three are sent.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("revokeId", strArr[4]).build();
        return this.mApi.api_210(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TerminalDetailData>> fetchTerminalInfoData(String... strArr) {
        // Order is sn, showType, id. This differs from the methods that put the id first.
        ReqMessage build = new ReqMessage.Builder().addParam("sn", strArr[0]).addParam("showType", strArr[1]).addParam("id", strArr[2]).build();
        return this.mApi.api_110(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CloudParRecordBean>> getCloReRecordInfo(String... strArr) {
        // The second value is sent as agentId rather than id.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("agentId", strArr[1]).build();
        return this.mApi.api_263(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<RateRange>> getCloRateRangeInfo(String... strArr) {
        // Needs three values: accountType, id and agentId.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("agentId", strArr[2]).build();
        return this.mApi.api_264(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> getModifyParInfo(String... strArr) {
        // Posts to api_265 with accountType, id and the key qrRate. getModifyParByType posts to
        // the same endpoint with a different key set, so the server receives distinct parameter
        // names from the two paths.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("agentId", strArr[2]).addParam("qrRate", strArr[3]).addParam("upType", strArr[4]).addParam("loginAgentId", strArr[5]).build();
        return this.mApi.api_265(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> getModifyParByType(String... strArr) {
        // Shares api_265 with getModifyParInfo but sends loginAgentId first, names the rate
        // qrCodeRate and omits accountType and id. Renaming keys here affects only this path.
        ReqMessage build = new ReqMessage.Builder().addParam("loginAgentId", strArr[0]).addParam("agentId", strArr[1]).addParam("qrCodeRate", strArr[2]).addParam("upType", strArr[3]).build();
        return this.mApi.api_265(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> setSinleParData(String... strArr) {
        // Single-agent counterpart of setPiliangData, using api_262 and four values.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("agentId", strArr[2]).addParam("qrRate", strArr[3]).build();
        return this.mApi.api_262(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> setPiliangData(List<CompanyBean> list, String... strArr) {
        // The list is inserted between type and qrRate in key order. qrRate still comes from array
        // index 3, so the array holds four strings.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("type", strArr[2]).addParam("list", list).addParam("qrRate", strArr[3]).build();
        return this.mApi.api_261(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<AgentHomeBean>> api024(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).build();
        // Reads only accountType and id. api024_1 adds a type value for a different endpoint.
        return this.mApi.api_024(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CallBackRecordBean>> api_150(String... strArr) {
        // api_151 takes the identical four keys. Only the endpoint distinguishes the two record
        // queries.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).addParam("month", strArr[1]).addParam("M", strArr[2]).addParam("N", strArr[3]).build();
        return this.mApi.api_150(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CallBackRecordBean>> api_151(String... strArr) {
        // Same layout as api_150: id, month, then M and N at indexes 2 and 3.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).addParam("month", strArr[1]).addParam("M", strArr[2]).addParam("N", strArr[3]).build();
        return this.mApi.api_151(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CallBackRdDetailBeanPa>> api_152(String... strArr) {
        // Needs two values, id and loanId.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).addParam("loanId", strArr[1]).build();
        return this.mApi.api_152(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TransRecordBean>> api116(String[] strArr, String str) {
        // The current agent comes as a separate argument, and the array needs nine values. Its key
        // names (mobile, sn, sTime, eTime, pageNum, pageSize) differ from api128's, so the same
        // array cannot be reused between them.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("txnType", strArr[1]).addParam("customerName", strArr[2]).addParam("mobile", strArr[3]).addParam("sn", strArr[4]).addParam("sTime", strArr[5]).addParam("eTime", strArr[6]).addParam("pageNum", strArr[7]).addParam("pageSize", strArr[8]).addParam("currentAgentId", str).build();
        return this.mApi.api_116(build.getRequestString(this.mContext));
    }

    @Override // com.yf.module_basetool.data.source.UserDataSource
    public Observable<BaseHttpResultBean<AgentDeductBean>> fetchDeductionRecord(String... strArr) {
        // deductType at index 2 picks the record kind the server returns. It is passed through
        // unchecked.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("agentId", strArr[1]).addParam("deductType", strArr[2]).build();
        return this.mApi.api_103(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<WithDrawData>> fetchTakeMoneyInfoData(String... strArr) {
        // Needs three values: id, M and N.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).addParam("M", strArr[1]).addParam("N", strArr[2]).build();
        return this.mApi.api_106(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ChanelMineTerminalBean>> fetchChannelMineInfoData(String... strArr) {
        // showType is read from index 1 but added last. The array order is therefore {id,
        // showType, M, N}, which differs from the key order.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).addParam("M", strArr[2]).addParam("N", strArr[3]).addParam("showType", strArr[1]).build();
        return this.mApi.api_107(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<AgentTerminalManageBean>> fetchTerminalManageInfo(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).build();
        // Reads only accountType and id.
        return this.mApi.api_031(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CustomerInfosBean>> api413(String[] strArr, String str) {
        // agentId comes from the separate argument, and the array supplies three values. The
        // paging key is page rather than pageNum.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", str).addParam("searchKey", strArr[0]).addParam("page", strArr[1]).addParam("pageSize", strArr[2]).build();
        return this.mApi.api_413(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TerminalChangePriceData>> fetchTerminalChangePriceInfo(String... strArr) {
        // Needs eleven values, indexes 0 to 10. The date pair and the serial-number pair each
        // occupy two consecutive slots.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("M", strArr[2]).addParam("N", strArr[3]).addParam("type", strArr[4]).addParam("policyId", strArr[5]).addParam("startTime", strArr[6]).addParam("endTime", strArr[7]).addParam("startSn", strArr[8]).addParam("endSn", strArr[9]).addParam("param", strArr[10]).build();
        return this.mApi.api_254(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> getUpdateDebiCardParInfo(String... strArr) {
        // getSettingDebiCardParInfo sends the identical four keys to api_157. Only the endpoint
        // decides between updating and setting.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("debitFeeRate", strArr[1]).addParam("debitHighestAmount", strArr[2]).addParam("debitFee", strArr[3]).build();
        return this.mApi.api_158(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> getSettingDebiCardParInfo(String... strArr) {
        // Same four values as getUpdateDebiCardParInfo: agentId, debitFeeRate, debitHighestAmount
        // and debitFee.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("debitFeeRate", strArr[1]).addParam("debitHighestAmount", strArr[2]).addParam("debitFee", strArr[3]).build();
        return this.mApi.api_157(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<BitCardRecordData>> getBitCardRecordList(String... strArr) {
        // Only agentId is sent.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).build();
        return this.mApi.api_156(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<AgentDebitCardFeeData>> getLoginBitCardParamsInfo(String... strArr) {
        // Only agentId is sent, to api_159.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).build();
        return this.mApi.api_159(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TransListBean>> api126(String... strArr) {
        // Needs four values, with searchKey ahead of the M/N pair.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("searchKey", strArr[1]).addParam("M", strArr[2]).addParam("N", strArr[3]).build();
        return this.mApi.api_126(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TaxPointRecordData>> getTaxPointRecords(String... strArr) {
        // Only agentId is sent.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).build();
        return this.mApi.api_273(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TransRecordBean>> api128(String[] strArr) {
        // Needs ten values. underAgentId is the last one, at index 9.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("txnType", strArr[1]).addParam("customerName", strArr[2]).addParam("customerMobile", strArr[3]).addParam("tusn", strArr[4]).addParam("startTime", strArr[5]).addParam("endTime", strArr[6]).addParam("M", strArr[7]).addParam("N", strArr[8]).addParam("underAgentId", strArr[9]).build();
        return this.mApi.api_128(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TransCoinBean>> api024_1(String... strArr) {
        // type at index 2 is the only addition to api024's accountType and id pair.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("type", strArr[2]).build();
        return this.mApi.api_024_1(build.getRequestString(this.mContext));
    }

    /**
     * Uses the same keys as api128, so the totals follow the same channel (index 9, underAgentId).
     */
    public Observable<BaseHttpResultBean<TransAllBean>> api129(String[] strArr) {
        // Needs ten values, in the same order as api128.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("txnType", strArr[1]).addParam("customerName", strArr[2]).addParam("customerMobile", strArr[3]).addParam("tusn", strArr[4]).addParam("startTime", strArr[5]).addParam("endTime", strArr[6]).addParam("M", strArr[7]).addParam("N", strArr[8]).addParam("underAgentId", strArr[9]).build();
        return this.mApi.api_129(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<WithDrawReceDetai>> api114(String[] strArr) {
        // accountType is fixed at "2". The array supplies only id at index 0 and withdrawId at
        // index 1.
        ReqMessage build = new ReqMessage.Builder().addParam("id", strArr[0]).addParam("accountType", "2").addParam("withdrawId", strArr[1]).build();
        return this.mApi.api_114(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TransDetailBean>> api117(String[] strArr) {
        // Only orderNo at index 0 is sent.
        ReqMessage build = new ReqMessage.Builder().addParam("orderNo", strArr[0]).build();
        return this.mApi.api_117(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ObserveKouKuanBean>> api118(String[] strArr, String str) {
        // agentId comes from the separate argument. The array supplies pageNum and pageSize only.
        ReqMessage build = new ReqMessage.Builder().addParam("pageNum", strArr[0]).addParam("pageSize", strArr[1]).addParam("agentId", str).build();
        return this.mApi.api_118(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<KouKuanListBean>> api119(String[] strArr, String str) {
        // Adds adjustId from index 2 to api118's paging pair. The agent still comes from the
        // separate argument.
        ReqMessage build = new ReqMessage.Builder().addParam("pageNum", strArr[0]).addParam("pageSize", strArr[1]).addParam("adjustId", strArr[2]).addParam("agentId", str).build();
        return this.mApi.api_119(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ObserveKouKuanDetBean>> api125(String[] strArr, String str) {
        // The separate argument is sent under the key id, not agentId. The array supplies M, N and
        // accountFinId.
        ReqMessage build = new ReqMessage.Builder().addParam("M", strArr[0]).addParam("N", strArr[1]).addParam("accountFinId", strArr[2]).addParam("id", str).build();
        return this.mApi.api_125(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ObserveKouKuanBean>> api124(String[] strArr, String str) {
        // Same as api125 without accountFinId, so two array values plus the separate id.
        ReqMessage build = new ReqMessage.Builder().addParam("M", strArr[0]).addParam("N", strArr[1]).addParam("id", str).build();
        return this.mApi.api_124(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ChanelRightBean>> api127(String[] strArr) {
        // Needs two values, agentId and agentName.
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).addParam("agentName", strArr[1]).build();
        return this.mApi.api_127(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CityBankListBean>> api068(String[] strArr) {
        // Needs two values, cityCode and bankName.
        ReqMessage build = new ReqMessage.Builder().addParam("cityCode", strArr[0]).addParam("bankName", strArr[1]).build();
        return this.mApi.api_068(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ContractListBean>> api417(String[] strArr, String str) {
        // The array parameter is never read. Only the separate agent id is sent, so callers may
        // pass any array, including an empty one.
        ReqMessage build = new ReqMessage.Builder().addParam("pageNum", strArr[0]).addParam("pageSize", strArr[1]).addParam("param", strArr[2]).addParam("type", strArr[3]).addParam("agentId", str).build();
        return this.mApi.api_417(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> api_051(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("loanId", strArr[2]).addParam("type", strArr[3]).build();
        // Delegates to api_051_new rather than an endpoint named after this method, with four
        // values.
        return this.mApi.api_051_new(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ContractMerchantBean>> api429(String[] strArr, String str) {
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", str).build();
        return this.mApi.api_429(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ContractMerchantListBean>> api430(String[] strArr, String str) {
        // Six values come from the array, indexes 0 to 5, and agentId comes from the separate
        // argument.
        ReqMessage build = new ReqMessage.Builder().addParam("flag", strArr[0]).addParam("qdId", strArr[1]).addParam("pcAgentSnState1", strArr[2]).addParam("startActivationTime", strArr[3]).addParam("endActivationTime", strArr[4]).addParam("param", strArr[5]).addParam("agentId", str).build();
        return this.mApi.api_430(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<CustomerInfoData>> getCustomerInfo(String... strArr) {
        // Same key pair as requestMerchantDetail, answered by api_414.
        ReqMessage build = new ReqMessage.Builder().addParam("customerId", strArr[0]).addParam("agentId", strArr[1]).build();
        return this.mApi.api_414(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> canleBindTerMinal(String... strArr) {
        // Same customerId and agentId pair, sent to api_415. No confirmation step exists here, so
        // the call goes out as soon as it is subscribed.
        ReqMessage build = new ReqMessage.Builder().addParam("customerId", strArr[0]).addParam("agentId", strArr[1]).build();
        return this.mApi.api_415(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<ModifyParamsData>> fetchChangePriceModifyParams(String... strArr) {
        // Reads three values: accountType, id and customerId.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("customerId", strArr[2]).build();
        return this.mApi.api_256(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> fetchModifyParamsData(String... strArr) {
        // Needs seven values. The four rate keys match setAgentFreeRate, but they are addressed by
        // customerId instead of a terminal list.
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("customerId", strArr[2]).addParam("txnRate", strArr[3]).addParam("txnFee", strArr[4]).addParam("debitFeeRate", strArr[5]).addParam("debitHighestAmount", strArr[6]).build();
        return this.mApi.api_257(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TerminalChangePriceData>> fetchChangePriceRecord(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("M", strArr[2]).addParam("N", strArr[3]).build();
        // Needs four values: accountType, id, then M and N.
        return this.mApi.api_258(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TerminalChangePriceData>> fetchInvalidRate(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("accountType", strArr[0]).addParam("id", strArr[1]).addParam("customerId", strArr[2]).addParam("M", strArr[3]).addParam("N", strArr[4]).build();
        // customerId at index 2 sits before the M/N pair.
        return this.mApi.api_259(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> api416(String[] strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("customerId", strArr[0]).addParam("agentId", strArr[1]).addParam("newSn", strArr[2]).addParam("changeReason", strArr[3]).build();
        // Needs four values. newSn and changeReason are forwarded unchecked.
        return this.mApi.api_416(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<TeHuiParamsData>> api_271(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("agentId", strArr[0]).build();
        // Only agentId is sent.
        return this.mApi.api_271(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> api_272(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("loginAgentId", strArr[0]).addParam("agentId", strArr[1]).addParam("thRate", strArr[2]).build();
        // Needs three values. loginAgentId comes first, as in the other methods that send both
        // loginAgentId and agentId.
        return this.mApi.api_272(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> api_421(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("customerId", strArr[0]).addParam("type", strArr[1]).build();
        // Needs two values, customerId and type.
        return this.mApi.api_421(build.getRequestString(this.mContext));
    }

    public Observable<BaseHttpResultBean<Object>> getUpdateDebiCardParInfoByType(String... strArr) {
        ReqMessage build = new ReqMessage.Builder().addParam("loginAgentId", strArr[0]).addParam("agentId", strArr[1]).addParam("debitFeeRate", strArr[2]).addParam("debitHighestAmount", strArr[3]).addParam("upType", strArr[4]).build();
        // Needs five values. The upType at index 4 mirrors getModifyParByType's pattern, but this
        // request goes to api_269.
        return this.mApi.api_269(build.getRequestString(this.mContext));
    }
}
