/*
 * Single data repository for the app: it answers local questions (client type, first-launch and
 * policy flags, saved login, version code) by delegating to LocalDataSource, and issues every
 * server request through RemoteDataSource. Each remote method wraps the request in
 * Observable.defer and passes it through RxUtil.handleResult(), so nothing is sent until
 * subscription and every stream gets the same result handling. Many requests fill in the client
 * type and the logged-in user's id from the saved login data at subscription time, so a login must
 * be saved with setLocalLoginData before those requests are subscribed. Other requests take ids
 * and account types straight from the caller.
 */
package com.yf.module_basetool.data.source;

import com.tencent.bugly.crashreport.CrashReport;
import com.yf.module_basetool.data.source.local.LocalDataSource;
import com.yf.module_basetool.data.source.remote.RemoteDataSource;
import com.yf.module_basetool.utils.RxUtil;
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
import com.yf.module_bean.publicbean.TransAllBean;
import com.yf.module_bean.publicbean.TransCoinBean;

import timber.log.Timber;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Description:数据仓库
 *
 */
@Singleton
public class UserRepository implements DataSource {
    /**
     * Last login data read from LocalDataSource; it is reloaded on each getLocalLoginData and
     * getLocalUserData call and cleared on save, so it never holds a value older than the most
     * recent read.
     */
    private CommonLogonBean mLocalLoginData;
    /**
     * Owns persisted state (client type, flags, login data, version code); every non-network
     * method here forwards to it.
     */
    private LocalDataSource mLocalDataSource;
    /**
     * Source of every server request; each method below hands its stream to RxUtil.handleResult()
     * before returning it.
     */
    private final RemoteDataSource mRemoteDataSource;
    /**
     * Crash-report user id treated as "not yet assigned"; setBuglyId only overwrites the
     * reporter's id while it still equals this value.
     */
    private String BUGLY_ID_DEFAULT = "unknown";

    /**
     * Both sources come from dependency injection and the class is a singleton, so every consumer
     * shares this one instance and its cached login field.
     */
    @Inject
    public UserRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Read from local storage on every call and not cached; remote requests stringify it, so type
     * 2 is sent as "2".
     */
    @Override
    public int getClientType() {
        return mLocalDataSource.getClientType();
    }

    @Override
    public boolean isFirstIntoApp() {
        return mLocalDataSource.isFirstIntoApp();
    }

    @Override
    public void setFirstIntoApp(boolean isFirst) {
        mLocalDataSource.setFirstIntoApp(isFirst);
    }

    @Override
    public boolean personPolicyRead() {
        return mLocalDataSource.personPolicyRead();
    }

    @Override
    public void setPersonPolicyRead(boolean isFirst) {
        mLocalDataSource.setPersonPolicyRead(isFirst);
    }

    /**
     * Reloads the login from local storage on each call and remembers it in the field, so callers
     * always see the latest saved data.
     */
    @Override
    public CommonLogonBean getLocalLoginData() {
        return mLocalLoginData = mLocalDataSource.getLocalLoginData();
    }

    /**
     * Saves first and then drops the cached copy, so the next read has to reload from local
     * storage and cannot return the previous login.
     */
    @Override
    public void setLocalLoginData(CommonLogonBean userBean) {
        mLocalDataSource.saveLocalLoginData(userBean);
        mLocalLoginData = null;
    }

    /**
     * Tags crash reports with the logged-in user's name, only once per reporter session: after a
     * name is set the id no longer equals the default and later calls do nothing.
     */
    @Override
    public void setBuglyId() {
        // The reporter id is checked first, so no local user data is loaded once an id has been
        // assigned.
        if (BUGLY_ID_DEFAULT.equals(CrashReport.getUserId())) {
            String userName = getLocalUserData().getUserName();
            // An empty user name is skipped so the reporter keeps its default id and a later call
            // can still set it.
            if (!userName.isEmpty()) {
                Timber.i("set bugly id = %s", userName);
                CrashReport.setUserId(userName);
            }
        }
    }

    /**
     * Every request that sends the user's id goes through here, so the id always comes from
     * whatever login is saved at subscription time.
     */
    @Override
    public CommonLogonBean.UserInfo getLocalUserData() {
        // Re-reads storage instead of reusing the field, so a login saved after the previous call
        // is picked up immediately.
        mLocalLoginData = mLocalDataSource.getLocalLoginData();
        // Client type 2 uses the agent info, every other type the customer info
        return getClientType() == 1 ? mLocalLoginData.getCustomerInfo()
                : getClientType() == 2 ? mLocalLoginData.getAgentInfo()
                        : mLocalLoginData.getCustomerInfo();
    }

