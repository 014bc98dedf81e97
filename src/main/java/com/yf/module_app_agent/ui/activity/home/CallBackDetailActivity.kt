/*
 * Shows one terminal callback (回拨) or transfer (划拨) order and drives the actions on it. The
 * "view_type" extra picks the mode. Mode 1 builds a new callback order from the intent extras, and
 * its confirm button submits that order. Mode 2 asks the presenter for an existing record, then
 * requestBack fills the page and sets state. From state, newsType and mtype_record, requestBack
 * picks which buttons and which status icon are shown, and onClick picks the request each button
 * sends. initData reads the fields set by onIntent and the adapter created by initView, so both
 * must run before it; the presenter callbacks at the end close the screen.
 */
package com.yf.module_app_agent.ui.activity.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CallBackDetailAdapter
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.CallBackRdDetailBean
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa
import com.yf.module_bean.agent.home.HuaBoRdDetailBean
import com.yf.module_bean.agent.home.SnGroup

import agent.contract.CallBackView

import app.agent.presenter.CallbackPresenter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Random

/**
 * 回拨详情信息
 */
@Route(path = "/agent/CallBackDETAIL")
class CallBackDetailActivity : AbstractActivity<CallbackPresenter>(), CallBackView, View.OnClickListener {
    /**
     * Together with state, this decides which request each button sends. It is 2 on the side that
     * confirms stock-in or revokes, and 1 on the side that accepts or rejects; requestBack checks
     * for 1, onClick checks for 2.
     */
    @Autowired(name = "newsType")
    @JvmField
    var newsType = 0

    /**
     * Id of the record being viewed. loadCallbackDetail and requestOperate force-unwrap it, so
     * mode 2 callbacks and every callback operation need it to be non-null.
     */
    @Autowired(name = "revokeId")
    @JvmField
    var mRevokeId: String? = null

    /**
     * "1" selects the transfer (划拨) requests and texts. Any other value, including the null that
     * injection sets when the extra is missing, is handled as a callback.
     */
    @Autowired(name = "type_record")
    @JvmField
    var mtype_record: String? = ""

