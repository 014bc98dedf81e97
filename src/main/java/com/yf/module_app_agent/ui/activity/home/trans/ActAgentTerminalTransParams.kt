/*
 * Shows one agent's settlement parameters for a policy and, on request, that agent's record
 * history. onCreate sets the layout, attaches the screen to the injected RecordPresenter and
 * builds the title bar and lists. Every onResume asks the presenter again. The answers come back
 * through setRequestReturn, which fills the rate, fee, price, activity and rate rows and the
 * dynamic list, and through onRecordDataReturn, which fills the record list. Its views are looked
 * up by id on each use, so setContentView must run before initView or any callback.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentChanelViewParamsAdapter
import com.yf.module_app_agent.adapter.AgentParamRecordAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean
import com.yf.module_bean.agent.home.ParamRecordBean
import agent.contract.RecordPresenter
import agent.contract.RecordView
import app.agent.presenter.ChannelParamsPresenter
import javax.inject.Inject

class ActAgentTerminalTransParams : BaseActivity(), RecordView<Any>, View.OnClickListener {

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    override fun onNetworkDisConnected() {

    }

    override fun getContext(): Activity {
        return this
    }

    override fun onIntent() {

    }

    /**
     * Injected from outside this class; every call goes through ?., so when it is null no request
     * is sent and no view is attached or dropped.
     */
    @JvmField
    @Inject
    var action: RecordPresenter? = null

    var agentParams: AgentChanelParamsViewBean? = null
    var viewParamsAdapter: ActAgentChanelViewParamsAdapter? = null
    var recordAdapter: AgentParamRecordAdapter? = null
    /**
     * Starts at 1 and is overwritten in initView by the "agentLevel" extra, which also falls back
     * to 1.
     */
    var mAgentLever: Int? = 1
    var mFromRegion: String = ""

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_params_fr)).build()
    }

    override fun initView() {
        // A "lastPrice" fromRegion gives a view-only screen: a different bar title and no edit
        // action. Both branches set the same first title and hide the second section.
        if ("lastPrice" == intent.getStringExtra("fromRegion")) {
            mBarBuilder.setBack(true).setTitle(getString(R.string.agent_str_observe_detail)).build()
            findViewById<TextView>(R.id.mTv_first_title)!!.text = "结算参数"
            findViewById<LinearLayout>(R.id.mLl_second)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mTv_first_title)!!.text = "结算参数"
            findViewById<LinearLayout>(R.id.mLl_second)!!.visibility = View.GONE
            // The edit action appears only when the stored agent level is 3 or more. A missing key
            // yields whatever SPTool.getInt returns by default.
            if (SPTool.getInt(this, "SP_AGENT_LEVEL") >= 3) {
                mBarBuilder.setIsRightText("修改")
                mBarBuilder.setIsRightTextColor(R.color.public_title_text_color_black)
                mBarBuilder.setOnNextListener {
                    // Editing is allowed only after a query has returned a bean with a non-null
                    // agentRte. Before that, or without it, a toast is shown instead.
                    if (agentParams?.agentRte != null) {
                        intent.putExtra("type", 2)
                        intent.putExtra("agentLevel", mAgentLever)
                        intent.setClass(this, ActAgentChanelSetParams::class.java)
                        startActivity(intent)
                    } else {
                        ToastTool.showToast(R.string.clound_param_tips)
                    }
                }
                mBarBuilder.build()
            }
        }

        mAgentLever = intent.getIntExtra("agentLevel", 1)

        findViewById<CheckBox>(R.id.mBtnRecordView)?.setOnClickListener(this)

        findViewById<RecyclerView>(R.id.mRvActiveView)?.layoutManager = LinearLayoutManager(getContext())
        viewParamsAdapter = ActAgentChanelViewParamsAdapter()
        findViewById<RecyclerView>(R.id.mRvActiveView)?.adapter = viewParamsAdapter

        findViewById<RecyclerView>(R.id.mRecyclerRecord)?.layoutManager = LinearLayoutManager(getContext())
        recordAdapter = AgentParamRecordAdapter(R.layout.agent_item_rate_record)
        findViewById<RecyclerView>(R.id.mRecyclerRecord)?.adapter = recordAdapter
    }

    /**
     * The checkbox works as a show/hide switch for the record list. Its checked state is read
     * after the click has toggled it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBtnRecordView -> {
                val flag = findViewById<CheckBox>(R.id.mBtnRecordView)?.isChecked

                if (flag!!) {
                    findViewById<RecyclerView>(R.id.mRecyclerRecord)?.visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.mRecyclerRecord)?.visibility = View.GONE
                }
            }

        }
    }

    /**
     * The presenter attaches before initView runs, but no query is made until onResume, so results
     * always arrive after the views and adapters exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_trans_policy_view)
        action?.takeView(this)
        initBar()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        action?.dropView()
    }

    /**
     * The query runs again on every resume, so the data is refreshed on return from the edit
     * screen. In "lastPrice" mode the stored customer id takes the place of the agentId extra, and
     * no record query is sent. Missing int extras become "0".
     */
    override fun onResume() {
        super.onResume()
        if ("lastPrice" == intent.getStringExtra("fromRegion")) {
            action?.queryRecordDetail("2", "" + SPTool.getInt(this, "SP_CustomerId"),
                    "" + intent.getIntExtra("policyId", 0), SPTool.getInt(this, "SP_CustomerId").toString())
        } else {
            action?.queryRecordDetail("2", "" + SPTool.getInt(this, "SP_CustomerId"),
                    "" + intent.getIntExtra("policyId", 0), "" + intent.getIntExtra("agentId", 0))
            action?.queryRecords("" + intent.getIntExtra("policyId", 0), "" + intent.getIntExtra("agentId", 0))
        }
    }

    /**
     * Only AgentChanelParamsViewBean is handled; any other result type is ignored. A second result
     * repaints all sections, because each container is cleared before rows are added.
     */
    override fun setRequestReturn(bean: Any) {
        when (bean) {
            is AgentChanelParamsViewBean -> {
                this.agentParams = bean
                // rateX100 turns the stored rate into a percentage string, and "%" is appended
                // here.
                findViewById<TextView>(R.id.mTvAgentSk)?.text = DataTool.rateX100("${agentParams!!.agentRate}") + "%"
                findViewById<TextView>(R.id.mTvAgentTx)?.text = ("" + DataTool.currencyFormatOne_subZeroAndDot("${agentParams!!.agentFee}"))
                findViewById<TextView>(R.id.mTv_sk_second)?.text = DataTool.rateX100("${agentParams!!.adolesceRate}") + "%"
                findViewById<TextView>(R.id.mTv_tx_second)?.text = ("" + DataTool.currencyFormatOne_subZeroAndDot("${agentParams!!.agentFee}"))

                // With a price list, the activities are appended below the prices;
                // otherwise the activities alone fill the section.
                run priceList@{
                    // Trace: with 2 prices and 3 activities the container gets 5 rows, and
                    // return@priceList skips the second block. With prices but a null activityList
                    // the code falls through. The second block then does nothing, so the 2 price
                    // rows remain. With a null priceList only the second block draws.
                    agentParams?.let { itActs ->
                        itActs.priceList?.let {
                            findViewById<LinearLayout>(R.id.mLi_activitys).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.mLi_activitys).removeAllViews()
                            for (index in 0 until it.size) {
                                val itemView = layoutInflater.inflate(R.layout.activity_item, null)
                                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                                val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                                tvTitle.text = it[index]?.name
                                tvContent.text = it[index]?.value
                                findViewById<LinearLayout>(R.id.mLi_activitys).addView(itemView)
                            }

                            agentParams?.activityList?.let { activities ->
                                for (index in 0 until activities.size) {
                                    val itemView = layoutInflater.inflate(R.layout.activity_item, null)
                                    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                                    val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                                    tvTitle.text = agentParams?.activityList?.get(index)?.name
                                    // Activity values go through currencyFormatInt, while price
                                    // and rate values are shown as the raw strings.
                                    tvContent.text = DataTool.currencyFormatInt(agentParams?.activityList?.get(index)?.value)
                                    findViewById<LinearLayout>(R.id.mLi_activitys).addView(itemView)
                                }

                                return@priceList
                            }
                        }
                    }

                    agentParams?.let { itActs ->
                        itActs.activityList?.let {
                            findViewById<LinearLayout>(R.id.mLi_activitys).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.mLi_activitys).removeAllViews()
                            for (index in 0 until it.size) {
                                val itemView = layoutInflater.inflate(R.layout.activity_item, null)
                                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                                val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                                tvTitle.text = agentParams?.activityList?.get(index)?.name
                                tvContent.text = DataTool.currencyFormatInt(agentParams?.activityList?.get(index)?.value)
                                findViewById<LinearLayout>(R.id.mLi_activitys).addView(itemView)
                            }
                        }
                    }
                }

                // A null rateList leaves the container as it was, neither cleared nor made
                // visible. An empty list clears it and leaves it visible with no rows.
                agentParams?.rateList?.let {
                    findViewById<LinearLayout>(R.id.lLJsParamsShow).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lLJsParamsShow).removeAllViews()
                    for (index in 0 until it.size) {
                        val itemView = layoutInflater.inflate(R.layout.activity_item, null)
                        val llAll = itemView.findViewById<RelativeLayout>(R.id.rlAll)
                        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                        tvTitle.text = it[index]?.name
                        tvContent.text = it[index]?.value
                        findViewById<LinearLayout>(R.id.lLJsParamsShow).addView(itemView)
                    }

                }

                // The dynamic list replaces the adapter's data on each result. The monthly reward
                // is passed on only when it is non-null, so an earlier value is not cleared.
                viewParamsAdapter?.setNewData(bean.dynamicList)
                bean.actMonReward?.let {
                    viewParamsAdapter?.setMonthReturn(it)
                }
            }
        }
    }

    /**
     * An empty record list hides both the toggle and the list. A non-empty one shows both,
     * whatever the checkbox state, and replaces the adapter's data.
     */
    override fun onRecordDataReturn(data: ParamRecordBean) {
        if (data.listMap.size == 0) {
            findViewById<CheckBox>(R.id.mBtnRecordView)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.mRecyclerRecord)?.visibility = View.GONE
        } else {
            findViewById<CheckBox>(R.id.mBtnRecordView)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.mRecyclerRecord)?.visibility = View.VISIBLE
            recordAdapter?.setNewData(data.listMap)
        }
    }

    override fun setPresenter(presenter: ChannelParamsPresenter) {

    }
}
