/*
 * Gathers shared constants: request and result codes, extra keys, SharedPreferences keys, date
 * format patterns, login type codes and image type codes. Only the values matter at runtime. A
 * stored key is the string value, so changing a value leaves earlier saved data under the old key,
 * while renaming the constant changes nothing. The int codes are compared by value, so each must
 * stay distinct within the set it is compared against.
 */
package com.yf.module_basetool.constclass;

/**
 * @类的功能描述 常量值
 */
public final class CommonConst {

    /**
     * Number of items per page for paged list loading.
     */
    public final static int RV_PAGE_SIZE = 20;
    /**
     * The request codes here all differ from one another, so an onActivityResult handler can tell
     * the sources apart by value; for example, 777, 778 and 779 separate the three camera flows.
     */
    public final static int BANK_RQ_CODE = 999;
    public final static int BANK_Result_CODE = 886;
    public final static int CHANEL_RQ_CODE = 888;
    public final static int CAMERA_RQ_CODE = 777;
    public final static int MERCHANT_CAMERA_RQ_CODE = 778;
    public final static int MERCHANT_CAMERA_BANK_RQ_CODE = 779;
    /**
     * Result codes, as opposed to request codes. They are compared against the result code, not
     * the request code.
     */
    public final static int AUTHOR_RESULT_CODE = 222;//认证完成后返回
    public final static int WITHDRAW_TYPE = 111;//提现结果
    public final static int WITHDRAW_RESULT = 333;//提现结果

    /**
     * Extra keys: sender and receiver must use the same constant, because the string value is what
     * the lookup matches.
     */
    public final static String KEY_AGENT_ID = "KEY_AGENT_ID";
    public final static String KEY_CONTRACT_MANAGE_TYPE = "KEY_CONTRACT_MANAGE_TYPE";//合同类型 升级或降级
    public final static String KEY_MOBILE = "KEY_MOBILE";
    public final static String KEY_NAME = "KEY_NAME";
    public final static String KEY_TERMINAL_TYPE = "KEY_TERMINAL_TYPE";
    public final static String KEY_TERMINALFROM_TYPE="KEY_FROM_TYPE";
    public final static String KEY_BANK_SELECT_TYPE = "KEY_BANK_SELECT_TYPE";
    public final static String KEY_KAIHU_TYPE = "KEY_KAIHU_TYPE";//开户行查询
    public final static String KEY_NEWS_TYPE = "KEY_NEWS_TYPE";
    public final static String KEY_CALLBACK_TYPE = "KEY_NEWS_TYPE";
    public static String SP_ISSALETYPE = "SP_ISSALETYPE";//是否是业务员
    public final static String SP_EXAMINE_STATE = "SP_EXAMINE_STATE";//审核状态
    public static String SP_ORGCODE="SP_ORGCODE";//机构号


    /**
     * 测试 代理人
     */
    public final static String TEST_AGENT_ID = "99999999999";

    /**
     * 关于每月政策 日期的格式化
     */
    public static final String DATE_PATTERN_TO_DAY = "yyyy-MM-dd";//年月日

    /**
     * In standard Java date pattern letters, MM is month, mm is minute and HH is the 24-hour
     * clock. The three patterns extend one another from day to minute to second precision.
     */
    public static final String DATE_PATTERN_TO_MINUTE = "yyyy-MM-dd HH:mm";//精确分钟

    public final static String DATE_PATTERN_TO_SECOND = "yyyy-MM-dd HH:mm:ss";//精确到秒


    /**
     * 登录的类型
     */
    public final static String LOGON_TYPE = "LOGON_TYPE";
    /**
     * Int values stored under LOGON_TYPE. They start at 1, so 0 matches none of the three login
     * types.
     */
    public final static int LOGON_USER = 1;
    public final static int LOGON_AGENT = 2;
    public final static int LOGON_SALE = 3;


    /* ====================================================== 以下是 shapredPreference的内容 ====================================================== */
    /**
     * 首次启动的标记
     */