    companion object {
        /**
         * dp 转 px
         */
        fun dipToPx(context: Context, dpValue: Float): Int {
            // The added 0.5 rounds positive results to the nearest pixel: 10dp at density 2.75
            // gives 27.5 + 0.5 = 28.0, so the result is 28.
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * 时间戳加三位随机数字
         */
        @SuppressLint("SimpleDateFormat")
        fun generateTimestampId(): String {
            // Produces 12 digits of local time followed by 3 random digits from 0 to 9, 15
            // characters in all. Leading zeros are kept, so the draws 0, 4 and 7 append "047".
            val sdf = SimpleDateFormat("yyMMddHHmmss")
            val timestampStr = sdf.format(Date())
            val rnum = Random()
            var randomNumStr = ""
            for (i in 0 until 3) {
                randomNumStr += rnum.nextInt(10).toString()
            }
            return timestampStr + randomNumStr
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.callback_rd_detail
    }

    /**
     * Created in initView with a header that holds tvCount. showSnCount force-unwraps this field,
     * so it must not run before initView.
     */
    private var adapter //选择SN的信息表
            : CallBackDetailAdapter? = null
    /**
     * Set from "view_type" in onIntent, default 1. Mode 1 builds a new callback order and mode 2
     * loads an existing record; for any other value initData sets up nothing.
     */
    private var viewType = 0 // 页面类型

    private var title: String? = null // 页面的标题

    /**
     * 从上级页面传递过来的值
     */
    var mPolicyName // 政策名称
            : String? = null
    var chanelName // 渠道商名称
            : String? = null

    var sns // 设备SN
            : String? = null
    var mMaxPrice: String? = null
    var downType = 0 // SN 的格式：1 为 JSON，2 为逗号分隔
    var quality = 0 // 台数

    // 政策ID
    private var policyId = 0

    // 渠道商ID
    internal var chanelId = 0

    //状态
    private var state = 0

    /**
     * Adds up total over all groups and writes it into the header. For example, groups with totals
     * 3 and 5 show "共计：8", and an empty list shows "共计：0".
     */
    @SuppressLint("SetTextI18n")
    fun showSnCount(snList: MutableList<SnGroup>) {
        var count = 0
        for (index in snList.indices) {
            count += snList[index].total
        }
        val tvCount = adapter!!.headerLayout.findViewById<View>(R.id.tvCount) as TextView
        tvCount.text = "共计：$count"
        tvCount.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // Only modes 1 and 2 configure the page; the bottom buttons get their final setup later,
        // in requestBack for mode 2.
        when (viewType) {
            1 -> {
                title = "回拨订单"
                val mIgStatus = findViewById<ImageView>(R.id.mIg_status)
                mIgStatus.visibility = View.GONE
                val mTvBuildTime = findViewById<TextView>(R.id.mTv_build_time)
                mTvBuildTime.visibility = View.GONE
                val mTvBuiTimeValue = findViewById<TextView>(R.id.mTv_bui_time_value)
                mTvBuiTimeValue.visibility = View.GONE
                // 设置下面的两个按钮的显示
                findViewById<View>(R.id.mTv_sure).visibility = View.VISIBLE
                findViewById<View>(R.id.mTv_cancel).visibility = View.GONE
                val mTvSure = findViewById<TextView>(R.id.mTv_sure)
                mTvSure.text = resources.getString(R.string.agent_callback_rightnow)
                //设置带入值的显示功能
                findViewById<TextView>(R.id.mTv_orderid).text = buildOrderId()
                // Both names are force-unwrapped, so mode 1 needs the "chanelName" and
                // "policyName" extras.
                findViewById<TextView>(R.id.mTv_name).text = chanelName!!
                findViewById<TextView>(R.id.mTv_poliname_value).text = mPolicyName!!
                findViewById<TextView>(R.id.mTv_temi_num_value).text = quality.toString() + ""
                val list: MutableList<SnGroup> = ArrayList()
                // With downType 1, sns is parsed as a JSON array of SnGroup. With downType 2, each
                // comma-separated entry becomes a group with only endSn set. Any other value
                // leaves the list empty.
                when (downType) {
                    1 -> list.addAll(Gson().fromJson<List<SnGroup>>(sns, SnGroupListType().type))
                    2 -> {
                        // Trailing empty entries are dropped, e.g. "12,34," gives ["12","34"].
                        // Each entry is kept as given, so "0012" is shown as "0012".
                        val array = sns!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (i in array.indices) {
                            val bean = SnGroup().also {
                                it.endSn = array[i]
                            }
                            list.add(bean)
                        }
                    }
                }
                // Inside this branch viewType is 1, so each group gets itemType 1.
                for (bean: SnGroup in list) {
                    if (1 == viewType) {
                        bean.itemType = 1
                    } else {
                        bean.itemType = 2
                    }
                }
                adapter?.setNewData(list)
                //设置标题栏
                mBarBuilder.setBack(true)
                        .setTitle(title).build()

            }
            2 -> {
                // Mode 2 shows the order caption. Its text switches to the transfer caption only
                // for transfer records.
                findViewById<TextView>(R.id.tv_callback_order).visibility = View.VISIBLE
                if ("1" == mtype_record) {
                    findViewById<TextView>(R.id.tv_callback_order).text = getString(R.string.agent_huabo_order)
                    title = "划拨详情"
                } else {
                    title = "回拨详情"
                }
                val mIgStatus = findViewById<ImageView>(R.id.mIg_status)
                mIgStatus.visibility = View.VISIBLE
                val mTvBuildTime = findViewById<TextView>(R.id.mTv_build_time)
                mTvBuildTime.visibility = View.VISIBLE
                val mTvBuiTimeValue = findViewById<TextView>(R.id.mTv_bui_time_value)
                mTvBuiTimeValue.visibility = View.VISIBLE
                // 设置标题栏
                mBarBuilder.setBack(true)
                        .setTitle(title)
                        .build()
                // 判断是否为划拨记录
                if ("1" == mtype_record) {
                    // Transfer records go through queryCallbackInfo and callback records through
                    // loadCallbackDetail; each answer arrives in requestBack. Only the callback
                    // path force-unwraps mRevokeId.
                    action.queryCallbackInfo(mRevokeId)
                } else {
                    action.loadCallbackDetail(mRevokeId!!)
                }
            }
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.mTv_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.mTv_cancel).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.mRlw).layoutManager = LinearLayoutManager(this)
        adapter = CallBackDetailAdapter(ArrayList())
        // The header is inflated against the list's parent to get layout params, without attaching
        // it there. It holds tvCount, which showSnCount updates.
        adapter?.addHeaderView(layoutInflater.inflate(R.layout.act_agent_sn_item, findViewById<RecyclerView>(R.id.mRlw).parent as ViewGroup, false))
        findViewById<RecyclerView>(R.id.mRlw).adapter = adapter
        // Replaces the manager set above with one whose canScrollVertically returns false.
        // Together with nested scrolling being turned off, this means the list never scrolls on
        // its own.
        findViewById<RecyclerView>(R.id.mRlw).layoutManager = object:LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.mRlw).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.mRlw).setHasFixedSize(true)
    }

    /**
     * Each extra is read only when present, so a missing key leaves the field at its default.
     * viewType is the exception: it always falls back to 1.
     */
    override fun onIntent() {
        //获取Intent
        val mIntent = intent
        // 获取ViewType的信息
        viewType = mIntent.getIntExtra("view_type", 1)
        if (mIntent.hasExtra("policyId")) { // 政策ID
            policyId = mIntent.getIntExtra("policyId", 0)
        }
        // 渠道商ID
        if (mIntent.hasExtra("chanelId")) {
            chanelId = mIntent.getIntExtra("chanelId", 0)
        }
        //政策名称
        if (mIntent.hasExtra("policyName")) {
            mPolicyName = mIntent.getStringExtra("policyName")
        }
        if (mIntent.hasExtra("chanelName")) { // 渠道商名称
            chanelName = mIntent.getStringExtra("chanelName")
        }
        if (mIntent.hasExtra("quality")) { // 数量
            quality = mIntent.getIntExtra("quality", 0)
        }
        if (mIntent.hasExtra("sns")) { // SN
            sns = mIntent.getStringExtra("sns")
        }
        if (mIntent.hasExtra("downType")) {
            downType = mIntent.getIntExtra("downType", 1)
        }
        if (mIntent.hasExtra("maxPrice")) {
            mMaxPrice = mIntent.getStringExtra("maxPrice")
        }
    }

    /**
     * Joins "JF", the customer id stored under "SP_CustomerId" and the 15-character timestamp id.
     * For customer 42 this gives "JF42" followed by 15 digits.
     */
    fun buildOrderId(): String {
        return "JF" + SPTool.getInt(this, "SP_CustomerId") + generateTimestampId()
    }

    /**
     * 进入核销页面
     */
    @SuppressLint("CheckResult")
    fun navigateToHeXiao(type: String) {
        // policyId and chanelId are sent as strings. In mode 2, requestBack has already replaced
        // them with the loaded record's values. finish() then closes this page, so Back from the
        // next page does not return here.
        ARouter.getInstance().build("/agent/HeXiao")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withString("revokeId", mRevokeId)
                .withString("policyId", policyId.toString() + "")
                .withString("toAgentId", chanelId.toString() + "")
                .withString("from", type)
                .navigation()
        finish()
    }

    /**
     * Sends "2", the customer id, the revoke id and rtype, all as strings. From onClick, rtype is
     * 2 to agree, 10 to reject and 11 to revoke a callback.
     */
    fun requestOperate(rtype: Int) {
        action.operateCallback("2", "" + SPTool.getInt(this, "SP_CustomerId"),
                "" + mRevokeId!!, "" + rtype)
    }

    /**
     * In mode 1, confirm submits the new order. Otherwise, with newsType 2, confirm opens the
     * write-off page when state is 2, and cancel revokes when state is 1 or 2. With any other
     * newsType, confirm accepts when state is 1, and cancel always rejects.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTv_sure -> //判断是哪种的情况
                if (viewType == 1) {
                    // The order number is read from the screen. sns is force-unwrapped, so mode 1
                    // needs the "sns" extra before this button is tapped.
                    action.submitCallbackRequest("" + policyId, "" + SPTool.getInt(this, "SP_CustomerId"),
                            chanelId.toString() + "", findViewById<TextView>(R.id.mTv_orderid).text.toString(), "0",
                            downType.toString() + "", "", sns!!, "" + quality)
                } else {
                    if (2 == newsType) {
                        //跳转核销页面
                        if (2 == state) {
                            navigateToHeXiao("2")
                        }
                    } else {
                        if (1 == state) {
                            when (mtype_record) {
                                "1" -> {
                                    // Transfer acceptance sends action code "1". The cancel paths
                                    // below send "10" to revoke and "2" to reject.
                                    action.requestHuaBo("2", SPTool.getInt(this, "SP_CustomerId").toString(), mRevokeId.toString(), "1")
                                }
                                else -> {
                                    requestOperate(2)
                                }
                            }
                        }
                    }
                }
            R.id.mTv_cancel -> if (2 == newsType) {
                if (1 == state || 2 == state) {
                    when (mtype_record) {
                        "1" -> {
                            action.requestHuaBo("2", SPTool.getInt(this, "SP_CustomerId").toString(), mRevokeId.toString(), "10")
                        }
                        else -> {
                            requestOperate(11)
                        }
                    }
                }
            } else {
                // This branch does not check state, so only the button visibility set in
                // requestBack keeps it from firing in other states.
                when (mtype_record) {
                    "1" -> {
                        action.requestHuaBo("2", SPTool.getInt(this, "SP_CustomerId").toString(), mRevokeId.toString(), "2")
                    }
                    else -> {
                        // 拒绝操作
                        requestOperate(10)
                    }
                }
            }
        }
    }

    /**
     * The body is empty and super is not called, so a new intent delivered to this instance is
     * ignored. The fields and the activity's intent keep their earlier values.
     */
    public override fun onNewIntent(intent: Intent) {
    }

    /**
     * Fills the page from the loaded record, taking posDetail for transfers and rows for
     * callbacks. It then stores state, which the block below and onClick both use to decide the
     * buttons and actions.
     */
    @SuppressLint("SetTextI18n")
    override fun requestBack(callBackRdDetailBean: CallBackRdDetailBeanPa) {
        when (mtype_record) {
            "1" -> { // 划拨
                var huaBoRdDetailBean = HuaBoRdDetailBean()
                huaBoRdDetailBean = callBackRdDetailBean.posDetail
                state = huaBoRdDetailBean.state
                //订单编号
                findViewById<TextView>(R.id.mTv_orderid)?.text = huaBoRdDetailBean.orderNo
                //代理商名称
                findViewById<TextView>(R.id.mTv_name)?.text = huaBoRdDetailBean.toAgentName
                //政策名称
                findViewById<TextView>(R.id.mTv_poliname_value)?.text = huaBoRdDetailBean.policyName
                //保证金
                findViewById<TextView>(R.id.tv_deposit_value)?.text = DataTool.currencyFormatOne_subZeroAndDot(huaBoRdDetailBean.depositAmt ?: null)
                //数量
                findViewById<TextView>(R.id.mTv_temi_num_value)?.text = huaBoRdDetailBean.num.toString() + ""
                //订单创建时间
                findViewById<TextView>(R.id.mTv_bui_time_value)?.text = DataTool.getTimeValue(huaBoRdDetailBean.createTime)
                //SN 列表
                showSnCount(huaBoRdDetailBean.sns)
                // Transfer SN groups are counted and shown as received, without setting itemType.
                adapter?.setNewData(huaBoRdDetailBean.sns)
            }

            else -> { //回拨

                var dataBean = CallBackRdDetailBean()
                // chanelId and policyId are overwritten with the record's values, and
                // navigateToHeXiao sends these values later.
                dataBean = callBackRdDetailBean.rows
                state = dataBean.state
                //渠道商ID
                chanelId = dataBean.toAgentId
                //政策ID
                policyId = dataBean.policyId
                //订单编号
                findViewById<TextView>(R.id.mTv_orderid).text = dataBean.orderNo
                //代理商名称
                findViewById<TextView>(R.id.mTv_name).text = dataBean.toAgentName
                //政策名称
                findViewById<TextView>(R.id.mTv_poliname_value).text = dataBean.policyName
                //保证金
                findViewById<TextView>(R.id.tv_deposit_value)?.text = DataTool.currencyFormatOne_subZeroAndDot(dataBean.depositAmt ?: null)
                //数量
                findViewById<TextView>(R.id.mTv_temi_num_value).text = "${dataBean.num}"
                //订单创建时间
                findViewById<TextView>(R.id.mTv_bui_time_value).text = DataTool.getTimeValue(dataBean.createTime)
                //SN 列表为 JSON，先去掉反斜杠
                sns = dataBean.sns
                // The regex matches a single backslash, so every backslash is removed. For
                // example, {\"total\":3} becomes {"total":3}, which Gson can parse.
                sns = sns!!.replace("\\\\".toRegex(), "")
                var list: MutableList<SnGroup> = ArrayList()
                list = Gson().fromJson(sns, SnGroupListTypeAlt().type)
                // An empty list leaves the SN list as it is; the state-based button and icon setup
                // below still runs.
                if (list.isNotEmpty()) {
                    list.forEach {
                        it.itemType = 1
                    }
                    showSnCount(list)
                    adapter?.setNewData(list)
                }
            }
        }

        // 根据状态设置按钮和状态图标
        if (2 == state) {
            when {
                1 == newsType -> {
                    findViewById<TextView>(R.id.mTv_sure).visibility = View.GONE
                    findViewById<TextView>(R.id.mTv_cancel).visibility = View.GONE
                    if ("1" == mtype_record) {
                        findViewById<ImageView>(R.id.mIg_status)!!.setImageDrawable(resources.getDrawable(R.drawable.received_huabo))
                    } else {
                        findViewById<ImageView>(R.id.mIg_status)!!.setImageDrawable(resources.getDrawable(R.drawable.wait_into_callback))
                    }
                }
                "1" == mtype_record -> { // 划拨
                    findViewById<TextView>(R.id.mTv_sure)?.visibility = View.GONE
                    findViewById<TextView>(R.id.mTv_cancel)?.visibility = View.GONE
                    findViewById<ImageView>(R.id.mIg_status)?.setImageDrawable(resources.getDrawable(R.drawable.received_huabo))
                }
                else -> {
                    findViewById<ImageView>(R.id.mIg_status)?.setImageDrawable(resources.getDrawable(R.drawable.wait_into_callback))
                    findViewById<TextView>(R.id.mTv_sure)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mTv_cancel)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mTv_sure)?.text = "确认入库"
                    findViewById<TextView>(R.id.mTv_cancel)?.text = "撤销回拨"
                }
            }
        } else if (1 == state) {
            // With newsType 1, a pending record shows accept and reject buttons. Otherwise only
            // the cancel button is shown, as a revoke.
            if (1 == newsType) {
                findViewById<TextView>(R.id.mTv_sure)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTv_cancel)?.visibility = View.VISIBLE
                if ("1" == mtype_record) {
                    findViewById<TextView>(R.id.tv_callback_order).text = getString(R.string.agent_huabo_order)
                    title = "划拨详情"
                    findViewById<TextView>(R.id.mTv_sure)?.text = "接受划拨"
                    findViewById<TextView>(R.id.mTv_cancel)?.text = "拒绝划拨"
                } else {
                    findViewById<TextView>(R.id.mTv_sure)?.text = "同意回拨"
                    findViewById<TextView>(R.id.mTv_cancel)?.text = "拒绝回拨"
                }
                findViewById<ImageView>(R.id.mIg_status)?.setImageDrawable(resources.getDrawable(R.drawable.wait_receive))
            } else {
                if ("1" == mtype_record) {

                    findViewById<TextView>(R.id.mTv_sure)?.visibility = View.GONE
                    findViewById<TextView>(R.id.mTv_cancel)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mTv_cancel)?.text = "撤销划拨"
                    findViewById<ImageView>(R.id.mIg_status)?.setImageDrawable(resources.getDrawable(R.drawable.wait_receive))

                } else {
                    findViewById<ImageView>(R.id.mIg_status)?.setImageDrawable(resources.getDrawable(R.drawable.wait_receive))

                    findViewById<TextView>(R.id.mTv_sure)?.visibility = View.GONE
                    findViewById<TextView>(R.id.mTv_cancel)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mTv_cancel)?.text = "撤销回拨"
                }
            }
        } else if (11 == state) {
            // Records in states 11 and 10 allow no further action, so both buttons are hidden. A
            // state not listed here leaves the buttons as initData set them.
            findViewById<ImageView>(R.id.mIg_status).setImageDrawable(resources.getDrawable(R.drawable.novalid_callback))
            findViewById<TextView>(R.id.mTv_sure).visibility = View.GONE
            findViewById<TextView>(R.id.mTv_cancel).visibility = View.GONE

        } else if (10 == state) {
            findViewById<ImageView>(R.id.mIg_status).setImageDrawable(resources.getDrawable(R.drawable.refuse_huabo))
            findViewById<TextView>(R.id.mTv_sure).visibility = View.GONE
            findViewById<TextView>(R.id.mTv_cancel).visibility = View.GONE

        } else if (3 == state) {
            findViewById<TextView>(R.id.mTv_sure)?.visibility = View.GONE
            findViewById<TextView>(R.id.mTv_cancel)?.visibility = View.GONE
            // In state 3 a transfer record keeps whatever icon it already shows.
            if ("1" != mtype_record) {
                findViewById<ImageView>(R.id.mIg_status)?.setImageDrawable(resources.getDrawable(R.drawable.into_callback))
            }
        }
    }


    /**
     * Called by the presenter after a callback operation returns. It closes the page without
     * refreshing it.
     */
    override fun requestCallBackOperateBack() {
        finish()
    }

    /**
     * Shows a success toast, closes this page and opens the terminal management screen.
     */
    override fun requestCallBackTypeBack() {
        ToastTool.showToast("操作成功")
        finish()
        startActivity(Intent(this, ActAgentTerminalManage::class.java))
    }

    /**
     * Called by the presenter after a transfer operation returns. It closes the page.
     */
    override fun returnHuaBo() {
        finish()
    }
}
