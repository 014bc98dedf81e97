/*
 * Lists the change history of one agent's 特惠 parameter. initData takes agentId from the intent.
 * Each onResume asks the presenter for the records, and the presenter delivers them to
 * requestTaxPointList, which swaps the adapter's list.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.support.v7.widget.LinearLayoutManager
import app.agent.mvp.TaxPointView
import app.agent.presenter.SubAgentPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChangeTaxPointRecordAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.TaxPointRecordData
import kotlinx.android.synthetic.main.act_change_record.*

class ChangeTaxPointRecordActivity : AbstractActivity<SubAgentPresenter>(),TaxPointView {
    override fun requestTaxPointList(data: TaxPointRecordData) {
        // Replaces the whole list instead of appending. Nothing happens if the adapter has not
        // been created yet.
        mAdapter?.setNewData(data.thRateLogList)
    }

    override fun requestObserveParams(any: Any) {

    }

    var mAdapter: ChangeTaxPointRecordAdapter?= null
    private var agentId = 0
    override fun getLayoutId(): Int {
        return R.layout.act_change_record
    }

    override fun initData() {
        agentId = intent.getIntExtra("agentId",0)
    }

    override fun initView() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.tax_point_update_review)).build()
        mAdapter = ChangeTaxPointRecordAdapter()
        rlvTaxPointRecord.layoutManager = LinearLayoutManager(this)
        rlvTaxPointRecord.adapter = mAdapter
        // Nested scrolling is off and the size is fixed, so the list scrolls on its own.
        rlvTaxPointRecord.isNestedScrollingEnabled = false
        rlvTaxPointRecord.setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning to this screen.
        action.loadTaxPointRecords(agentId.toString())
    }

    override fun requestSuccess() {

    }
}
