/*
 * Shows one terminal's details, passed in by the launching screen, and lets the agent unbind it.
 * initView fills the labels from intent extras, and the unbind button opens a confirm dialog. On
 * confirm, CancelClickListener calls the presenter's cancelBindTerminal, and the presenter reports
 * back through canleBindTerMinalSuccess. The customerId field, filled in onIntent, is the only
 * activity state the listener reads.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import android.content.Intent
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool

import agent.contract.TerminalView

import app.agent.presenter.TerminalUnbindPresenter

/**
 * 机具解绑
 */
class ActAgentTerminalUnbind:AbstractActivity<TerminalUnbindPresenter>(), TerminalView, View.OnClickListener{
    /**
     * Holds the "customerId" extra; cancelOk sends it as the first argument (terminalNo) of
     * cancelBindTerminal.
     */
    var customerId:String = ""
    fun sendCodeSuccessReturn(data: Any) {

    }


    /**
     * Returns to ContractManagerActivity after a successful unbind: the list is singleTask, so the
     * running one (with its merchantType) comes to the front and the screens above it close.
     */
    override fun canleBindTerMinalSuccess() {
        ToastTool.showToast(R.string.customer_bind_success)
        val intent = Intent(this@ActAgentTerminalUnbind, ContractManagerActivity::class.java)
        startActivity(intent)
    }

    override fun getLayoutId(): Int = R.layout.act_agent_terminal_unbind

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.customer_terminal_unbind)).setBack(true).build()
    }

    override fun initData() {
    }

    override fun initView() {
        // Maps the code in the "terminalState" extra to its label, e.g. "10" shows 未绑定; an unknown
        // code or a missing extra gives null, and the label shows no text.
        val terminalState = mapOf(
                "1" to "已绑定",
                "10" to "未绑定",
                "11" to "已激活",
                "3" to "已接入"
        )
        findViewById<TextView>(R.id.mTvTerminalState).text = terminalState[intent.getStringExtra("terminalState")]
        findViewById<TextView>(R.id.mTvTusnNo).text = intent.getStringExtra("tusnNo")
        findViewById<TextView>(R.id.mTvTerminalNo).text = intent.getStringExtra("terminalNo")
        findViewById<TextView>(R.id.mTvCustomerName).text = intent.getStringExtra("customerName")
        findViewById<TextView>(R.id.mTvMobile).text = intent.getStringExtra("mobile")
        findViewById<Button>(R.id.mBtnCanleBind).setOnClickListener(this)
    }

    override fun onIntent() {
        // getStringExtra returns null when the extra is absent, and assigning null to this
        // non-null String fails at runtime, so the launching screen must pass "customerId".
        customerId = intent.getStringExtra("customerId")
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.mBtnCanleBind ->{
                showCancelBindDialog()
            }
        }
    }

    private fun showCancelBindDialog() {
        val dialog = CommonSystemDialogFragment.newInstance("", getString(R.string.customer_canle_bind_notice),
                getString(R.string.customer_dialog_cancel), getString(R.string.customer_dialog_ok))
        val tran = supportFragmentManager.beginTransaction()
        tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // The listener keeps both the dialog and the activity, so the confirm button can dismiss
        // the one and reach the presenter through the other.
        dialog.setOnCancelClick(CancelClickListener(dialog, this@ActAgentTerminalUnbind))
        dialog.setDialogType("cloud_tip")
        dialog.show(tran, "canleBind")
    }
    class CancelClickListener(private val fragment: CommonSystemDialogFragment, private val unbind: ActAgentTerminalUnbind): CommonSystemDialogFragment.OnCancelClick {
        override fun cancelNo() {
            fragment?.dismiss()
        }

        override fun cancelOk() {
            fragment?.dismiss()
            // The second argument is the int stored under "SP_CustomerId", read as 0 when nothing
            // is stored, and sent as its decimal string, e.g. 1024 becomes "1024".
            val customerId = SPTool.getInt(unbind, "SP_CustomerId", 0)
            val terminalNo = unbind.customerId
            unbind.action.cancelBindTerminal(terminalNo, customerId.toString())
        }

    }

}
