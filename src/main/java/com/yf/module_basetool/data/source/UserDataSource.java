/*
 * Contract for the app's network calls.
 */
package com.yf.module_basetool.data.source;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.PaymentGoodsBean;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.AgentParamBean;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantDetailBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;
import com.yf.module_bean.agent.home.TerminalQueryBean;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonLogonBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each method returns an RxJava Observable that emits a BaseHttpResultBean wrapping the typed
 * response, so callers choose schedulers and subscribe. Most methods take String varargs. This
 * interface does not fix what each position means, so callers must pass arguments in the order
 * that the implementing class reads them.
 */
public interface UserDataSource {

    Observable<BaseHttpResultBean<CommonLogonBean>> login(String... param);

    Observable<BaseHttpResultBean<MerchantBean>> getMerchantBindTerminals(String... param);

    Observable<BaseHttpResultBean<MerchantDetailBean>> requestMerchantDetail(String... merchantId);

    Observable<BaseHttpResultBean<MerchantUnbindTerminalBean>> fetchUnbindTerminals(String... param);

    Observable<BaseHttpResultBean<SearchTerminalInfo>> queryTerminalByNumber(String... param);

    /**
     * Unlike the varargs methods, this one takes its two identifiers as separate named parameters.
     */
    Observable<BaseHttpResultBean<AgentCheckPolicyBean>> requestPolicies(String id,String bankcardId);

    Observable<BaseHttpResultBean<Object>> registerMerchant(String mobile, String terminalSn);

    /**
     * requestType is an int, which the implementation uses to tell apart the kinds of code
     * request.
     */
    Observable<BaseHttpResultBean<CommonPhoneCodeBean>> sendVerificationCode(int requestType, String mobile);

    Observable<BaseHttpResultBean<UpdateApkBean>> fetchNewVersion(String... param);


    /**
     * A blank line separates this group of methods, which return agent-side beans, from the login
     * and merchant calls above.
     */
    Observable<BaseHttpResultBean<AgentParamBean>> queryRateParams(String... param);

    Observable<BaseHttpResultBean<AgentChanelDataBean>> fetchAgentChanelData(String... param);

    Observable<BaseHttpResultBean<AgentTerminalBean>> requestTerminals(String... param);

    Observable<BaseHttpResultBean<AgentTerminalRegionBean>> queryTerminalListByRange(String... param);

    Observable<BaseHttpResultBean<PaymentGoodsBean>> fetchPaymentGoodsInfo(String... param);

    /**
     * Takes the terminal SnNumber entries as a list, followed by the rate values as varargs.
     */
    Observable<BaseHttpResultBean<Object>> setAgentFreeRate(List<AgentTerminalRegionBean.SnNumber> paramList,String... feeRate);

    Observable<BaseHttpResultBean<TerminalQueryBean>> postPolicyConfirm(String... param);

    Observable<BaseHttpResultBean<AgentDeductBean>> fetchDeductionRecord(String... param);

}
