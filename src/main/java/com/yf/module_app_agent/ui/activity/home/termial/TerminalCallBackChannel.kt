/*
 * Lets the user pick one channel agent from a list and hands it back to the caller as an activity
 * result. onCreate attaches this screen to the injected ChannelPolicyContract and builds the list.
 * onResume asks the contract to load channel policy data, and each AgentSelectChanelPolicyBean
 * delivered to setRequestReturn is kept in channelBean and shown. The search box filters
 * channelBean's agentMap locally when Enter is pressed, and clearing the box restores the full
 * list. onDestroy detaches the view again, so takeView and dropView pair across the activity's
 * life.
 */
package com.yf.module_app_agent.ui.activity.home.termial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TerminalCallBackChannelAdapter
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.EditTextClear
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean
import agent.contract.ChannelPolicyContract
import agent.contract.ChannelPolicyView
import app.agent.presenter.AgentChannelCheckPresenter
import javax.inject.Inject

class TerminalCallBackChannel : BaseActivity(), ChannelPolicyView<Any> {

    /**
     * Used with !! in onCreate, onResume and onDestroy, so it must be injected before onCreate
     * reaches takeView, or those calls throw.
     */
    @JvmField
    @Inject
    var action: ChannelPolicyContract? = null


    var recyclerView: RecyclerView? = null
    var adapter: TerminalCallBackChannelAdapter? = null
    /**
     * Last loaded data. Its agentMap is the source for both the Enter-key filter and the
     * clear-text reset, and it stays null until setRequestReturn receives an
     * AgentSelectChanelPolicyBean.
     */
    var channelBean: AgentSelectChanelPolicyBean? = null

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_chanel)).build()
    }

    override fun initView() {
        adapter = TerminalCallBackChannelAdapter()
        recyclerView = findViewById<RecyclerView>(R.id.rv_agent_select_chanel)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        adapter?.setEmptyView(com.yf.module_basetool.R.layout.layout_emptyview_qudao, recyclerView!!)

        // Only taps on the row title or its checkbox select an agent; taps on any other child view
        // are ignored.
        adapter?.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.rl_agent_select_chanel_tittle ||
                    view.id == R.id.rb_agent_chanel_select)
            {
                var agent = (adapter?.getItem(i) as AgentSelectChanelPolicyBean.Agent)
                var rb = view.findViewById<CheckBox>(R.id.rb_agent_chanel_select)
                // Ticks the box as visual feedback just before the screen closes.
                rb.isChecked = true

                // The result carries the agent's name and id as separate extras, plus the whole
                // Agent under "channel", the same key TerminalCallBackPolicy reads its Agent from.
                var intent = Intent();
                intent.apply {
                    putExtra("chanelName", agent?.agentName)
                    putExtra("chanelId", agent?.agentId)
                    putExtra("channel" , agent)
                    setResult(Activity.RESULT_OK, this)
                }

                finish()
            }

        }

        findViewById<EditTextClear>(R.id.edt_search).imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Enter hides the keyboard and filters the list. The listener returns true for Enter so
        // the key is consumed, and false otherwise so other keys still reach the field.
        findViewById<EditTextClear>(R.id.edt_search).setOnKeyListener { v, keyCode, event ->


            if (keyCode == KeyEvent.KEYCODE_ENTER)
            {
                // 关闭键盘
                AppUtil.cancelSystemKeyBoard(activity, findViewById<EditTextClear>(R.id.edt_search))
                // 文本搜索处理
                val key = findViewById<EditTextClear>(R.id.edt_search).text.toString()

                // Filtering always starts from the full agentMap, not the rows currently shown, so
                // successive searches don't narrow each other. If nothing is loaded yet, the list
                // is left unchanged.
                channelBean?.agentMap?.apply {

                    val sourceList = this

                    val filterList = mutableListOf<AgentSelectChanelPolicyBean.Agent>()
                    // An agent matches when agentName contains the key, or failing that when a
                    // non-empty agentNickname does, and matching is case-sensitive. Example: key
                    // "li" matches name "lina" but not "Lina", and an empty key matches every
                    // agent.
                    for (item  in sourceList) {
                        if (item.agentName.contains(key)) {
                            filterList.add(item)
                        }else{
                            if (!StringUtils.isEmpty(item.agentNickname)){
                                if (item.agentNickname.contains(key)) {
                                    filterList.add(item)
                                }
                            }

                        }
                    }
                    adapter?.setNewData(filterList)
                }
                return@setOnKeyListener true
            }

            false
        }

        // Typing alone never filters the list. Only emptying the field resets it to all of
        // agentMap and hides the keyboard.
        findViewById<EditTextClear>(R.id.edt_search)?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // 如果内容为空, 则直接显示所有渠道信息
                if (s.toString().isEmpty()){
                    AppUtil.cancelSystemKeyBoard(activity, findViewById<EditTextClear>(R.id.edt_search))
                    adapter?.setNewData(channelBean?.agentMap)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terminal_callback_channel)
        // takeView runs before initBar and initView, and onDestroy's dropView undoes it.
        action!!.takeView(this)
        initBar()
        initView()

    }

    override fun onIntent() {

    }

    override fun onDestroy() {
        super.onDestroy()
        action!!.dropView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to this screen refreshes the list, and the current
        // search text is sent along. The login type defaults to 1 and becomes a string by
        // concatenation, e.g. 1 becomes "1".
        var deviceType = "" + SPTool.getInt(this, "LOGON_TYPE", 1)
        var agentId = "" + SPTool.getInt(this, "SP_CustomerId")
        action!!.loadChannelPolicy(deviceType, agentId, findViewById<EditTextClear>(R.id.edt_search).text.toString())
    }


    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    override fun onNetworkDisConnected() {

    }


    /**
     * Results of any other type are ignored. A matching bean replaces channelBean and resets the
     * list to all its agents, dropping any local filter.
     */
    override fun setRequestReturn(bean: Any) {
        if(bean is AgentSelectChanelPolicyBean){
            channelBean = bean as AgentSelectChanelPolicyBean
            //设置渠道数据
            adapter?.setNewData(channelBean?.agentMap)

        }
    }

    override fun setPresenter(presenter: AgentChannelCheckPresenter?) {

    }

    override fun getContext(): Activity {
        return this
    }


}