    /**
     * The client type is read inside defer, so it reflects the stored value when the login is
     * subscribed, not when this Observable was built.
     */
    @Override
    public Observable<CommonLogonBean> login(String account, String psw) {
        return Observable.defer(() -> mRemoteDataSource.login(String.valueOf(getClientType()), account, psw)).compose(RxUtil.handleResult());
    }

    /**
     * The server is asked for the newest version for this client type; compare the answer with
     * getCurrentVersion to decide whether an update is offered.
     */
    @Override
    public Observable<UpdateApkBean> fetchVersion() {
        return Observable.defer(() -> mRemoteDataSource
                .fetchNewVersion(String.valueOf(getClientType())))
                .compose(RxUtil.handleResult());
    }

    @Override
    public int getCurrentVersion() {
        return mLocalDataSource.getCurrentVersionCode();
    }

    @Override
    public void saveNewsVersionNumber(int code) {
        mLocalDataSource.saveNewsVersionNumber(code);
    }

    /**
     * A login counts as expired only when the saved token is null; any non-null token, even an
     * empty one, returns false here.
     */
    @Override
    public boolean needReLogin() {
        return mLocalDataSource.getLocalLoginData().getToken() == null;
    }

    /**
     * Neither the client type nor the user id is sent, so this call works before any login is
     * saved.
     */
    @Override
    public Observable<CommonPhoneCodeBean> sendVerificationCode(int type, String mobileId) {
        return Observable.defer(() -> mRemoteDataSource.sendVerificationCode(type, mobileId)
                            .compose(RxUtil.handleResult()));
    }

