/*
 * Drives the login screen: it fills the account fields from saved preferences, asks the presenter
 * to check for an app update, validates the typed credentials and hands them to the presenter's
 * login call, and opens the policy, agreement, register, forgot-password and main pages. The
 * presenter answers through requestBack and startUpdateVersion. requestBack either shows the
 * privacy dialog or, with a login name, records it for crash reports and moves to the main page.
 * The mLogonType value received with the route picks which policy and agreement URLs are loaded,
 * and it is passed on to the register and main pages.
 */
package com.yf.app_common.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.yf.app_common.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.PrivacyDialogFragment
import com.yf.module_basetool.dialog.UpdateApkDialogFragment
import com.yf.module_basetool.http.request.HttpApiUrl
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity

import com.alibaba.android.arouter.launcher.ARouter

import javax.inject.Inject

import app.presenter.UpdateView

import account.presenter.LoginPresenter

/**
 * 登录界面
 */
@Route(path = "/common/ActCommonLogon")
class ActCommonLogon : AbstractActivity<LoginPresenter>(), UpdateView {

    @Inject
    lateinit var mHttpConstUrl: HttpApiUrl
    /**
     * Filled by ARouter from the "LOGON_TYPE" route extra; stays 0 when the caller passes none.
     */
    @JvmField
    @Autowired(name = "LOGON_TYPE")
    var mLogonType: Int = 0
    private var accountEdit: EditText? = null
    private var passwordEdit: EditText? = null
    private var protocolCheckBox: CheckBox? = null

    override fun getLayoutId(): Int = R.layout.act_common_logon

    override fun initBar() {
        ImmersionBar.with(this)
                .reset()
                .navigationBarColor(R.color.app_status_bar_color)
                .init()
    }

    /**
     * Relies on initView having already assigned the edit fields; otherwise the safe calls skip
     * silently and the saved values are not shown.
     */
    override fun initData() {
        //获取账号
        val sp_local_mobile = SPTool.getString(this, "sp_local_mobile", "")
        val sp_local_pwd = SPTool.getString(this, "sp_local_pwd", "")
        accountEdit?.setText(sp_local_mobile)
        // Puts the cursor after the restored text, e.g. at 11 for an 11-digit number.
        accountEdit?.setSelection(accountEdit?.length() ?: 0)
        passwordEdit?.setText(sp_local_pwd)
        passwordEdit?.setSelection(passwordEdit?.length() ?: 0)
        // An update, if one exists, comes back through startUpdateVersion.
        action.checkVersion()
    }

    @SuppressLint("NewApi")
    override fun initView() {
        protocolCheckBox = findViewById(R.id.checkbox_read_protocol)
        accountEdit = findViewById(R.id.edt_pulic_input_logon_name)
        passwordEdit = findViewById(R.id.edt_pulic_input_logon_pwd)
        findViewById<TextView>(R.id.mTv_Privacy)?.setOnClickListener {
            // 打开个人信息政策页面
            val intent = Intent(this, PublicX5WebViewActivity::class.java)
            val bundle = Bundle()
            // Type 6 goes with the personal-information policy page; onClickProtocol sends type 1
            // for the service agreement.
            bundle.putInt("type", 6)
            bundle.putString("url", mHttpConstUrl.getPersonPolicyUrl(mLogonType))
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * The dialog is kept in mTipDialog so its callbacks can dismiss it later.
     */
    fun showPrivacyDialog() {
        mTipDialog = PrivacyDialogFragment.newInstance(mHttpConstUrl.getSecretProtocol(mLogonType))
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        mTipDialog?.setOnCancelClick(object : PrivacyDialogFragment.OnCancelClick {
            override fun cancelOk() {
                //记录用户已经同意过隐私政策
                SPTool.put(this@ActCommonLogon, "privacy_status", true)
                if (null != mTipDialog)
                    mTipDialog!!.dismiss()

            }

            // Declining the privacy policy closes the login screen.
            override fun cancelNo() {
                finish()
            }
        })
        mTipDialog?.show(transaction, "tipdialog")
    }

    //注册
    fun navigateToRegister() {
        ARouter.getInstance().build("/common/ActCommonRegister")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", mLogonType)
                .navigation()
    }

    /**
     * 按钮的点击事件
     */
    fun onClickLogon(mView: View) {
        // One handler serves several views, matched by comparing the clicked view with each
        // button's view by id.
        if (mView == findViewById<Button>(R.id.btn_public_logon_start)) {
            //开始登陆的点击事件
            val account = accountEdit!!.text.toString().replace(" ", "").trim { it <= ' ' }
            val password = passwordEdit!!.text.toString().trim { it <= ' ' }
            if (account.isEmpty()) {
                ToastTool.showToast("请输入手机号")
                return
            }
            if (password.isEmpty()) {
                ToastTool.showToast("请输入密码")
                return
            }
            // Passes the protocol-agreement and remember-password checkbox states along; any
            // further checks on them are left to the presenter.
            action.login(account, password,
                    protocolCheckBox!!.isChecked(),
                    findViewById<CheckBox>(R.id.checkbox_remember_password)!!.isChecked)

        } else if (mView == findViewById<TextView>(R.id.tvCommon_register)) {
            //没有账号，可以直接跳转到注册界面
            navigateToRegister()

        } else if (mView == findViewById<TextView>(R.id.tv_common_forget_pwd)) {
            //忘记密码
            startActivity(Intent(this, ActCommonForgetPassword::class.java))
        }
    }

    /**
     * 点击服务协议
     */
    fun onClickProtocol(view: View) {

        val intent = Intent(this, PublicX5WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString("url", mHttpConstUrl.getAgreementProtocol(mLogonType))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns true when AppUtil consumes the key; otherwise default key handling applies.
        return if (AppUtil.onKeyDownExit(keyCode, event, this@ActCommonLogon)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun showPolicy() {

    }

    override fun requestBack(loginName: String) {
        // "privacy_tip" is a marker value, not a login name; any other string is taken as the
        // logged-in user.
        if ("privacy_tip" == loginName) {
            var privacyStatus = SPTool.getBoolean(this, "privacy_status", false)
            if (!privacyStatus) {
                showPrivacyDialog()
            }
        } else {
            // Tags later crash reports with this user.
            CrashReport.setUserId(loginName)
            startMainPage()
            finish()
        }
    }

    //跳转到主页面
    fun startMainPage() {
        // Both branches open the same route; the only difference is the extra CLOUD_RASTATUS=true
        // flag when KEY_ISQRRATE is set.
        if (SPTool.getBoolean(this, "KEY_ISQRRATE")) {
            ARouter.getInstance().build("/agent/ActAgentMain")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("LOGON_TYPE", mLogonType)
                    .withBoolean("CLOUD_RASTATUS", true)
                    .navigation()
        } else {
            ARouter.getInstance().build("/agent/ActAgentMain")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("LOGON_TYPE", mLogonType)
                    .navigation()
        }
    }

    var mTipDialog: PrivacyDialogFragment? = null

    /**
     * Shows the update dialog under the tag "downloadAPK", passing the forced-update flag to it.
     */
    override fun startUpdateVersion(url: String, updateInfo: String, isForceUpd: Boolean) {
        val newFragment = UpdateApkDialogFragment.newInstance(updateInfo, url, isForceUpd)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        newFragment.show(transaction, "downloadAPK")
    }

}
