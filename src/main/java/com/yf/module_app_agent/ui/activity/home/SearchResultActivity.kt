/*
 * Searches terminals by the typed text and shows the results in a list that supports
 * pull-to-refresh and paging. Pressing Enter or refreshing sends a query with "1" as the first
 * argument. Load-more sends one built from the stored response mData. Every response arrives in
 * onQueryResultReturn, which replaces or extends the adapter's data and stops both refresh
 * indicators. The ARouter-injected mTerminalType picks the search hint and is passed along with
 * every query and to the detail screen.
 */
package com.yf.module_app_agent.ui.activity.home

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import app.agent.mvp.ScreenIncomeView
import app.agent.presenter.ChanelMinePresenterImpl
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChannelMineTerminalAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ChannelMineTerminalItemBean
import com.yf.module_bean.agent.home.ScreenIncomeBean
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.layout_search_result.*

@Route(path = "/agent/SearchResult")
class SearchResultActivity :
    AbstractActivity<ChanelMinePresenterImpl>(), ScreenIncomeView, OnRefreshListener,
    OnLoadMoreListener {
    override fun initBar() {

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_search_result
    }

    var mAdapter: ChannelMineTerminalAdapter? = null
    override fun returnScreenData(data: ScreenIncomeBean) {

    }

    companion object {
        /**
         * Passed as the second argument of every query, and sent as text like all the other
         * arguments.
         */
        private val PAGE_SIZE = 10
    }

    // Filled from the "terminal_from" route extra and defaults to 1. It is sent as the third query
    // argument and as "showType" to the detail screen.
    @Autowired(name = "terminal_from")
    @JvmField
    var mTerminalType: Int = 1

    override fun initData() {
        // Only 2 and 1 set a hint; any other value keeps whatever hint the layout defines.
        when (mTerminalType) {
            2 -> {
                mSearch_view.hint = resources.getString(R.string.agent_channel_terminal_hint)
            }
            1 -> {
                mSearch_view.hint = resources.getString(R.string.agent_my_terminal_hint)
            }
        }
        mSearch_view.requestFocus()
    }

    override fun initView() {
        mTv_Cancel.setOnClickListener {
            finish()
        }
        // Enter starts a search; every other key returns false, so normal typing still reaches the
        // field.
        mSearch_view.setOnKeyListener { _, keyCode, event ->
            var isHandler = false
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER ->//点击搜索
                {
                    isHandler = true
                    // Enter arrives as a down event and then an up event, so only the down event
                    // queries; the up event is still consumed by returning true.
                    if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
                    AppUtil.cancelSystemKeyBoard(this, mSearch_view)
                    // Blank input only shows a toast, and no request is made.
                    if (TextUtils.isEmpty(mSearch_view.getText().toString())) {
                        ToastTool.showToastShort("请输入有效内容")
                    } else {
                        action.queryChanelMineTerminals(
                            "1",
                            PAGE_SIZE.toString(),
                            mTerminalType.toString(),
                            "",
                            "",
                            "",
                            "",
                            mSearch_view.getText().toString(),
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                }
            }
            isHandler
        }
        mAdapter = ChannelMineTerminalAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        // The footer is inflated against the RecyclerView's parent with attach false, so the
        // adapter alone owns it.
        mAdapter?.addFooterView(
            layoutInflater.inflate(
                R.layout.layout_blank_transparent_footer,
                mRecyclerView.parent as ViewGroup, false
            )
        )
        // Opens the terminal detail for the tapped row, passing its sn together with the current
        // mTerminalType.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val clickItem = adapter.getItem(position) as ChannelMineTerminalItemBean
            val postCard =
                ARouter.getInstance().build("/agent/Terminal_Detail").withTransition(
                    R.anim.slide_form_right,
                    R.anim.slide_to_left
                )
            postCard.withString("sn", clickItem.sn)
                .withInt("showType", mTerminalType)
                .navigation()
        }
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    fun requestBack(data: ChanelMineTerminalBean?) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mData != null) {
            // With m = 2 and tp = 5 this sends "3" as the first argument; with m = 5 and tp = 5 it
            // shows the no-more-data footer instead.
            if (mData!!.PARAM.m < mData!!.PARAM.tp) {
                action.queryChanelMineTerminals(
                    (mData!!.PARAM.m + 1).toString(),
                    PAGE_SIZE.toString(),
                    mTerminalType.toString(),
                    "",
                    "",
                    "",
                    "",
                    mSearch_view.getText().toString(),
                    "",
                    "",
                    "",
                    ""
                )
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()//显示已到底
            }
        } else {
            // No response has arrived yet, so there is nothing to page from and the indicator is
            // just stopped.
            mSmartRefresh.finishLoadMore()
        }
    }

    // Serves both new searches and load-more, so it keeps the response in mData for the next
    // onLoadMore.
    override fun onQueryResultReturn(data: ChanelMineTerminalBean) {
        mData = data
        // When m is 1 the list is replaced, as after a new search or refresh; any other m appends
        // the rows.
        if (1 == data.PARAM.m) {
            // The empty view is set only when the response with m of 1 has no rows.
            if (data?.ROWS == null || data.ROWS.size == 0) {
                mAdapter?.setEmptyView(
                    R.layout.layout_emptyview_not_date, mRecyclerView
                )
            }
            mAdapter?.setNewData(data?.ROWS)
        } else {
            mAdapter?.addData(data.ROWS)
        }
        // Both indicators are finished because it is not tracked which gesture started the
        // request.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    // Last response received; it stays null until the first result and drives paging in
    // onLoadMore.
    var mData: ChanelMineTerminalBean? = null
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refreshing with an empty search field just stops the spinner, with no request.
        if (TextUtils.isEmpty(mSearch_view.getText().toString())) {
            mSmartRefresh.finishRefresh()
            return
        }
        action.queryChanelMineTerminals(
            "1",
            PAGE_SIZE.toString(),
            mTerminalType.toString(),
            "",
            "",
            "",
            "",
            mSearch_view.getText().toString(),
            "",
            "",
            "",
            ""
        )
    }

    // Stops both indicators so a failed request does not leave a spinner running.
    override fun showError(data: String?) {
        super.showError(data)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }
}
