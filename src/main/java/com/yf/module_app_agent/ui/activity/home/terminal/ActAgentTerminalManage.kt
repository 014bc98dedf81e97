/*
 * Shows terminal totals for the user's channel terminals and own terminals, and routes to the
 * related transfer, callback, record, policy and price screens. onResume asks the presenter to
 * loadTerminals each time the screen returns to the front, and setRequestReturn writes each count
 * into its text view. Two of the totals are also cached in fields so the ARouter taps on the
 * channel and own-terminal views can forward them. The other entry views share onClick, which
 * picks the target activity by view id and starts it.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.CallBackRecordActivity
import com.yf.module_app_agent.ui.activity.home.SelectPolicyActivity
import com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity
import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBack
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTrans
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.AgentTerminalManageBean
import agent.contract.TerminalListView as TerminalManageView
import app.agent.presenter.AgentTerminalListPresenter

class ActAgentTerminalManage : AbstractActivity<AgentTerminalListPresenter>() , TerminalManageView, View.OnClickListener{

    /**
     * Channel and own sumPos values as strings, copied in setRequestReturn. They stay null until
     * the first result arrives, so a tap before then forwards a null terminalNum.
     */
    var mMySum: String? = null
    var mChannelSum:String? = null
    /**
     * Extra key sent to SelectPolicyActivity, set to true from the 达标政策 entry.
     */
    val OPERATE_TYPE: String = "KEY1"//操作类型


    override fun getLayoutId(): Int {
        return R.layout.act_agent_terminals_manage
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.act_agent_terminals_manage)).setBack(true).build()
    }

    override fun initView() {
        findViewById<TextView>(R.id.mTv_terminel_huabo).setOnClickListener(this)
        findViewById<TextView>(R.id.mTv_terminel_callback).setOnClickListener(this)
        findViewById<TextView>(R.id.mTv_callback_record).setOnClickListener(this)
        findViewById<TextView>(R.id.mTv_final_price).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvChangePrice).setOnClickListener(this)
        findViewById<TextView>(R.id.mTv_huabo_record).setOnClickListener(this)
        // Both taps open the same route: terminalType 2 marks the channel list and 1 the own list,
        // each sent with its cached total.
        findViewById<TextView>(R.id.mTv_channel_obe).setOnClickListener {
            ARouter.getInstance().build("/agent/Channel_Mine_Terminal")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("terminalType", 2)
                .withString("terminalNum", mChannelSum)
                .navigation()
        }

        // Own-terminal counterpart of the channel route above, forwarding mMySum instead of
        // mChannelSum.
        findViewById<TextView>(R.id.mTv_MyTerminal).setOnClickListener {
            ARouter.getInstance().build("/agent/Channel_Mine_Terminal")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("terminalType", 1)
                .withString("terminalNum", mMySum)
                .navigation()
        }
        LiveEventBus.get("key", String::class.java).
               observe(this) { }

    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        val id = v.id
        // A single Intent is filled in by whichever branch matches and then started after the
        // when.
        val intent = Intent()

        when (id) {
            R.id.mTv_terminel_huabo -> {// 终端划拨
                intent.setClass(this, ActAgentTerminalTrans::class.java)
            }
            R.id.item_terminal_back, R.id.mTv_terminel_callback -> {// 渠道回拨
                intent.setClass(this, TerminalCallBack::class.java)
            }
            R.id.item_terminal_back_record, R.id.mTv_callback_record -> {// 渠道回拨记录
                intent.setClass(this, CallBackRecordActivity::class.java)
            }
            R.id.mTv_final_price -> { // 达标政策
                intent.setClass(this, SelectPolicyActivity::class.java)
                intent.putExtra(OPERATE_TYPE, true)
            }
            // The transfer record entry differs from the callback record entry only by the extra
            // type_record "1"; both open CallBackRecordActivity.
            R.id.mTv_huabo_record -> { // 划拨回拨记录
                intent.putExtra("type_record", "1")
                intent.setClass(this, CallBackRecordActivity::class.java)
            }
            R.id.mTvChangePrice -> { // 终端改价
                intent.setClass(this, TerminalChangePriceActivity::class.java)
            }
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume refreshes the counts after the user returns from any screen opened
        // here.
        action.loadTerminals()
    }

    /**
     * 返回终端数据, 展示在界面
     */
    override fun setRequestReturn(data: AgentTerminalManageBean) {

        // The title appends the overall sum to a fixed label, e.g. sum 12 gives 终端总数(台):12.
        // Channel views read from channelPosInfo and own views from myPosInfo. If a group is null,
        // its views get null text, which a TextView shows as empty.
        findViewById<TextView>(R.id.mTv_Title)?.text = "终端总数(台):" + data.sum.toString()

        // 渠道终端
        findViewById<TextView>(R.id.mTv_channel_num).text = data.channelPosInfo?.sumPos?.toString()
        // Cached for the channel-terminal route tap.
        mChannelSum = data.channelPosInfo?.sumPos?.toString()
        findViewById<TextView>(R.id.mTv_unbind).text = data.channelPosInfo?.sumNoAllocatePos
        findViewById<TextView>(R.id.mTv_bind).text = data.channelPosInfo?.sumDirectAgentPos
        findViewById<TextView>(R.id.mTv_Access).text = data.channelPosInfo?.sumAccess
        // Numeric counts go through toString, while the other counts are assigned to the text
        // directly.
        findViewById<TextView>(R.id.mTv_active).text = data.channelPosInfo?.sumActnPos?.toString()

        // 我的终端
        findViewById<TextView>(R.id.mTv_channel_num_second).text = data.myPosInfo?.sumPos?.toString()
        // Cached for the own-terminal route tap.
        mMySum = data.myPosInfo?.sumPos?.toString()
        findViewById<TextView>(R.id.mTv_unbind_second).text = data.myPosInfo?.sumNoAllocatePos
        findViewById<TextView>(R.id.mTv_bind_second).text = data.myPosInfo?.sumDirectAgentPos
        findViewById<TextView>(R.id.mTv_Access_second).text = data.myPosInfo?.sumAccess
        findViewById<TextView>(R.id.mTv_active_second).text = data.myPosInfo?.sumActnPos?.toString()
        // 渠道异常激活终端
        findViewById<TextView>(R.id.tvSuperActive)?.text = data.channelPosInfo?.sumOverdueActnPos?.toString()
        // 我的异常激活终端
        findViewById<TextView>(R.id.tvSuperActiveFour)?.text = data.myPosInfo?.sumOverdueActnPos?.toString()
    }


}
