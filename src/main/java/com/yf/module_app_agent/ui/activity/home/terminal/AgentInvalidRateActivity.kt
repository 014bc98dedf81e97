/*
 * Shows a paged, pull-to-refresh list of invalid rate records for the customer whose id arrives in
 * the "customerId" extra. initData and onRefresh ask the presenter for page 1, and onLoadMore asks
 * for the next page using the paging info kept in mData from the last reply. returnInvalidList
 * replaces the adapter rows for page 1 and appends them for later pages, and both it and showError
 * stop the SmartRefresh spinners.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.InvalidRateAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import kotlinx.android.synthetic.main.activity_invalidrate.*
import app.agent.presenter.ChangePricePresenterImpl
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import app.agent.mvp.TerminalPriceView

@Route(path = "/agent/Invalid_Rate")
class AgentInvalidRateActivity :
    AbstractActivity<ChangePricePresenterImpl>(),
    OnRefreshListener,
    OnLoadMoreListener,
    TerminalPriceView {

    /**
     * Filled from the "customerId" extra by ARouter injection; stays 0 when the extra is missing,
     * and is sent as a string with every query.
     */
    @Autowired(name = "customerId")
    @JvmField
    var mCustomerId: Int = 0

    var mAdapter: InvalidRateAdapter? = null
    var mData: TerminalChangePriceData? = null

    override fun returnChangePriceRecord(data: TerminalChangePriceData) = Unit

    fun returnChangePriceDetail(result: ChanelMineTerminalBean) = Unit

    override fun returnInvalidList(data: TerminalChangePriceData) {
        mData = data
        // A reply for page 1 (from initData or a pull refresh) replaces the list, while a later
        // page is appended, e.g. m=2 adds its ROWS below page 1's rows; a null ROWS leaves the
        // list as it is.
        val firstPage = data.PARAM?.m == 1
        if (firstPage) {
            data.ROWS?.let {
                mAdapter?.setNewData(data.ROWS)
            }
        } else {
            data.ROWS?.let {
                mAdapter?.addData(data.ROWS!!)
            }
        }
        // Both are called because the same reply ends either a refresh or a load-more, whichever
        // started it.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(s: String?) {
        super.showError(s)
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_invalidrate

    override fun initData() {
        action.queryInvalidRate(mCustomerId.toString(), "1", PAGE_SIZE.toString())
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.agent_invalid_rate))
            .setBack(true)
            .build()
    }

    override fun initView() {
        initAdapter()
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        action.queryInvalidRate(mCustomerId.toString(), "1", PAGE_SIZE.toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mData != null) {
            // Requests page m+1 only while pages remain, e.g. m=2, tp=3 asks for "3"; at m=3 the
            // footer shows no more data, and before the first reply, when mData is null, the
            // spinner is just stopped.
            if (mData!!.PARAM!!.m < mData!!.PARAM!!.tp) {
                action.queryInvalidRate(
                    mCustomerId.toString(),
                    "${mData!!.PARAM!!.m + 1}",
                    PAGE_SIZE.toString()
                )
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            mSmartRefresh.finishLoadMore()
        }
    }

    fun initAdapter() {
        mAdapter = InvalidRateAdapter()
        // Inflated against the RecyclerView's parent so the layout params fit; shown while the
        // adapter has no rows.
        mAdapter!!.setEmptyView(
            layoutInflater.inflate(
                R.layout.layout_emptyview_not_date,
                mRecyclerView.parent as ViewGroup, false
            )
        )
        mAdapter?.setEnableLoadMore(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
    }

    companion object {
        const val PAGE_SIZE = 10
    }

}
