/*
 * Shows the policy list of one channel agent and returns the row the user picks as an activity
 * result. onIntent reads the Agent from the "channel" intent extra, and initView fills the list
 * from its policyList. The agent therefore has to be read before initView runs; if it is still
 * null, the adapter is given null data.
 */
package com.yf.module_app_agent.ui.activity.home.termial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.RadioButton
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TerminalCallBackPolicyAdapter
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean
import agent.contract.ChannelPolicyContract
import javax.inject.Inject

/**
 * 渠道转拨, 选择机具使用达标政策
 */
class TerminalCallBackPolicy : BaseActivity() {


    @Inject
    lateinit var action: ChannelPolicyContract

    var agent: AgentSelectChanelPolicyBean.Agent? = null
    var recyclerView: RecyclerView? = null
    var adapter: TerminalCallBackPolicyAdapter? = null

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_policy_list)).build()
    }

    override fun initView() {
        adapter = TerminalCallBackPolicyAdapter()
        recyclerView = findViewById(R.id.rv_policy_list)

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        adapter?.setEmptyView(R.layout.layout_emptyview_qudao, recyclerView)

        //设置数据
        adapter?.setNewData(agent?.policyList)

        // Only taps on the row's radio button select a policy. The tapped PolicyTerminal is
        // returned under "policy", and the screen then closes.
        adapter?.setOnItemChildClickListener { adapter, view, i ->
            if(view.id == R.id.rb_agent_policy_item){

                var agentTerminal = adapter?.getItem(i) as AgentSelectChanelPolicyBean.PolicyTerminal

                var rb = view.findViewById<RadioButton>(R.id.rb_agent_policy_item)
                // Checked only as visual feedback before finish.
                rb.isChecked = true

                var intent = Intent()
                intent.apply {
                    putExtra("policy", agentTerminal)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        }




    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terminal_callback_policy)
        initBar()
        initView()
    }

    override fun onIntent() {
        agent = intent.getParcelableExtra<AgentSelectChanelPolicyBean.Agent>("channel")
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    override fun onNetworkDisConnected() {

    }



}
