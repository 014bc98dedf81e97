/*
 * Shows filtered search results as a paged, pull-to-refresh list, either of terminals or of
 * earnings. A "type" extra of 3 selects earnings; any other value selects terminals. onIntent
 * copies the filter extras into fields, and initView picks one of two adapters from mTerminalType,
 * so that value must be read first, or the default 1 selects the terminal list. initData starts a
 * refresh, which asks the presenter `action` for page 1. The answer arrives in onQueryResultReturn
 * or returnScreenData, which keep the response so that onLoadMore can compute the next page from
 * it.
 */
package com.yf.module_app_agent.ui.activity.search

import app.agent.mvp.ScreenIncomeView
import app.agent.presenter.ChanelMinePresenterImpl
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChannelMineTerminalAdapter
import com.yf.module_app_agent.adapter.ScreenIcomeAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ChannelMineTerminalItemBean
import com.yf.module_bean.agent.home.ScreenIncomeBean
import kotlinx.android.synthetic.main.activity_search_terminal_result.*
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 终端搜索结果
 */
class SearchTerminalResult : AbstractActivity<ChanelMinePresenterImpl>(), ScreenIncomeView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Last terminal response, or null until the first one arrives; onLoadMore reads its PARAM.m
     * (current page) and PARAM.tp to decide whether another page exists.
     */
    var mData: ChanelMineTerminalBean? = null
    /**
     * Last earnings response, used for paging in the same way as mData.
     */
    var mInComeData : ScreenIncomeBean? =null  //收益
    /**
     * initView creates only one of the two adapters, so the other stays null and every ?. call on
     * it does nothing.
     */
    var mAdapter: ChannelMineTerminalAdapter? = null
    var mAdapter2 :ScreenIcomeAdapter? = null  //收益的adapter

    override fun getLayoutId() = R.layout.activity_search_terminal_result

    //入口传参
    var policyId = "" //政策id
    var activeId = "" //活动id
    var chanelId = "" //通道id
    var state = "" //机具状态
    var sn = "" //sn
    var merchant = "" //商户
    var startTime = "" //开始时间
    var endTime = ""  //结束时间
    /**
     * Also sent, as a string, to queryChanelMineTerminals as the terminal type filter.
     */
    var mTerminalType: Int = 1  //终端类型，3为收益

    var earningsType = ""//收益类型


    var assState =""  //终端的状态

    override fun initBar() {
        mBarBuilder.title = "筛选结果"
        mBarBuilder.isBack = true
        mBarBuilder.build()
    }

    override fun initData() {
        // autoRefresh fires the refresh listener registered in initView, so the first page is
        // loaded through onRefresh.
        mSmartRefresh .autoRefresh()
    }


    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this);
        mRecyclerView .setNestedScrollingEnabled(false)
        mRecyclerView .setHasFixedSize(true)

        if (mTerminalType == 3){
            mAdapter2 = ScreenIcomeAdapter()
            mRecyclerView .adapter = mAdapter2
            // The footer is inflated against the RecyclerView's parent without attaching, so the
            // adapter owns and places it.
            mAdapter2?.addFooterView(layoutInflater
                    .inflate(R.layout.layout_blank_transparent_footer, mRecyclerView.parent as ViewGroup, false))
            mAdapter2?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)

        }else{
            mAdapter = ChannelMineTerminalAdapter() //机具状态
            mRecyclerView .adapter = mAdapter
            mAdapter?.addFooterView(layoutInflater
                    .inflate(R.layout.layout_blank_transparent_footer, mRecyclerView.parent as ViewGroup, false))
            mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
            // Only terminal rows open a detail page; the earnings list has no click handler.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                openTerminalDetail(adapter, view, position)
            }
        }
        mSmartRefresh .setOnRefreshListener(this)
        mSmartRefresh .setOnLoadMoreListener(this)

    }

    override fun onIntent() {
        policyId = intent?.getStringExtra("policyId") ?: "" //政策id
        activeId = intent?.getStringExtra("activeId") ?: "" //活动id
        chanelId = intent?.getStringExtra("chanelId") ?: "" //通道id
        state = intent?.getStringExtra("state") ?: "" //机具状态
        sn = intent?.getStringExtra("sn") ?: "" //sn
        merchant = intent?.getStringExtra("merchant") ?: ""//商户
        startTime = intent?.getStringExtra("startTime") ?: ""//开始时间
        endTime = intent?.getStringExtra("endTime") ?: ""//结束时间

        // A default of 1 is used both when the extra is absent and when intent is null.
        mTerminalType = intent?.getIntExtra("type", 1) ?: 1
        earningsType = intent?.getStringExtra("earningsType") ?: ""  //收益类型

        assState = intent?.getStringExtra("assState") ?: "" //终端的状态
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before any page has arrived there is nothing to page from, so the load-more spinner is
        // just stopped.
        if (mData == null && mInComeData==null) {
            mSmartRefresh.finishLoadMore()
            return
        }

        mData?.run {  //终端列表的加载更多
            // For example, m=2 and tp=5 requests page "3" with 20 rows, while m=5 and tp=5 ends
            // paging with no more data.
            if (PARAM!!.m < PARAM!!.tp) {
                action.queryChanelMineTerminals(
                        (PARAM!!.m + 1).toString(),
                        "20",
                        mTerminalType.toString(),  //终端类型
                        policyId, //政策id
                        activeId, //活动id
                        chanelId, //通道id
                        state,//机具状态
                        sn, //sn
                        merchant, //商户
                        startTime,
                        endTime,
                    assState
                )

            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }

        //收益的加载更多
        mInComeData ?.run {
            // Same paging rule as the terminal list, but the earnings request carries only the
            // earnings type, sn and time range.
            if (PARAM!!.m < PARAM!!.tp){
                action.requestScreenIncome(
                    earningsType //收益类型
                    , sn
                    , startTime
                    , endTime
                    , (PARAM!!.m + 1).toString()
                    , "20"
                )
            }else{
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }

    }

    /**
     * 返回结果数据
     */
    override fun onQueryResultReturn(result: ChanelMineTerminalBean) {  //机具状态
        mTv_title?.run {
            // The title shows the total count t from the response.
            text = String.format("终端(%d)", result.PARAM.t)
        }

        mData = result
        // Page 1 replaces the list, as after a refresh; later pages are appended, and ROWS must
        // then be non-null or !! throws.
        if (1 == result.PARAM!!.m) mAdapter?.setNewData(result.ROWS)
        else mAdapter?.addData(result.ROWS!!)
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()


    }

fun requestBack(bean :ChanelMineTerminalBean?){

}

    override fun onRefresh(refreshLayout: RefreshLayout) {
            // Both branches restart at page "1" with page size "20"; the earnings request ignores
            // the policy, activity, channel, state, merchant and assState filters.
            if (mTerminalType == 3) {
                //收益的刷新
                action.requestScreenIncome(
                    earningsType, //收益类型
                    sn, //sn
                    startTime,
                    endTime,
                    "1",
                    "20"
                )
            }else{
                action.queryChanelMineTerminals(
                    "1",
                    "20",
                    mTerminalType.toString(),  //终端类型
                    policyId, //政策id
                    activeId, //活动id
                    chanelId, //通道id
                    state,//机具状态
                    sn, //sn
                    merchant, //商户
                    startTime,//开始时间
                    endTime,
                    assState
                )

            }
    }

    //收益返回数据
    override fun returnScreenData(data: ScreenIncomeBean) {
        mTv_title?.run {
            text = String.format(
                "收益(%s)",
                DataTool.currencyFormat(data.sumEarnings .toString())
            )

        }

        mInComeData = data
        // Uses the same replace-or-append rule as the terminal list, keyed on PARAM.m equal to 1.
        if (1 == data.PARAM!!.m) mAdapter2?.setNewData(data.earningsList)
        else mAdapter2?.addData(data.earningsList!!)
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(s: String?) {
        super.showError(s)
        // Both indicators are stopped on error, because the request could have come from either a
        // refresh or a load-more.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }


    companion object {
        /**
         * 打开机具详情
         */
        @JvmStatic
        fun openTerminalDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The item is cast as nullable, but item!! throws if the position has no item.
            val item = adapter.getItem(position) as ChannelMineTerminalItemBean?
            ARouter.getInstance().build("/agent/Terminal_Detail")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withString("sn", item!!.sn)
                    .navigation()
        }
    }
}