    public final static String SP_COMMON_IS_FIRST_START_APP = "COMMON_IS_FIRST_START_APP";

    public final static String ISQRRATE = "KEY_ISQRRATE";
    /**
     * 保存当前用户选择的 返回 跳转的页面
     */
    public final static String SP_JUMP_TAG = "SP_JUMP_TAG";

    /**
     * 个人认证通用的 key
     */
    public final static String PERSONAL_AUTHOR = "personal_author";
    public final static String PERSONAL_AUTHOR_TIME = "personal_author_time";

    /**
     * 保存最后一次登录的时间
     */
    public final static String SP_USER_LAST_LOGIN_TIME = "sp_user_last_login_time";

    /**
     * 新的版本号
     */
    public final static String SP_NEW_VERSION_NUM = "sp_new_version_num";

    /**
     * 新的版本升级策略
     */
    public final static String SP_POLICY_READ = "SP_POLICY_READ";

    /**
     * 记住输入的账号密码，保存到本地，并进行明文显示和忘记密码，进行密码的反显输入
     */

    public final static String SP_LOCAL_MOBILE = "sp_local_mobile";
    public final static String SP_LOCAL_PWD = "sp_local_pwd";

    /**
     * 是否记住密码  如果不记住密码 直接enable false 第一次加载可以记住密码
     */
    public final static String SP_REMEMBER_PWD_STATUS = "SP_REMEMBER_PWD_STATUS";


    /**
     * token
     * <p></p>
     * authState:  0 未认证 1 银行卡  2 企业
     * 技术信息表  银行认证状态
     * <p></p>
     * bankState   0：未认证     1：已认证     2：正在审核
     * taxState  开通交易状态： 0未开通  1已开通
     * <p></p>
     * passwordStatus : 0 初始登录 1重复登录 2 没有做实名认证状态   用户是否第一次登录，或者是实名认证还没做
     * <p></p>
     * 设备绑定状态 0---未绑定， 1---绑定中，2---已绑定。
     */
    public final static String SP_Token = "SP_Token";
    /**
     * The stored key is the string value, not the constant name; for example, SP_AuthState is
     * saved as SP_authState.
     */
    public final static String SP_USERNAME = "SP_USERNAME";
    public final static String SP_CustomerId = "SP_CustomerId";
    public final static String SP_AuthState = "SP_authState";
    public final static String SP_BANK_STATE = "SP_BANK_STATE";
    public final static String SP_DEVICE_IS_ACT = "SP_DEVICE_IS_ACT";
    public final static String SP_DEVICE_ACT_AMOUNT = "SP_DEVICE_ACT_AMOUNT";
    public final static String SP_TAXSTATE = "SP_TAXSTATE";
    public final static String SP_PASSWORDSTATUS = "SP_PASSWORDSTATUS";
    public final static String SP_BIND_DEVICE_STATUS = "SP_BIND_DEVICE_STATUS";
    /**
     * 考虑到去认证 和去查看银行卡  不能去完成实名认证 手机号和密码
     */

    public final static String SP_LogonMobile = "SP_LogonMobile";
    /**
     * Written under its own key, separate from SP_LOCAL_MOBILE and SP_LOCAL_PWD, so each of the
     * two pairs is read back independently.
     */
    public final static String SP_LogonPWD = "SP_LogonPwd";


    public final static String SP_BANK_IS_TIP = "SP_BANK_IS_TIP";
    public final static String SP_TAXSTATE_IS_TIP = "SP_TAXSTATE_IS_TIP";


    /**
     * The value is uppercase while the constant name is mixed case, and only the value is used as
     * the key.
     */
    public final static String Cloud_RaStatus = "CLOUD_RASTATUS";
    //代理人级别  0-最低级别 1-一级代理 依次增加1
    public final static String SP_AGENT_LEVEL = "SP_AGENT_LEVEL";
    /**
     * Its key string equals its constant name, as with most SP_ entries in this class.
     */
    public final static String SP_AUTHENTICATIONSTATUS = "SP_AUTHENTICATIONSTATUS";


