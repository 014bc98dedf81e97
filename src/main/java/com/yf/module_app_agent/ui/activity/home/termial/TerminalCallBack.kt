/*
 * Walks the user through choosing a channel and then a policy, each in a child screen started for
 * a result. It then opens ActAgentTerminalTransSpace with the chosen values. Results are matched
 * by two private request codes, and choosing a new channel clears the policy chosen before. The
 * injected presenter is attached in onCreate and detached in onDestroy.
 */
package com.yf.module_app_agent.ui.activity.home.termial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import agent.contract.ChannelPolicyContract
import agent.contract.ChannelPolicyView
import app.agent.presenter.AgentChannelCheckPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSpace
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean
import kotlinx.android.synthetic.main.activity_terminal_callback.*
import javax.inject.Inject

class TerminalCallBack : BaseActivity(), ChannelPolicyView<Any>, View.OnClickListener {
    /**
     * Request codes that let onActivityResult tell the channel picker's result from the policy
     * picker's.
     */
    private val agentRequestCode = 111
    private val policyRequestCode = 222
    /**
     * The channel chosen last; the policy picker and the transfer screen both need it.
     */
    private var selectedAgent: AgentSelectChanelPolicyBean.Agent? = null
    private var selectedPolicy: AgentSelectChanelPolicyBean.PolicyTerminal? = null

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.agent_str_terminal_callback)).build()
    }

    override fun initView() {
        ll_select_agent.setOnClickListener(this)
        ll_select_policy.setOnClickListener(this)
        btn_agent_trans_space.setOnClickListener(this)
        btn_agent_trans_select.setOnClickListener(this)
    }

    override fun getContext(): Activity {
        return this
    }

    /**
     * Injected presenter; it must be set before onCreate runs, because onCreate dereferences it
     * with !!.
     */
    @JvmField
    @Inject
    var action: ChannelPolicyContract? = null

    override fun onNetworkDisConnected() {}
    override fun onIntent() {}
    override fun setPresenter(presenter: AgentChannelCheckPresenter?) {}
    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {}
    override fun setRequestReturn(o: Any?) {}

    /**
     * The view is attached to the presenter before the bar and listeners are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terminal_callback)
        action!!.takeView(this)
        initBar()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with takeView in onCreate so the presenter drops its reference to this activity.
        action!!.dropView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored, so a cancelled picker keeps the previous
        // selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == agentRequestCode) {
                selectedAgent = data?.getParcelableExtra<AgentSelectChanelPolicyBean.Agent>("channel")
                tv_agent_name.text = selectedAgent?.agentName
                // A policy belongs to the channel that offered it, so changing the channel clears
                // both the stored policy and its label.
                selectedPolicy = null
                tv_policy_name.text = null
            } else if (requestCode == policyRequestCode) {
                selectedPolicy = data?.getParcelableExtra<AgentSelectChanelPolicyBean.PolicyTerminal>("policy")
                tv_policy_name.text = selectedPolicy?.name
            }
        }
    }

    override fun onClick(v: View) {
        // A fresh Intent is built on each click and filled only by the branch that uses it.
        val intent = Intent()
        if (v.id == R.id.ll_select_agent) {
            intent.setClass(this, TerminalCallBackChannel::class.java)
            startActivityForResult(intent, agentRequestCode)
        } else if (v.id == R.id.ll_select_policy) {
            if (selectedAgent == null) {
                ToastTool.showToastShort("请选择渠道！")
                return
            }

            // The policy picker opens only when the channel has a non-empty policy list. The
            // channel is passed as "channel" so the picker can list its policies.
            if (selectedAgent?.policyList != null && selectedAgent?.policyList?.size != 0) {
                intent.setClass(this, TerminalCallBackPolicy::class.java)
                intent.putExtra("channel", selectedAgent)
                startActivityForResult(intent, policyRequestCode)
            } else {
                ToastTool.showToastShort("没有政策！")
            }
        } else if (v.id == R.id.btn_agent_trans_space) {
            // The transfer screen needs both selections, because every extra comes from them.
            if (selectedAgent != null && selectedPolicy != null) {
                intent.setClass(this, ActAgentTerminalTransSpace::class.java)
                intent.putExtra("chanelId", selectedAgent?.agentId)
                intent.putExtra("chanelName", selectedAgent?.agentName)
                intent.putExtra("policyId", selectedPolicy?.policyId)
                intent.putExtra("policyName", selectedPolicy?.name)
                intent.putExtra("total", selectedPolicy?.total)
                intent.putExtra("startSn", selectedPolicy?.startSn)
                intent.putExtra("endSn", selectedPolicy?.endSn)
                intent.putExtra("maxPrice", selectedPolicy?.posPriceMax)
                // The transfer screen is always opened with a fixed type 2 from here.
                intent.putExtra("type", 2)
                startActivity(intent)
            } else {
                ToastTool.showToastShort("请选择渠道和政策！")
            }
        } else if (v.id == R.id.btn_agent_trans_select) {
            // This button only shows a toast and opens no screen.
            ToastTool.showToastShort("功能未开放！")
        }
    }
}
