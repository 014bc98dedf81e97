/*
 * Lets an agent pick a channel from a searchable, paged list and return the chosen channel's name
 * and id to the caller, or jump to screens that set its profit-share or debit-card parameters. The
 * injected presenter is attached in onCreate and detached in onDestroy, and requestData sends it
 * the stored customer id, policyId, the page, a fixed page size of 20 and the search text. Every
 * resume, search submit or cleared search box reloads page 1, and onLoadMore asks for the next
 * page from channelBean's paging info. setRequestReturn puts each reply into the adapter and stops
 * the refresh spinners.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentTransChanelAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentCheckChanelBean
import agent.contract.AgentChannelCheckContract
import agent.contract.AgentChannelCheckView
import kotlinx.android.synthetic.main.act_agent_chanel_select_list.*
import app.agent.presenter.AgentChannelCheckPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.refresh.OnRefreshLoadMoreListener
import javax.inject.Inject

class ActAgentTerminalTransChanel : BaseActivity(), AgentChannelCheckView<Any>, View.OnClickListener, OnRefreshLoadMoreListener {

    var adapter: ActAgentTransChanelAdapter? = null
    var recyclerView: RecyclerView? = null//渠道列表  recycleView
    var dialogFragment: CommonSystemDialogFragment? = null

    override fun onClick(v: View) {
    }

    @Inject
    lateinit var action:AgentChannelCheckContract

    var refreshLayout: SmartRefreshLayout? = null

    /**
     * Last reply, kept so onLoadMore can read the current page m and total pages tp.
     */
    var channelBean: AgentCheckChanelBean? = null

    override fun setPresenter(presenter: AgentChannelCheckPresenter?) {
    }
    
    /**
     * Read from the "policyId" extra (0 if absent); sent with every channel query and forwarded to
     * the parameter screens.
     */
    var policyId = 0

    var transaction: FragmentTransaction? = null
    
    /**
     * Read from the "isBystages" extra with -1 as default, then passed on unchanged to whichever
     * parameter screen is opened.
     */
    var isByStages: Int = 0

    override fun getContext(): Activity {
        return this
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_chanel_select_list)
        // The presenter gets this view before any request is made; dropView in onDestroy releases
        // it.
        action.takeView(this)
        policyId = intent.getIntExtra("policyId", 0)
        initBar()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        action.dropView()
    }

    override fun onIntent() {
        isByStages = intent.getIntExtra("isBystages",-1)
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_chanel)).build()
    }

    fun showRealNameDialog() {
        // Built once here and shown only later, when a tapped channel's authState is not 3; its
        // dismiss button closes it. The texts tell the user that the channel has not passed
        // real-name verification and that only verified users may do this.
        dialogFragment = CommonSystemDialogFragment.newInstance("实名提醒", "该用户还没有进行实名认证，只有实名通过的才能进行此操作", "我知道了", null)
        dialogFragment!!.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelNo() {
                dialogFragment!!.dismiss()
            }

            override fun cancelOk() {
            }

        })
    }


    override fun initView() {
        //初始化实名提示框
        showRealNameDialog()
        adapter = ActAgentTransChanelAdapter()
        recyclerView = findViewById(R.id.rv_agent_select_chanel) as RecyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter

        refreshLayout = findViewById(R.id.rs_agent_select_chanel)
        refreshLayout!!.setOnRefreshLoadMoreListener(this)

        adapter!!.setEmptyView(com.yf.module_basetool.R.layout.layout_emptyview_qudao, recyclerView!!)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_agent_select_chanel_open_params_fr) {
                // Opening parameters needs authState 3: isPolicy 1 leads to
                // ActAgentTerminalTransParams and any other value to ActAgentChanelSetParams, both
                // with policyId, agentId and isBystages.
                val chanel: AgentCheckChanelBean.Chanel = adapter.getItem(position) as AgentCheckChanelBean.Chanel
                if (chanel?.authState == 3) {
                    var bundle = Intent()
                    bundle.putExtra("policyId", policyId)
                    bundle.putExtra("agentId", chanel?.agentId)
                    if (view.id == R.id.tv_agent_select_chanel_open_params_fr) {
                        if(chanel.isPolicy == 1){
                            bundle.putExtra("isBystages",isByStages)
                            bundle.setClass(this, ActAgentTerminalTransParams::class.java)
                        }else{
                            bundle.putExtra("isBystages",isByStages)
                            bundle.setClass(this, ActAgentChanelSetParams::class.java)
                        }
                    }
                    this?.startActivity(bundle)
                } else {
                    // A new transaction is begun for each show, since a committed
                    // FragmentTransaction cannot be committed again.
                    transaction = activity.supportFragmentManager?.beginTransaction()
                    transaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    dialogFragment!!.show(transaction!!, "params_set")

                }
            } else if (view.id == R.id.rl_agent_select_chanel_tittle) {
                val chanel: AgentCheckChanelBean.Chanel = adapter.getItem(position) as AgentCheckChanelBean.Chanel
                val baseVH = adapter.getViewByPosition(recyclerView, position, R.id.rb_agent_chanel_select) as CheckBox?
                if (chanel.isPolicy != 1) {
                    baseVH!!.isChecked = false
                    ToastTool.showToastShort("未设置分润参数，渠道不可选！")
                } else {
                    view.findViewById<CheckBox>(R.id.rb_agent_chanel_select).isChecked = true
                    val bun = Intent()
                    bun.putExtra("chanelName", chanel?.agentName)
                    bun.putExtra("chanelId", chanel?.agentId)
                    setResult(Activity.RESULT_OK, bun)
                    finish()
                }


            } else if (view.id == R.id.rb_agent_chanel_select) {
                // Same choice rule as tapping the title row, reached by tapping the check box
                // itself.
                val chanel: AgentCheckChanelBean.Chanel = adapter.getItem(position) as AgentCheckChanelBean.Chanel
                val baseVH = adapter.getViewByPosition(recyclerView, position, R.id.rb_agent_chanel_select) as CheckBox?
                if (chanel.isPolicy != 1) {
                    baseVH!!.isChecked = false
                    ToastTool.showToastShort("未设置分润参数，渠道不可选！")
                } else {
                    view.findViewById<CheckBox>(R.id.rb_agent_chanel_select).isChecked = true
                    val bun = Intent()
                    bun.putExtra("chanelName", chanel?.agentName)
                    bun.putExtra("chanelId", chanel?.agentId)
                    setResult(Activity.RESULT_OK, bun)
                    finish()
                }

            }else if(view.id == R.id.tvSetJieJi){
                val chanel: AgentCheckChanelBean.Chanel = adapter.getItem(position) as AgentCheckChanelBean.Chanel
                if (chanel?.authState == 3) {
                    var bundle = Intent()
                    if(chanel.noSet!!){
                        bundle.putExtra("type",1)
                    }else{
                        bundle.putExtra("type",3)
                    }
                    bundle.putExtra("agentId", chanel?.agentId)
                    bundle.putExtra("debitFeeRate",chanel.debitFeeRate!!.toDouble())
                    bundle.putExtra("debitFee",chanel.debitFee!!.toDouble())
                    bundle.putExtra("debitHighestAmount",chanel.debitHighestAmount)
                    bundle.setClass(this, UpdateBitCardPaActivity::class.java)
                    this.startActivity(bundle)
                } else {
                    transaction = activity.supportFragmentManager?.beginTransaction()
                    transaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    dialogFragment!!.show(transaction!!, "params_set")
                }

            }
        }
        edt_search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        edt_search.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // ENTER sends both a down and an up event; only the down event starts the search,
                // while both are consumed so the key does nothing else.
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
                AppUtil.cancelSystemKeyBoard(getActivity(), edt_search)
                /*隐藏软键盘*/
                requestData(1)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        edt_search?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the box hides the keyboard and reloads page 1 with an empty filter, so
                // the full list returns without pressing search.
                if (s.toString().isEmpty()) {
                    AppUtil.cancelSystemKeyBoard(getActivity(), edt_search)
                    requestData(1)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


    override fun onResume() {
        super.onResume()
        // Reloading on each resume also refreshes the list after returning from the parameter
        // screens opened here.
        requestData(1)
    }

    internal fun requestData(pag: Int) {
        // Page size is fixed at "20", all numbers go as strings, and the customer id comes from
        // the "SP_CustomerId" preference.
        action?.checkChannel("2", "" + SPTool.getInt(this, "SP_CustomerId"), "" + policyId, "" + pag, "20", edt_search.text.toString())
    }

    override fun setRequestReturn(bean: Any) {
        if (bean is AgentCheckChanelBean) {
            channelBean = bean
            // Page 1 replaces the rows, e.g. after a new search; a later page appends, e.g. m=3
            // adds its channels below pages 1 and 2.
            if (bean.channelParam.m == 1) {
                adapter!!.setNewData(channelBean!!.channelList)
            } else {

                adapter!!.addData(channelBean!!.channelList)
            }
            refreshLayout!!.finishLoadMore()
            refreshLayout!!.finishRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (channelBean != null) {
            // Asks for m+1 while m < tp, e.g. m=1, tp=4 requests page 2; at the last page the
            // footer shows no more data, and with no reply yet the spinner is just stopped.
            if (channelBean?.channelParam!!.m < channelBean?.channelParam!!.tp) {
                requestData(channelBean?.channelParam!!.m + 1)
            } else {
                this.refreshLayout!!.finishLoadMoreWithNoMoreData()
            }
        } else {
            this.refreshLayout!!.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(1)
    }

}
