/*
 * Shows the detail of one sub-agent channel and routes to its parameter screens. onCreate reads
 * the mobile, agent id and name from intent extras, attaches the injected presenter and builds the
 * views. Each onResume calls queryChannelDetail again, so the data is reloaded after returning
 * from a parameter screen. setRequestReturn casts the result to AgentChanelDetailBean, stores it
 * and the debit-card fee, and fills the text fields, the policy list and the tax-point, cloud-pay
 * and debit-card rows. The click handlers read chanelDetail and debitCardFee, which exist only
 * once a response has arrived. A name of "未实名" hides the policy settings and frLayout.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentChanelDetailPolicyAdapter
import com.yf.module_app_agent.ui.activity.home.ChanelDataActivity
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.DisplayUtil
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentChanelDetailBean
import com.yf.module_bean.agent.home.AgentDebitCardFeeBean
import com.yf.module_bean.agent.home.RateRange
import agent.contract.ChanelDetailPresenter
import agent.contract.ChanelDetailView
import app.agent.presenter.AgentChannelDetailPresenter
import javax.inject.Inject

/*
* 渠道详情详情
* */
class ActAgentChanelDetail : BaseActivity(),ChanelDetailView<Any>, View.OnClickListener {

    private lateinit var agentName: TextView//代理商名称
    private lateinit var agentPhone: TextView//代理商号码
    private lateinit var agentJoinTime: TextView//代理商加入时间
    private lateinit var agentStatus: TextView//代理商状态
    private lateinit var agentNumber: TextView//代理商下级渠道数
    private lateinit var agentActNum: TextView//代理商激活数
    private lateinit var agentTransAmount: TextView//代理商交易额
    private lateinit var policyRecycler: RecyclerView
    private lateinit var policyAdapter: ActAgentChanelDetailPolicyAdapter
    private lateinit var debitLayout: RelativeLayout
    companion object {
        /**
         * These keys are used only when starting ChanelDataActivity; the incoming extras in
         * onCreate are read with the literal keys "KEY_MOBILE", "KEY_AGENT_ID" and "KEY_NAME".
         */
        val  KEY_AGENT_NAME = "agent_name"
        val  KEY_AGENT_ID = "agent_id"
    }
    /*
    *云闪付参数 请求标志1=正常设置2=区间设置
    * */
    var isQrRatr: String? =null
    /*
    *云闪付参数 正常参数
    * */
    var mQrRate: String? =null
    /*
    *云闪付参数 区间参数
    * */
    private var qrRateRange: RateRange? = null

