/*
 * Shows one customer's terminal details from the fragment arguments and offers buttons that open
 * the change-phone or unbind screens. initData copies the arguments into fields, sets which button
 * is visible from the flag, and fills the text views. The click listeners set in initView pass
 * those same fields as intent extras. The presenter callback does nothing here.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.content.Intent
import android.view.View
import app.agent.mvp.CustomerInfoView
import app.agent.presenter.CustomerInfoPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.TerminalHuanPhoneActivity
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalUnbind
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.CustomerInfoData
import kotlinx.android.synthetic.main.fragment_customer_terminal_info.*

/**
 *描述：客户终端信息Fragment
 */
class CustomerTerminalInfoFragment : AbstractFragment<CustomerInfoPresenter>(), CustomerInfoView {
    // Read from the "param1" argument; when it is absent, the terminal text stays as laid out and
    // the launched screens receive null terminal extras.
    private var terminalInfo: CustomerInfoData.TerminalInfoBean? = null
    private var businessInfo: CustomerInfoData.BusinessInfoBean? = null
    private var customerId: String? = null
    // Stays null only when there are no arguments; otherwise getInt yields 0 for a missing key,
    // which hides both buttons.
    private var numFlag: Int? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_customer_terminal_info
    }

    override fun initData() {
        arguments?.let {
            terminalInfo = it.getParcelable<CustomerInfoData.TerminalInfoBean>("param1")
            businessInfo = it.getParcelable<CustomerInfoData.BusinessInfoBean>("param3")
            customerId = it.getString("param2")
            numFlag = it.getInt("numflag")
        }

        // 0 hides both buttons, 1 shows only change, and 2 shows only unbind; any other value,
        // including null, leaves the layout's own visibility.
        when(numFlag){
            0->{
                mBtnCanleBind.visibility = View.GONE
                mBtnChange.visibility = View.GONE
            }
            1->{
                mBtnChange.visibility = View.VISIBLE
                mBtnCanleBind.visibility = View.GONE
            }
            2->{
                mBtnCanleBind.visibility = View.VISIBLE
                mBtnChange.visibility = View.GONE
            }
        }

        //加载终端信息数据
        terminalInfo?.let {
            mTvTusnNo.text = it.tusnNo
            mTvTerminalNo.text = it.terminalNo

            // Only states 10, 1 and 11 change the info block's visibility (10 hides it, 1 and 11
            // show it); 3 only sets the text, and any other code leaves both the text and the
            // block as they were.
            when (it.terminalState) {
                10 -> { //未绑定
                    mTvTerminalState.text = "未绑定"
                    mClTerminalInfo.visibility = View.GONE
                }
                1 -> { //已绑定
                    mClTerminalInfo.visibility = View.VISIBLE
                    mTvTerminalState.text = "已绑定"
                }
                11 -> { //已激活
                    mClTerminalInfo.visibility = View.VISIBLE
                    mTvTerminalState.text = "已激活"
                }
                3 -> { //已接入
                    mTvTerminalState.text = "已接入"
                }
            }
        }

    }

    override fun initBar() {
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType?) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun initView(view: View) {
        // Each listener reads the fields at click time, so it sends whatever initData stored.
        mBtnCanleBind.setOnClickListener { openUnbindActivity(it) }
        mBtnChange.setOnClickListener { openChangePhoneActivity(it) }
    }

    /**打开终端更换手机*/
    private fun openChangePhoneActivity(view: View) {
        // Throws if the fragment is no longer attached when the button is clicked.
        val act = activity!!
        val goIntent = Intent(act, TerminalHuanPhoneActivity::class.java)
        goIntent.putExtra("customerId", customerId)
        goIntent.putExtra("tusnNo", terminalInfo?.tusnNo)
        goIntent.putExtra("customerName", businessInfo?.merShortName)
        goIntent.putExtra("mobile", businessInfo?.mobile)
        startActivity(goIntent)
    }

    /**打开终端解绑页面*/
    private fun openUnbindActivity(view: View) {
        val act = activity!!
        val goIntent = Intent(act, ActAgentTerminalUnbind::class.java)
        goIntent.putExtra("customerId", customerId)
        goIntent.putExtra("tusnNo", terminalInfo?.tusnNo)
        goIntent.putExtra("terminalNo", terminalInfo?.terminalNo)
        // Sent as a String; a null terminalInfo or state becomes the text "null" through Kotlin's
        // nullable toString.
        goIntent.putExtra("terminalState", terminalInfo?.terminalState.toString())
        goIntent.putExtra("customerName", businessInfo?.merShortName)
        goIntent.putExtra("mobile", businessInfo?.mobile)
        startActivity(goIntent)
    }

    // The customer data arrives through the arguments instead, so this callback is left empty.
    override fun returnCustomerInfo(data: CustomerInfoData) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // Gives the base class this instance.
    override fun getFragment(): com.yf.module_basetool.base.AbstractFragment<*> {
        return this
    }
}
