/*
 * Lists the debit card fee change records of one agent. initData takes agentId from the intent.
 * Each onResume asks BitCardPresenter for records, and returnBitCartRecordData hands them to the
 * adapter. The other DebitCardView callbacks do nothing on this screen.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.support.v7.widget.LinearLayoutManager
import app.agent.mvp.DebitCardView
import app.agent.presenter.BitCardPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChangeBitCardRecordAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.AgentDebitCardFeeData
import com.yf.module_bean.agent.home.BitCardRecordData
import kotlinx.android.synthetic.main.act_change_record.*

class DeBitCardRecordActivity : AbstractActivity<BitCardPresenter>(),DebitCardView {
    override fun returnLoginDebitCard(data: AgentDebitCardFeeData) {
        TODO("not implemented")
    }

    override fun returnUpdateSuceessByType() {
        TODO("Not yet implemented")
    }

    override fun returnUpdateSuceess() {

    }
    override fun returnSettingSuceess() {

    }
    override fun returnBitCartRecordData(data: BitCardRecordData) {
        // Replaces the adapter's whole list with the returned list.
        mAdapter?.setNewData(data.list)

    }
    private var agentId =0
    var mAdapter: ChangeBitCardRecordAdapter?= null
    override fun getLayoutId(): Int {
        return R.layout.act_change_record
    }

    override fun initData() {
        agentId = intent.getIntExtra("agentId",0)
    }

    override fun initView() {
        // Shares its title string and act_change_record layout (hence rlvTaxPointRecord) with the
        // tax point record screen.
        mBarBuilder.setBack(true).setTitle(getString(R.string.tax_point_update_review)).build()
        mAdapter = ChangeBitCardRecordAdapter()
        rlvTaxPointRecord.layoutManager = LinearLayoutManager(this)
        rlvTaxPointRecord.adapter = mAdapter
        // Shows the empty view layout inside the list whenever the adapter has no items.
        mAdapter?.setEmptyView(R.layout.layout_emptyview_change_record,rlvTaxPointRecord)
        rlvTaxPointRecord.setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the records stay current after returning here.
        action.loadBitCardRecords(agentId.toString())
    }

}