    @JvmField
    @Inject
    var action: ChanelDetailPresenter? = null
    /**
     * Stays null until the first setRequestReturn; onPolicyItemClick and setRequestReturn use !!
     * on it.
     */
    private var chanelDetail: AgentChanelDetailBean ?= null
    private lateinit var frLayout : LinearLayout
    private var mobile :  String?=null
    private var agentId: Int = 0
    private var name : String? = null
    /**
     * Request code for the tax-point screen; onActivityResult only passes results on to super.
     */
    private val requestCode = 1
    private var debitCardFee: AgentDebitCardFeeBean?=null
    var minAccountFee: String? = null


    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_chanel_detail))
                .build()
    }

    override fun initView() {
        agentName = findViewById(R.id.tv_chanel_detail_agent_name)
        agentPhone = findViewById(R.id.tv_chanel_detail_agent_phone)
        agentJoinTime = findViewById(R.id.tv_chanel_detail_agent_join_time)
        agentStatus = findViewById(R.id.tv_chanel_detail_agent_status)
        agentNumber = findViewById(R.id.tv_chanel_detail_agent_number)
        agentActNum = findViewById(R.id.tv_chanel_detail_agent_act_num)
        agentTransAmount = findViewById(R.id.tv_chanel_detail_agent_trans_amount)
        policyRecycler = findViewById(R.id.rv_chanel_detail_policy)
        debitLayout = findViewById(R.id.rl_chanel_detail_dk)
        frLayout = findViewById(R.id.rl_chanel_detail_fr)
        findViewById<View>(R.id.btn_show_data).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.mRe_Debit_Card_Params).setOnClickListener { v -> onDebitCardClick(v) }
        findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params).setOnClickListener { v -> onTaxPointClick(v) }
        policyRecycler.layoutManager = LinearLayoutManager(this)
        policyAdapter = ActAgentChanelDetailPolicyAdapter()
        policyRecycler.adapter = policyAdapter
        policyAdapter.setOnItemChildClickListener { adapter, view, position -> onPolicyItemClick(adapter, view, position)
        }
    }

    private fun onPolicyItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The position indexes the same policyList that setRequestReturn gave the adapter through
        // setNewData, so list rows and positions line up.
        val policy = chanelDetail!!.policyList[position]
        val intent = Intent()
        intent.putExtra("policyId", policy.policyId)//政策id
        intent.putExtra("agentId", agentId)//当前代理商的id
        // A policy that is already set opens ActAgentTerminalTransParams with the channel's level,
        // and one that is not set opens ActAgentChanelSetParams with type 1; isBystages is added
        // only when it equals 10.
        if (policy.isSetPolicy) {
            if (10 == policy.isBystages) {
                intent.putExtra("isBystages", policy.isBystages)//是否分期=10分期
            }
            intent.putExtra("agentLevel", chanelDetail!!.channelAgentLevel)//当前代理商的当前级别
            intent.setClass(this, ActAgentTerminalTransParams::class.java)
        } else {
            if (10 == policy.isBystages) {
                intent.putExtra("isBystages", policy.isBystages)//是否分期=10分期
            }
            intent.putExtra("type", 1)
            intent.setClass(this, ActAgentChanelSetParams::class.java)
        }
        startActivity(intent)
    }

    /*税点参数*/
    private fun onTaxPointClick(v: View) {
        // True only when both the login and channel tax flags equal 1; a null chanelDetail gives
        // false.
        val isAtt = chanelDetail != null && chanelDetail!!.loginAgentThFlag == 1 && chanelDetail != null && chanelDetail!!.channelAgentThFlag == 1
        // The extras go onto the activity's own launch intent, which setClass then points at
        // AgentSettingTaxPointActivity before it is started.
        intent.putExtra("isSetParams", isAtt)//是否设置过(false:设置   true:查看)
        intent.putExtra("agentId", agentId)
        // Puts the channel level, or null when no detail has loaded yet.
        intent.putExtra("isShowUpdate",chanelDetail?.channelAgentLevel)
        intent.setClass(this, AgentSettingTaxPointActivity::class.java)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /*借记卡参数*/
    private fun onDebitCardClick(v: View) {
        // Throws if debitCardFee has not been set by a response yet; the two branches differ only
        // in "type", 1 when not yet set and 3 for viewing.
        if (debitCardFee!!.noSet) {//noSet是否设置过(true:设置   false:查看)
            val intent1 = Intent()
            intent1.putExtra("type", 1)
            intent1.putExtra("agentId", agentId)
            intent1.putExtra("debitFeeRate", debitCardFee?.debitFeeRate)
            intent1.putExtra("debitFee", debitCardFee?.debitFee)
            intent1.putExtra("debitHighestAmount", debitCardFee?.debitHighestAmount)//设置借记卡参数时封顶
            intent1.setClass(this, UpdateBitCardPaActivity::class.java)
            startActivity(intent1)
        } else {
            val intent1 = Intent()
            intent1.putExtra("type", 3)
            intent1.putExtra("agentId", agentId)
            intent1.putExtra("debitFeeRate", debitCardFee?.debitFeeRate)
            intent1.putExtra("debitFee", debitCardFee?.debitFee)
            intent1.putExtra("debitHighestAmount", debitCardFee?.debitHighestAmount)//设置借记卡参数时封顶
            intent1.setClass(this, UpdateBitCardPaActivity::class.java)
            startActivity(intent1)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_chanel_detail_btn_dk //借记卡参数
            -> {
            }
            R.id.btn_show_data//查看数据
            -> {

                // Starts the data screen with the name and id under the companion keys.
                val intent=Intent()
                intent.setClass(this,ChanelDataActivity::class.java)
                intent.putExtra(KEY_AGENT_NAME,name)
                intent.putExtra(KEY_AGENT_ID,agentId)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_chanel_detail)
        // The view is attached before any query runs and detached again in onDestroy.
        action!!.takeView(this)
        mobile = intent.getStringExtra("KEY_MOBILE")
        // Defaults to 0 when the extra is missing, and that value then goes into the detail query.
        agentId = intent.getIntExtra("KEY_AGENT_ID", 0)
        name = intent.getStringExtra("KEY_NAME")
        initBar()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        action?.dropView()
    }
    override fun onResume() {
        super.onResume()
        // The query sends "2", the mobile, the logged-in id from preferences and agentId twice;
        // because it runs on every resume, screens opened from here show fresh data when the user
        // returns.
        action?.queryChannelDetail("2",mobile,SPTool.getInt(this,"SP_CustomerId").toString(),agentId.toString(),agentId.toString())
    }
    var noSet = true
    override fun setRequestReturn(t: Any) {
        chanelDetail = t as AgentChanelDetailBean
        // The name is compared with the literal "未实名"; when it matches, the policy list is not
        // bound and frLayout is hidden further down.
        if(name!="未实名") {
            chanelDetail!!.level = chanelDetail!!.channelAgentLevel//当前级别
            //判断是否有设置参数的权限
            val isSettable =  CheckUserState.getInstance(this).canSetParams() && CheckUserState.getInstance(this).agentLevel < chanelDetail!!.channelAgentLevel
            policyAdapter.setParamsSettable(isSettable)
            policyAdapter.setNewData(chanelDetail!!.policyList)//绑定数据
        }
        minAccountFee = t.minAccountFee//最低提现
        if(name=="未实名"){
            frLayout.visibility=View.GONE
        }
        //税点参数
        if (t.loginAgentThFlag == 1 && name!="未实名") {
            findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params).visibility = View.VISIBLE
            if (t.channelAgentThFlag == 0) {
                //0 未设置
                if(t.channelAgentLevel == 1 || t.channelAgentLevel == 3) {
                    findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params).visibility = View.GONE
                }

                findViewById<TextView>(R.id.mTv_tax_point).text = getString(R.string.txt_set_params)
            } else {
                findViewById<TextView>(R.id.mTv_tax_point).text = getString(R.string.act_agent_view_params)
                //1 已设置-可以查看
            }
        }
        // "1" stores the plain rate qrRate, "2" stores the range qrRateRange, and "10" stores
        // neither; each of these hides the cloud row, and any other value leaves it as it was.
        if (t.isQrRatr!= null) {
            isQrRatr =  t.isQrRatr!!
            when (isQrRatr) {
                "1" -> {
                    findViewById<RelativeLayout>(R.id.mRe_Cloud_Params).visibility = View.GONE
                    findViewById<TextView>(R.id.mTv_Check_Cloud).text = "查看参数"
                    mQrRate = t.qrRate
                }
                "2" -> {
                    qrRateRange = t.qrRateRange
                    findViewById<RelativeLayout>(R.id.mRe_Cloud_Params).visibility = View.GONE
                    findViewById<TextView>(R.id.mTv_Check_Cloud).text = "设置参数"
                }
                "10" -> {
                    findViewById<RelativeLayout>(R.id.mRe_Cloud_Params).visibility = View.GONE
                }
            }
        }
        //借记卡返回参数
        debitCardFee = t.agentDebitCardFee
        // Apart from the visibility, the nested checks choose only the label: "设置参数" when the fee
        // is not set and SP_AGENT_LEVEL is 3 or more, and "查看参数" when it is set.
        if (noSet) {
            findViewById<RelativeLayout>(R.id.mRe_Debit_Card_Params).visibility = View.GONE
        } else {
            // !! throws when the response carries no agentDebitCardFee.
            if (debitCardFee?.noSet!!) {
                val  maxLevel = SPTool.getInt(this,"SP_AGENT_LEVEL")
                if (maxLevel >= 3) {
                    findViewById<RelativeLayout>(R.id.mRe_Debit_Card_Params).visibility = View.GONE
                    findViewById<TextView>(R.id.mTv_Check_DebitCard).text = "设置参数"
                } else {
                    findViewById<RelativeLayout>(R.id.mRe_Debit_Card_Params).visibility = View.GONE
                }
            } else {
                findViewById<RelativeLayout>(R.id.mRe_Debit_Card_Params).visibility = View.GONE
                findViewById<TextView>(R.id.mTv_Check_DebitCard).text = "查看参数"
            }
        }
        val layoutParams = policyRecycler.layoutParams
        // The list height is 51.5dp per policy, for example 4 policies at density 2 gives 103 × 4
        // = 412 px; the params object is changed in place and takes effect at the next layout
        // pass.
        layoutParams.height = DisplayUtil.getInstance().dpToPx(this, 51.5f) * chanelDetail!!.policyList.size
        findViewById<TextView>(R.id.tvJijuAll).text = chanelDetail?.posNum.toString()//机具总数
        agentPhone.text = chanelDetail!!.mobile
        agentJoinTime.text = DataTool.dateFormat(chanelDetail!!.createTime, "yyyy-MM-dd")
        agentNumber.text = chanelDetail!!.channelAmount.toString() + ""
        agentActNum.text = chanelDetail!!.actNum.toString() + ""
        // currencyFormat formats the total transaction amount for display.
        agentTransAmount.text = DataTool.currencyFormat(chanelDetail!!.sumAmount).toString() + ""
        agentName.text = name
        val state = chanelDetail?.state
        // Maps the state code to a label; null or any unlisted code gives an empty label.
        var s= when (state) {
            1 -> "正常"
            10 -> "禁止登录"
            11 -> "止付"
            12 -> "注销"
            else -> ""
        }
        agentStatus.text =s
    }

    override fun getContext(): Activity {
        return this
    }

    override fun onNetworkDisConnected() {
    }

    override fun setPresenter(presenter: AgentChannelDetailPresenter?) {
    }
    override fun onIntent() {
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }
}
