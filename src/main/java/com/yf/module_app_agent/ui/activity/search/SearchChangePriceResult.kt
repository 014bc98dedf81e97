/*
 * Searches terminals for a price change by typed text and lists the paged results. Pressing enter
 * or pulling to refresh sends page 1 with the box text as the query. The presenter answers through
 * requestBack, which stores the page as mData and fills or extends the list. Load-more reads mData
 * to ask for the next page with the text saved in mQueryText. Tapping a row opens the price
 * setting screen with that row's customerId.
 */
package com.yf.module_app_agent.ui.activity.search

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TerminalChangePriceAdapter
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

import app.agent.mvp.TerminalInfoView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.layout_search_result.*
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import app.agent.presenter.TerminalChangePricePresenter

@Route(path = "/agent/SearchChangePriceResult")
class SearchChangePriceResult : AbstractActivity<TerminalChangePricePresenter>(), TerminalInfoView, OnRefreshListener, OnLoadMoreListener {
    //请求的类型
    @JvmField
    @Autowired(name = "terminal_from")
    var mTerminalType: Int = 1
    var mAdapter: TerminalChangePriceAdapter? = null
    var mData: TerminalChangePriceData? = null
    /**
     * Query used by the last page-1 request; it stays empty until a search runs.
     */
    private var mQueryText: String = ""
    override fun getLayoutId(): Int {
        return R.layout.layout_search_result
    }

    override fun initView() {
        mTv_Cancel.setOnClickListener { finish() }
        // Enter is acted on only on key down. The matching up event is consumed without doing
        // anything, and other keys return false so they get default handling.
        mSearch_view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
                AppUtil.cancelSystemKeyBoard(this@SearchChangePriceResult, mSearch_view)
                // Blank text shows a toast and sends nothing. Otherwise page 1 is requested with
                // PAGE_SIZE rows, a fixed type "3", empty filters and the query as the last
                // argument.
                if (TextUtils.isEmpty(mSearch_view.text.toString())) ToastTool.showToastShort("请输入有效内容") else {
                    mQueryText = mSearch_view.text.toString()
                    action.submitTerminalInfo("1",PAGE_SIZE.toString(), "3","","","","","",mQueryText)
                }
                true
            } else
                false
        }
        mAdapter = TerminalChangePriceAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        mAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, mRecyclerView.parent as ViewGroup, false))
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val terminalListBean = adapter.getItem(position) as TerminalChangePriceListBean?
            val intent = Intent()
            intent.putExtra("customerId",terminalListBean?.customerId)
            intent.setClass(this@SearchChangePriceResult, AgentChangePriceSetParams::class.java)
            startActivity(intent)
        }
        mSmartRefresh.setOnRefreshListener(this@SearchChangePriceResult)//刷新、加载事件监听
        mSmartRefresh.setOnLoadMoreListener(this@SearchChangePriceResult)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh on an empty box only stops the indicator, so the current list is left as it
        // is.
        if (TextUtils.isEmpty(mSearch_view.text.toString())) {
            mSmartRefresh.finishRefresh()
            return
        }
        mQueryText = mSearch_view.text.toString()
        action.submitTerminalInfo("1",PAGE_SIZE.toString(),"3","","","","","",mQueryText)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mData?.run {
            // Later pages use the text that page 1 was requested with, even if the box was edited
            // since.
            if (PARAM!!.m < PARAM!!.tp) {
                // With m = 1 and tp = 4, page 2 is requested with 10 rows. Once m reaches tp, the
                // list is marked as having no more data.
                action.submitTerminalInfo((PARAM!!.m + 1).toString(),PAGE_SIZE.toString(), "3","","","","","",mQueryText)
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } ?: mSmartRefresh.finishLoadMore()
    }

    override fun initData() {
        mSearch_view.hint = resources.getString(R.string.agent_my_terminal_hint)
        mSearch_view.requestFocus()
    }

    override fun initBar() {

    }

    /**
     * The stored page drives later load-more requests. Page 1 replaces the rows and later pages
     * are appended.
     */
    override fun requestBack(info: TerminalChangePriceData) {
        mData = info
        info?.let {
            if (1 == it.PARAM!!.m) {
                // 首次刷新
                if (it.ROWS == null || it.ROWS?.size == 0) {
                    // The empty view is attached only when the first page has no rows, and it then
                    // stays attached to the adapter.
                    mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
                }
                mAdapter?.setNewData(it.ROWS)
            } else {
                mAdapter?.addData(it.ROWS!!)
            }
        }
        // Both indicators are stopped because this answer may come from refresh, enter or
        // load-more.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    fun onQueryResultReturn(result: ChanelMineTerminalBean) {

    }

    /**
     * A failed request stops both indicators so the list can be pulled again.
     */
    override fun showError(errShow: String?) {
        super.showError(errShow)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }

    /**
     * PAGE_SIZE is sent as text, so each request asks for 10 rows.
     */
    companion object {
        //默认每页请求的数量
        private const val PAGE_SIZE = 10
    }
}
