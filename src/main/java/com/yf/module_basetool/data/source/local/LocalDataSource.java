/*
 * Keeps app flags and the logged-in user's profile in shared preferences through SPTool, using
 * fixed string keys. The client type read from LOGON_TYPE decides whether the customer fields
 * (type 1) or the agent fields (type 2) are written and read. Save and restore therefore only
 * round-trip when the client type is the same at both times. Any other type stores and restores
 * only the token, VIP flags and login time.
 */
package com.yf.module_basetool.data.source.local;

import android.content.Context;

import com.yf.module_basetool.data.source.SPDataSource;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.main.logon.CommonLogonBean;

import javax.inject.Inject;

public class LocalDataSource implements SPDataSource,AppDataSource {

    /**
     * Injected Context used for every preference read and write, and for looking up the app
     * version.
     */
    private final Context mContext;

    @Inject
    public LocalDataSource(Context context){
        this.mContext = context;
    }

    @Override
    public int getCurrentVersionCode() {
        return AppUtil.getAppVersionCode(mContext);
    }

    @Override
    public boolean personPolicyRead() {
        // Returns false until setPersonPolicyRead has stored a value.
        return SPTool.getBoolean(mContext,"SP_POLICY_READ",false);
    }

    @Override
    public void setPersonPolicyRead(final boolean isRead) {
        SPTool.put(mContext,"SP_POLICY_READ",isRead);
    }

    @Override
    public boolean isFirstIntoApp() {
        // Defaults to true when the key is absent, so a fresh install counts as a first start
        // until setFirstIntoApp(false) is called.
        return SPTool.getBoolean(mContext,"COMMON_IS_FIRST_START_APP",true);
    }

    @Override
    public void setFirstIntoApp(boolean isFirst) {
        SPTool.put(mContext,"COMMON_IS_FIRST_START_APP",isFirst);
    }

    @Override
    public int getClientType() {
        // Defaults to 1 (customer) when LOGON_TYPE is unset. This class reads the key but never
        // writes it.
        return SPTool.getInt(mContext,"LOGON_TYPE",1);
    }

    @Override
    public void getNewsVersionNumber() {
        SPTool.getInt(mContext,"sp_new_version_num");
    }

    @Override
    public void saveNewsVersionNumber(int versionNum) {
        SPTool.put(mContext,"sp_new_version_num",versionNum);
    }

    @Override
    public void saveLocalLoginData(CommonLogonBean loginUser) {
        SPTool.put(mContext,"SP_Token",loginUser.getToken());
        SPTool.put(mContext,"SP_IS_BY_VIP",loginUser.isBuyVip());
        SPTool.put(mContext,"SP_USER_ISVip",loginUser.isVip());
        // The stored time is the device clock at save time, not a value taken from the login
        // response.
        SPTool.put(mContext,"sp_user_last_login_time",System.currentTimeMillis());
        if (getClientType() == 1){
            CommonLogonBean.CustomerInfoBean customerInfoBean = loginUser.getCustomerInfo();
            SPTool.put(mContext,"SP_LogonMobile",customerInfoBean.getMobile());
            SPTool.put(mContext,"SP_USER_IdCard",customerInfoBean.getIdCard());
            SPTool.put(mContext,"SP_USERNAME",customerInfoBean.getRealName());
            SPTool.put(mContext,"SP_authState",customerInfoBean.getAuthState());
            SPTool.put(mContext,"SP_CustomerId",customerInfoBean.getCustomerId());
            SPTool.put(mContext,"SP_BIND_DEVICE_STATUS",customerInfoBean.getBindState());
            SPTool.put(mContext,"SP_BANK_STATE",customerInfoBean.getBankState());
            SPTool.put(mContext,"SP_DEVICE_IS_ACT",customerInfoBean.getActnState());
            SPTool.put(mContext,"SP_DEVICE_ACT_AMOUNT",customerInfoBean.getDepositAmount());
            SPTool.put(mContext,"SP_EXAMINE_STATE",customerInfoBean.getExamineState());
            // The key includes the customer id, so each customer keeps a separate flag. For
            // example, id 42 with agreement state 1 stores true under personal_author_42.
            // getLocalLoginData does not read these two keys back.
            SPTool.put(mContext,"personal_author_"+customerInfoBean.getCustomerId(),customerInfoBean.getAgreementState() == 1);
            SPTool.put(mContext,"personal_author_time_"+customerInfoBean.getCustomerId(),customerInfoBean.getSignTime());
        }else if (getClientType() == 2){
            CommonLogonBean.AgentInfoBean agentInfoBean = loginUser.getAgentInfo();
            SPTool.put(mContext,"SP_LogonMobile",agentInfoBean.getMobile());
            SPTool.put(mContext,"SP_USER_IdCard",agentInfoBean.getIdCard());
            SPTool.put(mContext,"SP_USERNAME",agentInfoBean.getRealName());
            SPTool.put(mContext,"SP_authState",agentInfoBean.getAuthState());
            // Agents share SP_CustomerId with customers, so this key holds whichever id matches
            // the current client type.
            SPTool.put(mContext,"SP_CustomerId",agentInfoBean.getAgentId());
            SPTool.put(mContext,"SP_QR_URL",agentInfoBean.getQrCode());
            SPTool.put(mContext,"SP_INVITATION_CODE",agentInfoBean.getInvitationCode());
            SPTool.put(mContext,"SP_BANK_STATE",agentInfoBean.getBankState());
            SPTool.put(mContext,"SP_AGENT_LEVEL",agentInfoBean.getLevel());
        }
    }

