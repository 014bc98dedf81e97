/*
 * Shows an agent's deduction rates as percentages and, when no rate list was passed in, loads and
 * lists the agent's deduction records. initData picks the rate source: a parcelable list under
 * "dikouList" holding one or two AgentDeduct entries, or otherwise four string extras. Whether
 * mData is null also sets the mode. Without a list, agents at level 3 or above get an edit action
 * in the title bar, and onResume requests records that arrive in onParamRecordDataReturn. With a
 * list, the screen is a read-only detail view. A checkable button shows or hides the record list.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.AgentDeductionRecordAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDeductionRatio
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.AgentDeductBean
import com.yf.module_bean.agent.mine.AgentDeduct

import agent.contract.AgentDeductView

import app.agent.presenter.DeductionPresenter

import kotlinx.android.synthetic.main.act_agent_trans_deduction_view.*

class ActAgentTerminalTransDeduction : AbstractActivity<DeductionPresenter>(), AgentDeductView, View.OnClickListener {

    // Built on first access in initView and reused afterwards, so onParamRecordDataReturn can fill
    // the same instance that the RecyclerView already holds.
    val adapter: AgentDeductionRecordAdapter by lazy {
        AgentDeductionRecordAdapter(R.layout.agent_item_deduction_record)
    }

    // Stays null when no "dikouList" extra was passed; that null is checked in initData and again
    // on every onResume.
    var mData: ArrayList<AgentDeduct>? = null

    override fun getLayoutId(): Int {
        return R.layout.act_agent_trans_deduction_view
    }

    override fun initBar() {

        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_deduction_ratio)).build()
    }

    override fun initData() {

        mData = intent.getParcelableArrayListExtra("dikouList")

        if (null == mData) {

            if (SPTool.getInt(this, "SP_AGENT_LEVEL") >= 3) {

                mBarBuilder.rightText = "修改"
                mBarBuilder.rightTextColor = R.color.tittle_text_color
                mBarBuilder.onNextListener = TitleBarHelper.OnNextListener {
                    // Changes this activity's own intent rather than building a new one, so every
                    // extra it received, such as "agentId", goes to the ratio screen along with
                    // type 2.
                    intent.putExtra("type", 2)
                    intent.setClass(this, ActAgentChanelDeductionRatio::class.java)
                    startActivity(intent)
                }
                mBarBuilder.build()
            }

        } else {
            // A passed list turns the screen into a detail view: the title is replaced and no edit
            // action is added.
            mBarBuilder.setTitle(getString(R.string.agent_str_observe_detail)).build()
        }

        // Exactly two entries fill both rows and reveal the second header and row, which are only
        // made visible here.
        if (mData?.size != null && mData?.size == 2) {

            // Each entry is routed by its deductType rather than its position, so the list order
            // does not matter.
            for (i in mData as ArrayList<AgentDeduct>) {

                // deduct type 2 fills the first row, any other type the second row
                if (null != i.deductType && 2 == i.deductType) {
                    tv_deduction_fr.text = DataTool.rateX100NoPoint(i.txnRate).toString() + "%"
                    tv_deduction_jh.text = DataTool.rateX100NoPoint(i.activationRate).toString() + "%"
                    tv_deduction_vip.text = DataTool.rateX100NoPoint(i.vipRate).toString() + "%"
                    tv_deduction_hd.text = DataTool.rateX100NoPoint(i.activityRate).toString() + "%"

                } else {
                    tv_deduction_fr_second.text = DataTool.rateX100NoPoint(i.txnRate).toString() + "%"
                    tv_deduction_jh_second.text = DataTool.rateX100NoPoint(i.activationRate).toString() + "%"
                    tv_deduction_vip_second.text = DataTool.rateX100NoPoint(i.vipRate).toString() + "%"
                    tv_deduction_hd_second.text = DataTool.rateX100NoPoint(i.activityRate).toString() + "%"
                }
            }
            mTv_First.visibility = View.VISIBLE
            mLi_Second.visibility = View.VISIBLE
        } else if (mData?.size != null && mData?.size == 1) {

            // A single entry fills only the first row, whatever its deductType.
            tv_deduction_fr.text = DataTool.rateX100NoPoint(mData?.get(0)?.txnRate).toString() + "%"
            tv_deduction_jh.text = DataTool.rateX100NoPoint(mData?.get(0)?.activationRate).toString() + "%"
            tv_deduction_vip.text = DataTool.rateX100NoPoint(mData?.get(0)?.vipRate).toString() + "%"
            tv_deduction_hd.text = DataTool.rateX100NoPoint(mData?.get(0)?.activityRate).toString() + "%"

        } else {

            // This covers a null list and any size other than 1 or 2, such as an empty list,
            // reading the rates from separate string extras.
            tv_deduction_fr.text = DataTool.rateX100NoPoint(intent.getStringExtra("fr")).toString() + "%"
            tv_deduction_jh.text = DataTool.rateX100NoPoint(intent.getStringExtra("jh")).toString() + "%"
            tv_deduction_vip.text = DataTool.rateX100NoPoint(intent.getStringExtra("vip")).toString() + "%"
            tv_deduction_hd.text = DataTool.rateX100NoPoint(intent.getStringExtra("hd")).toString() + "%"

        }


    }

    override fun initView() {

        btn_record_view.setOnClickListener(this)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btn_record_view -> {
                // Checked means collapsed: checked hides the records, and unchecked shows them.
                if (btn_record_view.isChecked) {
                    recycler_view.visibility = View.GONE
                } else {
                    recycler_view.visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    override fun onParamRecordDataReturn(bean: AgentDeductBean) {

        // With no records, the toggle is hidden so that an empty list can never be expanded.
        if (null != bean?.agentDeductLogList && bean.agentDeductLogList!!.size > 0) {

            btn_record_view.visibility = View.VISIBLE
            adapter.setNewData(bean.agentDeductLogList)

        } else {

            btn_record_view.visibility = View.GONE
        }

    }


    override fun onResume() {
        super.onResume()

        if (null == mData) {
            // Runs on every resume, for example after returning from the ratio screen, so the
            // records are reloaded. If "agentId" is missing, 0 is sent.
            action.loadDeductionRecords(intent.getIntExtra("agentId", 0), 2)
        }
    }


}
