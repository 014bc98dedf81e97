/*
 * Drives a paged list through the presenter. initData and onRefresh ask for page 1, and onLoadMore
 * asks for the next page. requestBack then either replaces the adapter's rows or adds to them.
 * pageNumber is the state the request and answer sides share: it is moved before each request and
 * moved back in showError when a later page fails. mData keeps the latest answer only for its page
 * count.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import app.agent.mvp.StatusBackView
import app.agent.presenter.ObserveKouKuanPresenter
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.mine.KouKuanItemBean
import com.yf.module_bean.agent.mine.ObserveKouKuanBean
import kotlinx.android.synthetic.main.activity_observe_koukuan.*

/**
 * The agent's deductions (扣款记录, api_124), 10 a page; a row opens its detail rows in
 * KouKuanDetailActivity (adjustId = the deduction's accountFinId, taskType, executeType).
 */
class ObserveKouKuanActivity : AbstractActivity<ObserveKouKuanPresenter>(), StatusBackView, OnRefreshListener, OnLoadMoreListener {

    private val pageSize: Int = 10
    // The 1-based page last requested. requestBack compares it with 1 to choose between replacing
    // and appending, so it must be set before the request goes out.
    private var pageNumber: Int = 1
    // The latest answer. onLoadMore reads only its PARAM.TP, and it stays null until the first
    // answer arrives.
    var mData: ObserveKouKuanBean? = null
    // Binds one deduction row: createTime goes through DataTool.getTimeDataValue, and title,
    // amount and record are set as given.
    val mAdapter = object : BaseQuickAdapter<KouKuanItemBean, BaseViewHolder>(R.layout.item_observe_koukuan) {
        override fun convert(holder: BaseViewHolder, item: KouKuanItemBean) {
            holder.setText(R.id.tvKouTitle, item.title)
            holder.setText(R.id.tvKouAmount, item.amount)
            holder.setText(R.id.tvKouRecord, item.record)
            holder.setText(R.id.tvKouTime, DataTool.getTimeDataValue(item.createTime))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_observe_koukuan

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.observe_koukuan_title)).build()
    }

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        // The adapter shows this layout while it holds no rows, for example after page 1 comes
        // back with empty ROWS.
        mAdapter.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        // A tap reads the tapped row back from the adapter and passes three of its fields as
        // extras; the detail screen gets nothing else from here.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as KouKuanItemBean
            startActivity(Intent(this, KouKuanDetailActivity::class.java)
                    .putExtra("adjustId", item.accountFinId)
                    .putExtra("taskType", item.taskType)
                    .putExtra("executeType", item.executeType))
        }
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun initData() {
        action.requestKouKuanList(pageNumber.toString(), pageSize.toString())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is reset before the request so that requestBack replaces the old rows instead
        // of adding page 1 after them.
        pageNumber = 1
        action.requestKouKuanList(pageNumber.toString(), pageSize.toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page only while there is one (TP is the page count).
        if (mData != null && pageNumber < (mData?.PARAM?.TP?.toIntOrNull() ?: 0)) {
            // Example: with TP "3" and pageNumber 2, page 3 is requested; at pageNumber 3 the
            // check fails and the footer switches to no more data. A null or non-numeric TP counts
            // as 0, as does having no answer yet, so loading more stops at once.
            pageNumber++
            action.requestKouKuanList(pageNumber.toString(), pageSize.toString())
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun requestBack(data: Any) {
        if (data is ObserveKouKuanBean) {
            mData = data
            // The choice rests on the requested page, not on anything in the answer. A later page
            // with null ROWS adds an empty list.
            if (1 == pageNumber) {
                mAdapter.setNewData(data.ROWS)
            } else {
                mAdapter.addData(data.ROWS ?: emptyList())
            }
        }
        // Both spinners are closed whatever arrived, including an answer of another type that left
        // the list untouched.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // Undoes the increment from onLoadMore: if page 3 fails, pageNumber returns to 2 and the
        // next load-more asks for page 3 again; page 1 is never lowered.
        if (pageNumber > 1) pageNumber--
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }
}
