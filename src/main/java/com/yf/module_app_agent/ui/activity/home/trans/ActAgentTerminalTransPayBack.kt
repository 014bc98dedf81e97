/*
 * Shows a confirmation screen for handing terminals to another agent and submits that transfer
 * through the presenter. onIntent copies the intent extras into fields, initView builds the list
 * and adapter, and initData then fills the labels and turns the serial data into list rows.
 * Pressing the confirm button calls submitTransfer with those same fields. The presenter's reply
 * comes back through setRequestReturn, which closes this screen and opens ActAgentTerminalManage.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CallBackDetailAdapter
import com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.SnGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.act_agent_pay_back_plan.*
import agent.contract.GenericView
import app.agent.presenter.AgentTransferPresenter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Random

class ActAgentTerminalTransPayBack  : AbstractActivity<AgentTransferPresenter>(), GenericView{
    var mView_type = 0
    var sns: String? = null
    var downType = 0
    var mToAgentName: String? = ""
    var mToAgentId = 0
    var policyId = 0
    var mPolicyName: String? = null
    private var quality = 0
    var mAdapter: CallBackDetailAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.act_agent_pay_back_plan
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.confirm_selected)).build()
    }

    override fun initData() {
        // orderId builds a new value on each read, so it is read once here; submitOrder later
        // takes the id from this label, which keeps the submitted id equal to the one shown.
        findViewById<TextView>(R.id.mTv_orderid).text = orderId
        findViewById<TextView>(R.id.mTv_name).text = mToAgentName
        findViewById<TextView>(R.id.mTv_poliname_value).text = mPolicyName
        findViewById<TextView>(R.id.mTv_temi_num_value).text = quality.toString()
        // The parameter shadows the field of the same name, so the field's value is passed in
        // explicitly; only the segment mode (2) ends up with a header.
        if (1 == downType) {
            addCountHeader(1)
        } else {
            addCountHeader(2)
        }
        val groupBeans: MutableList<SnGroup> = ArrayList()
        // downType picks how sns is parsed; any other value leaves groupBeans empty and the list
        // shows nothing.
        when (downType) {
            1 -> {//详细列表
                // Type 1 expects sns to be a JSON array of SnGroup; SnGroupListType carries the
                // generic List type, which Gson cannot infer from the class alone.
                val groupList = Gson().fromJson<List<SnGroup>>(
                        sns, SnGroupListType().type
                )
                groupBeans.addAll(groupList)
            }
            2 -> {//段落列表
                // Type 2 expects comma-separated serials; for example "A,B," splits to A, B and a
                // trailing empty piece, which dropLastWhile removes, giving two rows whose endSn
                // is A and B.
                val list = sns!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in list.indices) {
                    val groupBean = SnGroup()
                    groupBean.endSn = list[i].toString()
                    groupBeans.add(groupBean)
                }
            }
        }

        // itemType tells CallBackDetailAdapter which row layout to use, and it mirrors downType: 1
        // stays 1, anything else becomes 2.
        for (snGroup in groupBeans) {
            if (1 == downType) {
                snGroup.itemType = 1
            } else {
                snGroup.itemType = 2
            }
        }
        mAdapter?.setNewData(groupBeans)
    }

    override fun initView() {
        action.takeView(this)
        mRlw.layoutManager = LinearLayoutManager(this@ActAgentTerminalTransPayBack)
        mAdapter = CallBackDetailAdapter(ArrayList())
        mRlw.adapter = mAdapter
        // This second layout manager replaces the one set two lines earlier.
        mRlw.layoutManager = object : LinearLayoutManager(this@ActAgentTerminalTransPayBack) {}
        mRlw.isNestedScrollingEnabled = false
        mRlw.setHasFixedSize(true)
        mBu_Sure.setOnClickListener { submitOrder() }
    }

    // Only the segment list (any type other than 1) gets the count header
    fun addCountHeader(downType: Int) {
        if (1 != downType) {
            mAdapter?.let {
                val headView: View = layoutInflater.inflate(R.layout.callback_detail_count_item, mRlw!!.parent as ViewGroup, false)
                it.addHeaderView(headView)

            }
            // headerLayout is read with !!, so this needs mAdapter created in initView and the
            // header added just above.
            val mTv_Sn: TextView = mAdapter!!.headerLayout.findViewById<TextView>(R.id.mTv_Sn)
            val mTv_Total: TextView = mAdapter!!.headerLayout.findViewById<TextView>(R.id.mTv_Total)
            mTv_Sn.setText("TUSN号")
            // Padding is converted from dp to pixels, 32 dp on the left and 18 dp on top, so the
            // header lines up with the rows.
            mTv_Sn.setPadding(CallBackDetailActivity.dipToPx(this@ActAgentTerminalTransPayBack, 32f), CallBackDetailActivity.dipToPx(this@ActAgentTerminalTransPayBack, 18f), 0, 0)
            mTv_Sn.setTextColor(resources.getColor(R.color.user_trans_light_text_color))

            mTv_Total.setPadding(0, CallBackDetailActivity.dipToPx(this@ActAgentTerminalTransPayBack, 18f), 0, 0)
            mTv_Total.setText("数量")
            mTv_Total.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
        }
    }
        private fun submitOrder() {
            // Every argument is passed as a string; the order id comes from the label, not from a
            // new orderId read, so it matches what the user saw.
            action.submitTransfer("2", SPTool.getInt(this@ActAgentTerminalTransPayBack, "SP_CustomerId").toString() + "", SPTool.getString(this@ActAgentTerminalTransPayBack, "SP_USERNAME"), mToAgentId.toString() + "", mToAgentName.toString(), policyId.toString() + "", mPolicyName.toString(), findViewById<TextView>(R.id.mTv_orderid).text.toString(), quality.toString() + "", "1", downType.toString(), sns.toString(), "0", "0")

        }

      /**
       * The order id is the formatted customer id, then the formatted target agent id, then a
       * 14-digit local timestamp, then a random number from 0 to 9998 with no padding, so its
       * length can vary.
       */
      internal val orderId: String
        get() = DataTool.formatIdLength2(SPTool.getInt(this@ActAgentTerminalTransPayBack, "SP_CustomerId")) + DataTool.formatIdLength2(mToAgentId) + SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time) + Random().nextInt(9999)

    override fun onIntent() {
        (getIntent().apply {
            // Fields keep their defaults when an extra is missing: sns stays null, downType 0,
            // policyId 0.
            if (hasExtra("sns")) sns = getStringExtra("sns")
            if (hasExtra("downType")) downType = getIntExtra("downType", 1)
            if (hasExtra("policyId")) policyId = getIntExtra("policyId", 0)
            mView_type = getIntExtra("view_type", 1)
        })
        // A missing chanelId or quality becomes -1, and that value is shown and submitted
        // unchanged.
        mToAgentId = intent.getIntExtra("chanelId", -1)
        mToAgentName = intent.getStringExtra("chanelName")
        mPolicyName = intent.getStringExtra("policyName")
        quality = intent.getIntExtra("quality", -1)
    }

    override fun setRequestReturn(bean: Any?) {
        ToastTool.showToast("操作成功")
        finish()
        startActivity(Intent(this@ActAgentTerminalTransPayBack, ActAgentTerminalManage::class.java))

    }

    /**
     * An empty subclass of TypeToken, so that the full List<SnGroup> type can be recovered at
     * runtime.
     */
    class SnGroupListType : TypeToken<List<SnGroup?>?>()

}
