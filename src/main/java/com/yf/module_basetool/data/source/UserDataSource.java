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

import i4.n_2;

import java.util.List;

/**
 * Most requests take String varargs, so the compiler checks neither their count nor their order.
 * Callers must pass values in the order the implementation reads them. Every call wraps its
 * payload in BaseHttpResultBean.
 */
public interface UserDataSource extends DataSource {

    n_2<BaseHttpResultBean<CommonLogonBean>> login(String... param);

    n_2<BaseHttpResultBean<MerchantBean>> getMerchantBindTerminals(String... param);

    /**
     * Despite the parameter name, several strings may be passed.
     */
    n_2<BaseHttpResultBean<MerchantDetailBean>> requestMerchantDetail(String... merchantId);

    n_2<BaseHttpResultBean<MerchantUnbindTerminalBean>> fetchUnbindTerminals(String... param);

    n_2<BaseHttpResultBean<SearchTerminalInfo>> queryTerminalByNumber(String... param);

    n_2<BaseHttpResultBean<AgentCheckPolicyBean>> requestPolicies(String id,String bankcardId);

    n_2<BaseHttpResultBean<Object>> registerMerchant(String mobile, String terminalSn);

    /**
     * requestType is a plain int code and is not checked here.
     */
    n_2<BaseHttpResultBean<CommonPhoneCodeBean>> sendVerificationCode(int requestType, String mobile);

    n_2<BaseHttpResultBean<UpdateApkBean>> fetchNewVersion(String... param);


    n_2<BaseHttpResultBean<AgentParamBean>> queryRateParams(String... param);

    n_2<BaseHttpResultBean<AgentChanelDataBean>> fetchAgentChanelData(String... param);

    n_2<BaseHttpResultBean<AgentTerminalBean>> requestTerminals(String... param);

    n_2<BaseHttpResultBean<AgentTerminalRegionBean>> queryTerminalListByRange(String... param);

    n_2<BaseHttpResultBean<PaymentGoodsBean>> fetchPaymentGoodsInfo(String... param);

    /**
     * The terminal list is passed separately, and the fee rate strings follow it as varargs.
     */
    n_2<BaseHttpResultBean<Object>> setAgentFreeRate(List<AgentTerminalRegionBean.SnNumber> paramList,String... feeRate);

    n_2<BaseHttpResultBean<TerminalQueryBean>> postPolicyConfirm(String... param);

    n_2<BaseHttpResultBean<AgentDeductBean>> fetchDeductionRecord(String... param);

}