    /**
     * The varargs array is forwarded unchanged; the order of entries must match what
     * RemoteDataSource.api024 expects, because no names are attached.
     */
    @Override
    public Observable<AgentHomeBean> api024(String... params) {
        return Observable.defer(() -> mRemoteDataSource.api024(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TransCoinBean> requestApi024_1(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api024_1(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CityBankListBean> api068(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api068(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TransListBean> api126(String... params) {
        return Observable.defer(() -> mRemoteDataSource.api126(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ChanelRightBean> api127(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api127(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TransRecordBean> api128(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api128(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TransAllBean> api129(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api129(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TransRecordBean> api116(String[] params, String queryType) {
        return Observable.defer(() -> mRemoteDataSource.api116(params,queryType)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TransDetailBean> api117(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api117(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<WithDrawReceDetai> api114(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api114(params)).compose(RxUtil.handleResult());
    }

    /**
     * Twelve search filters are sent along with the current user's id; callers may pass filters
     * they do not use as given values, since nothing here drops or checks them.
     */
    @Override
    public Observable<ChanelMineTerminalBean> queryCondition(String sn, String oldMachine, String terminalNum,
                                                                String cloudAcc, String orgNo, String model,
                                                                String region, String detailRegion, String month,
                                                                String brand, String other,String status) {
        // The arguments are forwarded in a different order from this method's signature (id, sn,
        // oldMachine, orgNo, model, terminalNum, cloudAcc, region, brand, other, detailRegion,
        // month, status); keep this mapping when changing either signature, because every value is
        // a String and a swap would still compile.
        return Observable.defer(() -> mRemoteDataSource.queryTerminalBySearchCondition(String.valueOf(getLocalUserData().getId())
                ,sn,oldMachine,orgNo,model,terminalNum,cloudAcc,region,brand,other,detailRegion,month,status))
                .compose(RxUtil.handleResult());
    }

    /**
     * Sends both the client type and the user id, each read when the stream is subscribed.
     */
    @Override
    public Observable<AgentCheckPolicyBean> requestPolicyList() {
        return Observable.defer(() -> mRemoteDataSource.requestPolicies(String.valueOf(getClientType()), String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    /**
     * Both ints are stringified before sending, e.g. tariffId 3 and eliteId 0 become "3" and "0".
     */
    @Override
    public Observable<TerminalQueryBean> postPolicyConfirm(int tariffId, int eliteId) {
        return Observable.defer(() -> mRemoteDataSource.postPolicyConfirm(String.valueOf(getLocalUserData().getId()), String.valueOf(tariffId), String.valueOf(eliteId))
                .compose(RxUtil.handleResult()));
    }

    /**
     * Paging values are sent as strings, so page 1 with size 20 goes out as "1" and "20"; any
     * bounds on them are left to the server.
     */
    @Override
    public Observable<MerchantBean> requestBindTerminals(int pageNo, int pageSize) {
        return Observable.defer(() -> mRemoteDataSource.getMerchantBindTerminals(String.valueOf(getLocalUserData().getId()), String.valueOf(pageNo), String.valueOf(pageSize))
                .compose(RxUtil.handleResult()));
    }

    @Override
    public Observable<MerchantUnbindTerminalBean> requestUnbindTerminals(int pageNo, int pageSize) {
        return Observable.defer(() -> mRemoteDataSource.fetchUnbindTerminals(String.valueOf(getLocalUserData().getId()), String.valueOf(pageNo), String.valueOf(pageSize))
                .compose(RxUtil.handleResult()));
    }

    @Override
    public Observable<AgentLastPriceDataBean> getLastPriceData() {
        return Observable.defer(() -> mRemoteDataSource.fetchAgentLastPriceData(String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    /**
     * Each int filter is stringified and sent alongside the raw status string and the current
     * user's id.
     */
    @Override
    public Observable<AgentTerminalBean> requestTerminalList(String status, int priceKey, int eliteFee, int levelPrice) {
        return Observable.defer(() -> mRemoteDataSource.requestTerminals(String.valueOf(getLocalUserData().getId()), status, String.valueOf(priceKey), String.valueOf(eliteFee), String.valueOf(levelPrice)))
                .compose(RxUtil.handleResult());
    }

    @Override
    public Observable<PaymentGoodsBean> requestPaymentGoodsInfo() {
        return Observable.defer(() -> mRemoteDataSource.fetchPaymentGoodsInfo(String.valueOf(getClientType()), String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    @Override
    public Observable<AgentTerminalManageBean> fetchTerminalsInfo() {
        return Observable.defer(() -> mRemoteDataSource.fetchTerminalManageInfo(String.valueOf(getClientType()), String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    @Override
    public Observable<AgentSelectChanelPolicyBean> fetchSelectableData() {
        return Observable.defer(() -> mRemoteDataSource.fetchSelectableData(String.valueOf(getClientType()), String.valueOf(getLocalUserData().getId())))
                .compose(RxUtil.handleResult());
    }

    public Observable<SelectablePolicyChanelBean> fetchPolicyAndChanel(int type) {
        return Observable.defer(() -> mRemoteDataSource.fetchPolicyAndChanel(type))
                .compose(RxUtil.handleResult());
    }

    /**
     * Only the name and mobile are sent, with no client type or user id, and the stream is typed
     * Object, so callers get no typed result.
     */
    @Override
    public Observable<Object> registerMerchant(String customerName, String mobile) {
        return Observable.defer(() -> mRemoteDataSource.registerMerchant(customerName, mobile)
                .compose(RxUtil.handleResult()));
    }

    @Override
    public Observable<MerchantDetailBean> requestMerchantDetail(String customerUuid) {
        return Observable.defer(() -> mRemoteDataSource.requestMerchantDetail(customerUuid, String.valueOf(getLocalUserData().getId()))
                .compose(RxUtil.handleResult()));
    }

    /**
     * Type and status are stringified; no user id is added here, so the numberKey alone identifies
     * which data is fetched.
     */
    @Override
    public Observable<AgentChanelDataBean> getChanelData(int type, String numberKey, int status) {
        return Observable.defer(() -> mRemoteDataSource.fetchAgentChanelData(String.valueOf(type), numberKey, String.valueOf(status))
                .compose(RxUtil.handleResult()));
    }

    /**
     * The terminal list is moved to the first argument and the current user's id is inserted
     * third, ahead of the remaining fee values, in the order RemoteDataSource.setAgentFreeRate
     * takes.
     */
    @Override
    public Observable<Object> setAgentFreeRate(String feeCash, String feeWechatAlipay, String feeD1, String deductMonth, String monthCardFee, String monthGiving, List<AgentTerminalRegionBean.SnNumber> queryMap) {
        return Observable.defer(() -> mRemoteDataSource.setAgentFreeRate(queryMap, feeCash, String.valueOf(getLocalUserData().getId()), feeWechatAlipay, feeD1, deductMonth, monthCardFee, monthGiving)
                .compose(RxUtil.handleResult()));
    }

    @Override
    public Observable<SearchTerminalInfo> queryTerminalByNumber(String terminalNumber) {
        return Observable.defer(() -> mRemoteDataSource.queryTerminalByNumber(String.valueOf(getLocalUserData().getId()), terminalNumber)
                .compose(RxUtil.handleResult()));
    }

    /**
     * Overload of the one-argument query that also passes status and type; both send the current
     * user's id first.
     */
    @Override
    public Observable<SearchTerminalInfo> queryTerminalByNumber(String terminalNumber, String status, String type) {
        return Observable.defer(() -> mRemoteDataSource.queryTerminalByNumber(String.valueOf(getLocalUserData().getId()), terminalNumber, status, type)
                .compose(RxUtil.handleResult()));
    }

    /**
     * Not part of the DataSource interface; count is stringified and the start/end serial numbers
     * are passed through as given.
     */
    public Observable<AgentTerminalRegionBean> queryTerminalListByRange(String terminalType, int count, String startSn, String endSn) {
        return Observable.defer(() -> mRemoteDataSource.queryTerminalListByRange(String.valueOf(getLocalUserData().getId()), terminalType, String.valueOf(count), startSn, endSn)
                .compose(RxUtil.handleResult()));
    }

    /**
     * These share-record calls take the parameter array plus one extra field and attach no local
     * user data.
     */
    @Override
    public Observable<ObserveKouKuanBean> api118(String[] params, String shareType) {
        return Observable.defer(() -> mRemoteDataSource.api118(params, shareType)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<KouKuanListBean> api119(String[] params, String customerId) {
        return Observable.defer(() -> mRemoteDataSource.api119(params, customerId)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ObserveKouKuanBean> api124(String[] params, String shareType) {
        return Observable.defer(() -> mRemoteDataSource.api124(params, shareType)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ObserveKouKuanDetBean> api125(String[] params, String shareCodeMoreCurrent) {
        return Observable.defer(() -> mRemoteDataSource.api125(params, shareCodeMoreCurrent)).compose(RxUtil.handleResult());
    }


    /**
     * Unlike the methods above that read getLocalUserData, this and the calls that follow it send
     * only what the caller passes.
     */
    @Override
    public Observable<CustomerInfoData> getCustomerInfo(String... params) {
        return Observable.defer(() -> mRemoteDataSource.getCustomerInfo(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ContractListBean> api417(String[] params, String type) {
        return Observable.defer(() -> mRemoteDataSource.api417(params, type)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CustomerInfosBean> api413(String[] params, String type) {
        return Observable.defer(() -> mRemoteDataSource.api413(params, type)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ContractMerchantBean> api429(String[] params, String contractType) {
        return Observable.defer(() -> mRemoteDataSource.api429(params, contractType)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ContractMerchantListBean> api430(String[] params, String contractType) {
        return Observable.defer(() -> mRemoteDataSource.api430(params, contractType)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> api_416(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api416(params)).compose(RxUtil.handleResult());
    }

    /**
     * Sends client type and user id read at subscription time together with the serial number.
     */
    @Override
    public Observable<AgentParamBean> queryRateParams(String serialNumber) {
        return Observable.defer(() -> mRemoteDataSource.queryRateParams(String.valueOf(getClientType()), String.valueOf(getLocalUserData().getId()), serialNumber)
                .compose(RxUtil.handleResult()));
    }

    @Override
    public Observable<Object> canleBindTerMinal(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.canleBindTerMinal(params)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> api_421(String[] params) {
        return Observable.defer(() -> mRemoteDataSource.api_421(params)).compose(RxUtil.handleResult());
    }

    /**
     * All three strings are forwarded as given, with no client type or user id added.
     */
    @Override
    public Observable<Object> api_272(String type, String priceInfo, String signInfo) {
        return Observable.defer(() -> mRemoteDataSource.api_272(type, priceInfo, signInfo)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> api_271(String phone) {
        return Observable.defer(() -> mRemoteDataSource.api_271(phone)).compose(RxUtil.handleResult());
    }

    /**
     * Nine caller-supplied strings go to the remote source in the same order they are declared
     * here.
     */
    @Override
    public Observable<Object> doCallbackRequest(String policyId, String id, String toAgentId, String orderNo, String amount, String upwardType, String record, String sns, String num) {
        return Observable.defer(() -> mRemoteDataSource.fetchCallbackRequestData(policyId, id, toAgentId, orderNo, amount, upwardType, record, sns, num)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CallBackRecordBean> getCallbackInfo(String accountType, String id, String month, String type, String page, String pageSize) {
        return Observable.defer(() -> mRemoteDataSource.fetchCallbackRecordData(accountType, id, month, type, page, pageSize)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> doCallbackOperate(String accountType, String id, String revokeId, String state) {
        return Observable.defer(() -> mRemoteDataSource.fetchCallbackTypeData(accountType, id, revokeId, state)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CallBackRdDetailBeanPa> getCallbackDetailInfo(String accountType, String id, String revokeId) {
        return Observable.defer(() -> mRemoteDataSource.fetchCallbackDetailData(accountType, id, revokeId)).compose(RxUtil.handleResult());
    }

    /**
     * Every filter, including the date range and ts, is passed through as a string unchanged.
     */
    @Override
    public Observable<ScreenIncomeBean> requestApi120(String type, String payType, String creditType, String state, String value, String dateStart, String dateEnd, String ts) {
        return Observable.defer(() -> mRemoteDataSource.fetchScreenIncome(type, payType, creditType, state, value, dateStart, dateEnd, ts)).compose(RxUtil.handleResult());
    }

    /**
     * Unlike the id-based requests above, account type and id come from the caller, so they may
     * belong to someone other than the saved login.
     */
    @Override
    public Observable<TerminalChangePriceData> getTerminalChangePriceInfo(String accountType, String id, String page, String pageSize, String type, String policyId, String startTime, String endTime, String startSn, String endSn, String param) {
        return Observable.defer(() -> mRemoteDataSource.fetchTerminalChangePriceInfo(accountType, id, page, pageSize, type, policyId, startTime, endTime, startSn, endSn, param)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TerminalChangePriceData> getChangePriceRecord(String sn, String currentTime, String wayCode, String cloudSetupNo) {
        return Observable.defer(() -> mRemoteDataSource.fetchChangePriceRecord(sn, currentTime, wayCode, cloudSetupNo)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ChanelMineTerminalBean> getChannelMineTerminalInfo(String userId, String agentUserId, String url, String terMinalSpn) {
        return Observable.defer(() -> mRemoteDataSource.fetchChannelMineInfoData(userId, agentUserId, url, terMinalSpn)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TerminalChangePriceData> getInvalidRate(String mid, String currentTime, String wayCode, String cardType, String dateTime) {
        return Observable.defer(() -> mRemoteDataSource.fetchInvalidRate(mid, currentTime, wayCode, cardType, dateTime)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CloudParamData> getCloudParamsInfo(String sn, String mid, String wayCode, String fee) {
        return Observable.defer(() -> mRemoteDataSource.fetchCloudParamsData(sn, mid, wayCode, fee)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<ModifyParamsData> getChangePriceModifyParams(String bindNo, String paramSn, String customNo) {
        return Observable.defer(() -> mRemoteDataSource.fetchChangePriceModifyParams(bindNo, paramSn, customNo)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> requestModifyParams(String accountType, String id, String customerId, String txnRate, String txnFee, String debitFeeRate, String debitHighestAmount) {
        return Observable.defer(() -> mRemoteDataSource.fetchModifyParamsData(accountType, id, customerId, txnRate, txnFee, debitFeeRate, debitHighestAmount)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<WithDrawData> getTakeMoneyInfo(String batchNo, String queryStatus, String prizeType) {
        return Observable.defer(() -> mRemoteDataSource.fetchTakeMoneyInfoData(batchNo, queryStatus, prizeType)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<HeXiaoInfo> getHeXiaoInfo(String sn, String mid, String key, String prizeType, String queryDate) {
        return Observable.defer(() -> mRemoteDataSource.fetchHeXiaoInfoData(sn, mid, key, prizeType, queryDate)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TerminalDetailData> getTerminalDetailInfo(String sn, String mid, String wayCode) {
        return Observable.defer(() -> mRemoteDataSource.fetchTerminalInfoData(sn, mid, wayCode)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> setSingleCloParInfo(String sn, String mid, String priceType, String createTime) {
        return Observable.defer(() -> mRemoteDataSource.setSinleParData(sn, mid, priceType, createTime)).compose(RxUtil.handleResult());
    }

    /**
     * The serial list is moved to the first argument when forwarding; the remaining strings keep
     * their relative order.
     */
    @Override
    public Observable<Object> setPiliangInfo(String priceType, String createTime, String defaultType, List<CompanyBean> sns, String defaultValue) {
        return Observable.defer(() -> mRemoteDataSource.setPiliangData(sns, priceType, createTime, defaultType, defaultValue)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CloudParRecordBean> getReRecordInfo(String mid, String spn) {
        return Observable.defer(() -> mRemoteDataSource.getCloReRecordInfo(mid, spn)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<RateRange> getUpdateParamsInfo(String sn, String mid, String wayCode) {
        return Observable.defer(() -> mRemoteDataSource.getCloRateRangeInfo(sn, mid, wayCode)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> getModifyCloParamsInfo(String sn, String resetParam, String cashFee1Type, String cashFee2Type, String deductDateType, String cardParamType) {
        return Observable.defer(() -> mRemoteDataSource.getModifyParInfo(sn, resetParam, cashFee1Type, cashFee2Type, deductDateType, cardParamType)).compose(RxUtil.handleResult());
    }

    /**
     * Sends the client type plus stringified paging, e.g. page 2 with limit 10 becomes "2" and
     * "10"; no user id is added.
     */
    @Override
    public Observable<AgentDeductBean> requestDeductionRecord(int page, int limit) {
        return Observable.defer(() -> mRemoteDataSource.fetchDeductionRecord(String.valueOf(getClientType()), String.valueOf(page), String.valueOf(limit)))
                .compose(RxUtil.handleResult());
    }

    /**
     * The agent id is caller-supplied, so the stored login is not consulted for this or the
     * debit-card calls that follow.
     */
    @Override
    public Observable<AgentDebitCardFeeData> getLoginBitCardParamsInfo(String agentId) {
        return Observable.defer(() -> mRemoteDataSource.getLoginBitCardParamsInfo(agentId)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<TaxPointRecordData> getTaxPointRecords(String mid) {
        return Observable.defer(() -> mRemoteDataSource.getTaxPointRecords(mid)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<BitCardRecordData> getBitCardRecordList(String agentId) {
        return Observable.defer(() -> mRemoteDataSource.getBitCardRecordList(agentId)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> getUpdateDebiCardParInfo(String agentId, String debitFeeRate, String debitHighestAmount, String debitFee) {
        return Observable.defer(() -> mRemoteDataSource.getUpdateDebiCardParInfo(agentId, debitFeeRate, debitHighestAmount, debitFee)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<Object> getSettingBiCardParInfo(String agentId, String debitFeeRate, String debitHighestAmount,String debitFee) {
        return Observable.defer(() -> mRemoteDataSource.getSettingDebiCardParInfo(agentId, debitFeeRate, debitHighestAmount,debitFee)).compose(RxUtil.handleResult());
    }

    /**
     * Takes two ids, the logged-in agent's and the target agent's, both supplied by the caller.
     */
    @Override
    public Observable<Object> getUpdateDebiCardParInfoByType(String loginAgentId, String agentId, String debitFeeRate, String debitHighestAmount, String upType) {
        return Observable.defer(() -> mRemoteDataSource.getUpdateDebiCardParInfoByType(loginAgentId, agentId, debitFeeRate, debitHighestAmount, upType)).compose(RxUtil.handleResult());
    }

    /**
     * Paging arrives already as strings and is passed through without conversion.
     */
    @Override
    public Observable<CallBackRecordBean> api_150(String id, String month, String page, String pageSize) {
        return Observable.defer(() -> mRemoteDataSource.api_150(id, month, page, pageSize)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CallBackRecordBean> api_151(String id, String month, String page, String pageSize) {
        return Observable.defer(() -> mRemoteDataSource.api_151(id, month, page, pageSize)).compose(RxUtil.handleResult());
    }

    @Override
    public Observable<CallBackRdDetailBeanPa> requestApi152(String id, String loanId) {
        return Observable.defer(() -> mRemoteDataSource.api_152(id, loanId)).compose(RxUtil.handleResult());
    }

    /**
     * Not declared on DataSource, so only code holding a UserRepository can call it; the four
     * values are forwarded in the same order.
     */
    public Observable<Object> requestApi051(String posNum, String keyNum, String sn, String routerInfo) {
        return Observable.defer(() -> mRemoteDataSource.api_051(posNum, keyNum, sn,routerInfo)).compose(RxUtil.handleResult());

    }
}
