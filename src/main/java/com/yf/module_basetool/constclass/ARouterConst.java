/*
 * Holds ARouter path strings, one per routed screen, split into shared, personal-edition and
 * agent-edition sections. Each value must equal the path in a target's @Route annotation for
 * navigation to find that screen. Every path has the form /group/name. ARouter takes the first
 * segment as the route group, so these paths fall into the common, user and agent groups.
 */
package com.yf.module_basetool.constclass;

/**
 * @类的功能描述  ARouter的常量值
 */
public final class ARouterConst {


    /* ====================================================== 以下是公有的分组路由 ====================================================== */
    /**
     * 公有的
     */
    public static final String ARouter_ACT_URL_COMMOM_BRANCH_BANK = "/common/SelectBranchBankActivity";

    public static final String ARouter_ACT_URL_COMMON_LOGON = "/common/ActCommonLogon";//通用部分的 登录
    public static final String ARouter_ACT_URL_COMMON_REGISTER = "/common/ActCommonRegister";//通用部分的 注册
    public static final String ARouter_ACT_URL_COMMON_AUTH_RESULT = "/common/ActCommonAuthProgress";//通用部分的 商户认证进度

    /**
     * Matching is on the exact string, including letter case, so a value written here must be
     * copied character for character into the target's annotation.
     */
    public static final String ARouter_ACT_URL_COMMOM_AUTH = "/common/ActCommonAuth";//通用认证
    public static final String ARouter_ACT_URL_COMMOM_BANK_CARD_ADD = "/common/ActCommonBankCardAdd";//添加银行卡
    public static final String ARouter_ACT_URL_COMMOM_BANK_CARD_SOURCE = "/common/ActCommonBankCardSource";//选择借记卡类型界面
    public static final String ARouter_ACT_URL_COMMOM_BANK_CARD = "/common/ActCommonBankCard";//银行卡管理
    public static final String ARouter_ACT_URL_COMMOM_FORGET_PWD = "/common/ActCommonForgetPassword";//忘记密码
    public static final String ARouter_ACT_URL_COMMOM_UPDATE_PWD = "/common/ActCommonUpdatePassword";//修改密码
    public static final String ARouter_ACT_URL_COMMON_SETTING = "/common/ActCommonSetting";//设置的主页

    public static final String ARouter_ACT_URL_COMMOM_NEWS = "/common/ActCommonNews";//消息 的主页
    public static final String ARouter_ACT_URL_COMMOM_NEWS_DETAIL = "/common/ActCommonNewsDetail";//消息详情


    /* ====================================================== 以下是个人版的路由 ====================================================== */
    /**
     * 个人版的
     */
    public static final String ARouter_ACT_URL_USER_MAIN = "/user/ActUserMain";//个人版首页
    public static final String ARouter_ACT_URL_USER_BIND_DEVICE = "/user/ActUserBindingDevice";//绑定终端
    public static final String ARouter_ACT_URL_USER_BANKCARD_VALID = "/user/ActUserCreditCardValidate";//信用卡验证
    /**
     * Its first segment places this path in the user group, the same as the other personal-edition
     * routes around it.
     */
    public static final String ARouter_ACT_URL_MERCHANT_AUTH = "/user/ActUserMerchantCertification";//商户认证


    /* ====================================================== 以下是代理版的路由 ====================================================== */
    /**
     * 代理版的首页的 路由地址
     */
    public static final String ARouter_ACT_URL_AGENT_MAIN = "/agent/ActAgentMain";


    public static final String ARouter_ACT_URL_AGENT_SEARCH_RESULT = "/agent/SearchResult";//搜索页面
    /**
     * Underscores and mixed case in the last segment are ordinary characters to ARouter; only the
     * leading segment chooses the group.
     */
    public static final String ARouter_ACT_URL_AGENT_TERMINAL_DETAIL = "/agent/Terminal_Detail";
    public static final String ARouter_ACT_URL_AGENT_INVALID_RATE = "/agent/Invalid_Rate";//失效费率
    public static final String ARouter_ACT_URL_AGENT_TERMINAL_CHANGEPRICE = "/agent/TerminalChangePrice";//终端调价
    public static final String ARouter_ACT_URL_AGENT_SEARCH_CHANGEPRICE_RESULT = "/agent/SearchChangePriceResult";//调价搜索
    public static final String ARouter_ACT_URL_AGENT_CHANGEPRICE_RECORD = "/agent/ChangePrice_Record";
    public static final String ARouter_ACT_URL_AGENT_CHANGEPRICE_DETAIL = "/agent/ChangePrice_Detail";
    public static final String ARouter_ACT_URL_AGENT_SCREEN_CHANGEPRICE = "/agent/Screen_ChangePrice";//调价筛选首页

    public static final String ARouter_ACT_URL_AGENT_LASTPRICE = "/agent/ActAgentLastPrice";//拿货价格上调
    public static final String ARouter_ACT_URL_AGENT_LASTPRICE_OBSERVE_DETAIL = "/agent/LastPrice_Observe_Detail";//调价明细
    public static final String ARouter_ACT_URL_AGENT_MY_BALANCECARD = "/agent/MyBalanceCardActivity";//收款卡管理
    public static final String ARouter_ACT_URL_AGENT_STUDY_LESSON = "/agent/StudyLesson";//学习课程 页面
    public static final String ARouter_ACT_URL_AGENT_HEXIAO = "/agent/HeXiao";//核销页面
    public static final String ARouter_ACT_URL_AGENT_HEXIAO_DETAIL = "/agent/HeXiaoDetail";//核销详情页面
    public static final String ARouter_ACT_URL_AGENT_CALLBACK_RECOD = "/agent/CallBackRecord";//回拨记录界面
    public static final String ARouter_ACT_URL_AGENT_CALLBACK_DETAIL = "/agent/CallBackDETAIL";//回拨记录详情界面

    /**
     * No spaces around the equals sign here, but the value keeps the same /agent/name form as the
     * rest of the agent section.
     */
    public static final String ARouter_ACT_URL_AGENT_TERMINAL_CALLBACK="/agent/TerminalCallBackActivity";

    public static final String ARouter_ACT_URL_AGENT_TAKEMONEY_RECORD="/agent/TakeMoneyRecord";


    /**
     * 我的渠道页面
     */
    public static final String ARouter_ACT_URL_AGENT_CHANNEL_MINE_TERMINAL = "/agent/Channel_Mine_Terminal";


}