    /**
     * 业务员相关内容
     */
    public final static String SP_SALE_USERNAME = "SP_SALE_USERNAME";//业务员用户名
    public final static String SP_SALE_MOBILE = "SP_SALE_MOBILE";//业务员手机号 也是工号
    public final static String SP_SALE_REALNAME = "SP_SALE_REALNAME";//业务员真实姓名
    public final static String SP_SALE_ROLENAME = "SP_SALE_ROLENAME";//业务员角色名 比如业务经理
    public final static String SP_SALE_OPID = "SP_SALE_OPID";//业务员id
    public final static String SP_SALE_ORGNAME = "SP_SALE_ORGNAME";//业务员机构
    public final static String SP_SALE_EMAIL = "SP_SALE_EMAIL";//业务员邮箱

    /**
     * Another SharedPreferences key whose value equals its name.
     */
    public final static String SP_REMARKNODE = "SP_REMARKNODE";

    /**
     * 个人版是否是vip
     */
    public final static String SP_USER_ISVip = "SP_USER_ISVip";

    /**
     * 邀请码
     */
    public final static String SP_INVITATION_CODE = "SP_INVITATION_CODE";

    /**
     * 是否是购买VIP
     */
    public final static String SP_IS_BUY_VIP = "SP_IS_BY_VIP";

    /**
     * Bugly 的 app id
     */

    public static  String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static  String BUGLY_AGENT_APP_ID = "YOUR_BUGLY_AGENT_APP_ID";

    /**
     * 商户认证时候保存到shared的key
     */
    public final static String SP_USER_IDCard = "SP_USER_IdCard";


    /**
     * Unlike most keys here, the value is lowercase, so a lookup must use this exact spelling.
     */
    public final static String SP_GET_MAC = "sp_get_mac";


    /**
     * 通知的页面的模块的参数
     */
    public final static String COMMON_NEWS_TYPE = "COMMON_NEWS_TYPE";//消息的类型
    public final static String COMMON_NEWS_READ_STATUS = "COMMON_NEWS_READ_STATUS";//阅读状态 0未读 1已读
    public final static String COMMON_NEWS_DETAIL_TIME = "COMMON_NEWS_DETAIL_TIME";//消息的时间
    public final static String COMMON_NEWS_DETAIL_TITLE = "COMMON_NEWS_DETAIL_TITLE";//消息的标题
    public final static String COMMON_NEWS_DETAIL_TYPE = "COMMON_NEWS_DETAIL_TYPE";//消息的类型
    public final static String COMMON_NEWS_DETAIL = "COMMON_NEWS_DETAIL";//参数 详情
    public final static String COMMON_NEWS_DETAIL_MESSAGE_ID = "COMMON_NEWS_DETAIL_MESSAGE_ID";//参数 信息id


    /**
     * 合同管理 签约类型
     */
    public final static String KEY_TRANS_TYPE = "KEY_TRANS_TYPE";//交易类型


    /**
     * 可以直接点击立即申请 申请结果要和换资料 特殊处理（翻转处理）
     */
    public final static String SP_KH_XY_APPLYTYPE = "SP_KH_XY_APPLYTYPE";
    /**
     * 商户上传的图片类型定义
     * 1--身份证正面，2--身份证反面，3--银行卡正面，4--手持身份证
     */
    public final static int KEY_IMAGETYPE_ONE = 1;
    /**
     * The values follow the order in the Javadoc above: 1 and 2 are the two ID card sides, 3 is
     * the bank card front and 4 is the handheld ID photo.
     */
    public final static int KEY_IMAGETYPE_TWO = 2;
    public final static int KEY_IMAGETYPE_THREE = 3;
    public final static int KEY_IMAGETYPE_FOUR = 4;


    /**
     * 下载二维码的
     */
    public final static String SP_QR_URL = "SP_QR_URL";


}
