package com.yf.module_app_agent.ui.activity.mine

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TakeMoneyAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.WithDrawData
import com.yf.module_bean.agent.home.WithDrawItem
import app.agent.mvp.OperationBackView
import app.agent.presenter.UserValuesTakeMoneyPresenter
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_takemoney_record.*

/**
 *     desc    :   提现记录页面
 */

@Route(path = "/agent/TakeMoneyRecord")
class TakeMoneyRecordActivity : AbstractActivity<UserValuesTakeMoneyPresenter>(), OperationBackView, OnRefreshListener, OnLoadMoreListener {

    // Holds the last response and is null until the first one arrives; paging state for onLoadMore
    // is read from its PARAM.
    var info: WithDrawData? = null
    var mAdapter: TakeMoneyAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_takemoney_record

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.agent_takemoney_record)).setBack(true).build()
    }

    override fun initData() {
        action.queryTakeMoneyInfo("1", PAGE_SIZE.toString())
    }

    override fun initView() {
        mAdapter = TakeMoneyAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView!!.isNestedScrollingEnabled = false
        mRecyclerView!!.setHasFixedSize(true)
        // A transparent blank footer pads the end of the list.
        mAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, mRecyclerView, false))
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            this.openWithdrawDetail(adapter,view,i)
        }
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    private fun openWithdrawDetail(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The id extras are sent as strings, so the detail screen must read them with
        // getStringExtra.
        val withDrawItem = adapter.getItem(i) as WithDrawItem
        startActivity(
            Intent(this, WithDrawDetailActivity::class.java)
                .putExtra("id",withDrawItem.agentId.toString())
                .putExtra("withdrawId",withDrawItem.withdrawId.toString())
        )
    }

    override fun requestBack(any: Any) {
        // The cast assumes the presenter only calls back with WithDrawData; PARAM and ROWS are
        // asserted non-null.
        info = any as WithDrawData
        // For example, a response with m = 1 (first load or refresh) replaces the rows, while m =
        // 3 appends them below the existing ones.
        if (1 == info!!.PARAM!!.m)
            mAdapter?.setNewData(info!!.ROWS!!)
        else
            mAdapter?.addData(info!!.ROWS!!)
        // Both indicators are finished because the response does not say whether a refresh or a
        // load-more started it.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }


    companion object {
        /**
         * JvmField exposes PAGE_SIZE as a plain static field for Java callers.
         */
        @JvmField
        val PAGE_SIZE = 10
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts at page 1, so requestBack replaces the list rather than
        // appending.
        action.queryTakeMoneyInfo("1", PAGE_SIZE.toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (info != null) {
            // For example, with m = 2 and tp = 3, page "3" is requested; with m = 3 and tp = 3,
            // the footer switches to no-more-data.
            if (info!!.PARAM!!.m < info!!.PARAM!!.tp) {
                action.queryTakeMoneyInfo((info!!.PARAM!!.m + 1).toString(), PAGE_SIZE.toString())
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            // With no response yet there is no page count, so the load-more indicator is just
            // stopped.
            mSmartRefresh.finishLoadMore()
        }
    }
}
