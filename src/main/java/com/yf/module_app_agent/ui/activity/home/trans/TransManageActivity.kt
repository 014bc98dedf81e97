/*
 * Shows a paged, searchable list of per-agent records along with trade and profit totals. initData
 * asks for page 1 through callApi126 and for the totals through callApi024. Both results come back
 * through requestBack, which branches on the result type: a list result replaces or extends the
 * adapter data, and an AgentHomeBean fills the two totals. transList keeps the last page result,
 * and onLoadMore uses its param to decide whether another page exists. Searching, clearing the
 * search box and pull-to-refresh all restart at page 1. Tapping a row opens TransRecordActivity
 * for that row's agent.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TransManageAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.AgentHomeBean
import com.yf.module_bean.agent.home.CustomerInfosBean
import com.yf.module_bean.agent.home.DetailVosItem
import com.yf.module_bean.agent.home.TransListBean
import app.agent.mvp.SimpleBackView
import kotlinx.android.synthetic.main.activity_trans_manage.*
import app.agent.presenter.ApiRequestPresenter
import app.refresh.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 流转管理
 */
class TransManageActivity : AbstractActivity<ApiRequestPresenter>(), SimpleBackView, View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Holds the most recent list result; its param.m is the page just loaded and param.tp is the
     * total number of pages.
     */
    private var transList: TransListBean? = null
    var mAdapter: TransManageAdapter? = null
    var mData: CustomerInfosBean? = null

    override fun getLayoutId(): Int = R.layout.activity_trans_manage

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.trans_manage)).setIsRightTextColor(R.color.color_000000).build()
    }

    override fun initData() {
        requestData(1)
        val customerId = SPTool.getInt(this, "SP_CustomerId")
        action.callApi024("2", customerId.toString())
    }

    override fun initView() {
        mSmartRefresh.setOnRefreshLoadMoreListener(this)

        mAdapter = TransManageAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        // The empty view appears when setNewData receives an empty list, such as a search with no
        // matches.
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val detailVos = adapter.getItem(position) as DetailVosItem?
            val intent = Intent(this, TransRecordActivity::class.java)
            // Only the agent id is passed on; the detail screen loads its own data.
            intent.putExtra("agentId", detailVos?.agentId)
            startActivity(intent)
        }

        search_view.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Reacts only to the Enter key-down event, so one press sends one request; returning false
        // lets the key go on to default handling.
        search_view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                AppUtil.cancelSystemKeyBoard(this, search_view)
                requestData(1)
            }
            false
        }

        search_view?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the box reloads the unfiltered list at once; other edits wait for Enter.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    AppUtil.cancelSystemKeyBoard(this@TransManageActivity, search_view)
                    requestData(1)
                }
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before any page has arrived there is nothing to page from, so the spinner is simply
        // stopped.
        if (transList != null) {
            val m: Int = transList?.param?.m!!
            val tp: Int = transList?.param?.tp!!
            // For example, m=2 and tp=5 requests page 3, while m=5 and tp=5 marks the list as
            // finished so later pulls show no more data.
            if (m < tp) {
                val newPageNum = transList?.param?.m
                requestData(newPageNum!! + 1)
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(1)
    }

    override fun onClick(v: View?) {
    }


    override fun requestBack(any: Any) {
        if (any is TransListBean) {
            transList = any
            // Page 1 replaces the data, which covers a refresh or a new search; any later page is
            // appended.
            if (any.param?.m == 1) {
                mAdapter?.setNewData(any.channelTxnList)
            } else {
                any.channelTxnList?.let { mAdapter?.addData(it) }
            }
        } else if (any is AgentHomeBean) {
            tvTrade.text = String.format("交易总额: %s元", DataTool.currencyFormat(any.sumAmount))
            tvProfit.text = String.format("收益总额: %s元", DataTool.currencyFormat(any.sumProfit))
        }

        // Both spinners are stopped for either result type, since the reply to a refresh and the
        // reply to a load-more arrive here alike.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    fun requestData(pageNum: Int) {
        val customerId = SPTool.getInt(this, "SP_CustomerId")
        // Sends the stored customer id, the current search text, the page number and the constant
        // "20"; every caller passes 1 except onLoadMore.
        action.callApi126(customerId.toString(), search_view.text.toString(), pageNum.toString(), "20")
    }

    override fun showError(s: String?) {
        super.showError(s)
        // On error the spinners are stopped as well, so the refresh layout does not stay stuck in
        // its loading state.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }
}