    @Override
    public CommonLogonBean getLocalLoginData() {
        // Builds a fresh bean from stored values. Keys that were never written fall back to
        // SPTool's defaults rather than null.
        CommonLogonBean ubean = new CommonLogonBean();
        ubean.setToken(SPTool.getString(mContext,"SP_Token"));
        ubean.setBuyVip(SPTool.getBoolean(mContext,"SP_IS_BY_VIP"));
        ubean.setVip(SPTool.getBoolean(mContext,"SP_USER_ISVip"));
        ubean.setLastLoginTime(SPTool.getLong(mContext,"sp_user_last_login_time"));
        // Only the info bean matching the current client type is filled, and the other stays unset
        // on the returned object.
        if (getClientType() == 1){
            CommonLogonBean.CustomerInfoBean cBean = new CommonLogonBean.CustomerInfoBean();
            cBean.setCustomerId(SPTool.getInt(mContext,"SP_CustomerId"));
            cBean.setAuthState(SPTool.getInt(mContext,"SP_authState"));
            cBean.setBankState(SPTool.getInt(mContext,"SP_BANK_STATE"));
            cBean.setIdCard(SPTool.getString(mContext,"SP_USER_IdCard"));
            cBean.setMobile(SPTool.getString(mContext,"SP_LogonMobile"));
            cBean.setRealName(SPTool.getString(mContext,"SP_USERNAME"));
            cBean.setBindState(SPTool.getInt(mContext,"SP_BIND_DEVICE_STATUS"));
            cBean.setActnState(SPTool.getInt(mContext,"SP_DEVICE_IS_ACT"));
            cBean.setDepositAmount(SPTool.getInt(mContext,"SP_DEVICE_ACT_AMOUNT"));
            cBean.setExamineState(SPTool.getInt(mContext,"SP_EXAMINE_STATE"));
            ubean.setCustomerInfo(cBean);
        }else if (getClientType() == 2){
            CommonLogonBean.AgentInfoBean aBean = new CommonLogonBean.AgentInfoBean();
            // Reads the agent id from SP_CustomerId, mirroring how saveLocalLoginData stored it.
            aBean.setAgentId(SPTool.getInt(mContext,"SP_CustomerId"));
            aBean.setAuthState(SPTool.getInt(mContext,"SP_authState"));
            aBean.setBankState(SPTool.getInt(mContext,"SP_BANK_STATE"));
            aBean.setIdCard(SPTool.getString(mContext,"SP_USER_IdCard"));
            aBean.setInvitationCode(SPTool.getInt(mContext,"SP_INVITATION_CODE"));
            aBean.setLevel(SPTool.getInt(mContext,"SP_AGENT_LEVEL"));
            aBean.setMobile(SPTool.getString(mContext,"SP_LogonMobile"));
            aBean.setQrCode(SPTool.getString(mContext,"SP_QR_URL"));
            aBean.setRealName(SPTool.getString(mContext,"SP_USERNAME"));
            ubean.setAgentInfo(aBean);
        }
        return ubean;
    }

}
