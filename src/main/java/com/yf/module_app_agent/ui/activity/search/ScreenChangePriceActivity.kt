/*
 * Shows the result of a terminal filter. Filter values arrive as intent extras, are kept in fields
 * and are sent unchanged with every paged request to the presenter. A refresh asks for page 1 in
 * pages of 20. The presenter answers through onQueryResultReturn, which updates the count in the
 * title, stores the page as mData and replaces or extends the list. Load-more reads the stored
 * page number and page count to decide whether to ask for the next page, and tapping a row opens
 * the terminal detail screen by its sn.
 */
package com.yf.module_app_agent.ui.activity.search

import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChannelMineTerminalAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ChannelMineTerminalItemBean
import com.yf.module_bean.agent.home.ScreenIncomeBean

import app.agent.mvp.ScreenIncomeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_screen_changeprice_result.*
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import app.agent.presenter.ChanelMinePresenterImpl

@Route(path = "/agent/Screen_ChangePrice")
class ScreenChangePriceActivity : AbstractActivity<ChanelMinePresenterImpl>(), ScreenIncomeView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Last page received, or null until the first result arrives; while it is null, load-more only
     * closes its indicator. PARAM.m is the page it holds and PARAM.tp is the page count.
     */
    var mData: ChanelMineTerminalBean? = null
    var mAdapter: ChannelMineTerminalAdapter? = null
    /**
     * Filter values from the intent, where an absent extra becomes an empty string. They are read
     * again on every request, so they must be filled before the first refresh runs.
     */
    var policyId: String = ""
    var activeId: String = ""
    var chanelId: String = ""
    var state: String = ""
    // 终端号
    var sn: String = ""
    // 商家
    var merchant: String = ""
    // 开始时间
    var startTime: String = ""
    // 结束时间
    var endTime: String = ""
    var mTerminalType: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_screen_changeprice_result
    }

    override fun initView() {
        mAdapter = ChannelMineTerminalAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        mAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, mRecyclerView.parent as ViewGroup, false))
        // The adapter shows this layout while it holds no rows, so an empty first page shows the
        // no-data layout.
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            navigateToTerminalDetail(adapter, position)

        }
        mSmartRefresh.setOnRefreshListener(this@ScreenChangePriceActivity)//刷新、加载事件监听
        mSmartRefresh.setOnLoadMoreListener(this@ScreenChangePriceActivity)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        action.queryChanelMineTerminals("1", "20", mTerminalType.toString(), policyId, activeId, chanelId, state,
                sn, merchant, startTime, endTime, "")
    }

    /**
     * Each request asks for the page after the last one received. With m = 2 and tp = 3 page 3 is
     * requested; with m = 3 and tp = 3 loading ends in the no-more-data state.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mData?.run {
            if (PARAM.m < PARAM.tp) {
                action.queryChanelMineTerminals((PARAM.m + 1).toString(), "20", mTerminalType.toString(), policyId, activeId, chanelId, state,
                        sn, merchant, startTime, endTime, "")
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } ?: mSmartRefresh.finishLoadMore()
    }

    override fun initData() { mSmartRefresh.autoRefresh() }

    fun requestBack(data: ChanelMineTerminalBean?) {

    }

    override fun onIntent() {
        policyId = intent?.getStringExtra("policyId") ?: ""
        activeId = intent?.getStringExtra("activeId") ?: "" // 活动
        chanelId = intent?.getStringExtra("chanelId") ?: ""
        state = intent?.getStringExtra("state") ?: ""// 状态
        sn = intent?.getStringExtra("sn") ?: ""// 终端号
        merchant = intent?.getStringExtra("merchant") ?: ""// 商家
        startTime = intent?.getStringExtra("startTime") ?: ""// 开始时间
        endTime = intent?.getStringExtra("endTime") ?: ""// 结束时间
        // The type is sent as text in each request and falls back to 1 when the extra is absent.
        mTerminalType = intent?.getIntExtra("type", 1)?:1
    }

    override fun initBar() {
        mBarBuilder.apply {
            title = "筛选结果"
            isBack = true
            build()
        }
    }

    override fun returnScreenData(data: ScreenIncomeBean) {

    }

    /**
     * This one callback serves both refresh and load-more. Page 1 replaces the rows, any other
     * page appends them, and both indicators are stopped.
     */
    override fun onQueryResultReturn(result: ChanelMineTerminalBean) {
        if (mTv_title != null) {
            // The title shows the total count PARAM.t, for example 终端(35).
            mTv_title.text = String.format("终端(%d)",result.PARAM.t)
        }
        mData = result
        if (1 == result.PARAM.m) mAdapter?.setNewData(result.ROWS) else mAdapter?.addData(result.ROWS)
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(s: String?) {
        super.showError(s)
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    companion object {
        // 启动详情
        private fun navigateToTerminalDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
            // The tapped row is cast to the terminal item type, and its sn is passed to the detail
            // route under the key sn.
            var terminalItem = adapter.getItem(position) as ChannelMineTerminalItemBean?
            ARouter.getInstance().build("/agent/Terminal_Detail").withTransition(R.anim.slide_form_right, R.anim.slide_to_left).withString("sn", terminalItem!!.sn).navigation()
        }
    }
}
