/*
 * Lists terminals for price changes in a paged, pull-to-refresh list. initData and onRefresh
 * request page 1, onLoadMore asks for the page after PARAM.m until it reaches PARAM.tp, and
 * requestBack replaces the list on page 1 and appends otherwise, ending both refresh states.
 * Tapping a row opens the price-setting screen with that row's customerId, txnRate and txnFee, and
 * result code 2 from either child screen closes this one. A filter fragment sits in the end
 * drawer, which back and resume close first.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.ViewGroup

import app.agent.mvp.TerminalInfoView
import app.agent.presenter.TerminalChangePricePresenter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TerminalChangePriceAdapter
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams
import com.yf.module_app_agent.ui.activity.search.SearchChangePriceResult
import com.yf.module_app_agent.ui.fragment.search.SearchChangePriceFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

import kotlinx.android.synthetic.main.agent_terminal_change_price.*

@Route(path = "/agent/TerminalChangePrice")
class TerminalChangePriceActivity : AbstractActivity<TerminalChangePricePresenter>(),
    OnRefreshListener,
    OnLoadMoreListener,
    TerminalInfoView {

    // Last response; onLoadMore reads its PARAM to choose the next page, and it stays null until
    // the first reply.
    var mData : TerminalChangePriceData? = null
    var mAdapter : TerminalChangePriceAdapter? = null

    override fun getLayoutId(): Int = R.layout.agent_terminal_change_price

    override fun initBar() {
        mBarBuilder.setBack(true)
            .setTitle("终端改价")
            .setIsRightText("改价记录")
            .setIsRightTextColor(R.color.color_000000)
            .setOnNextListener {
                ARouter
                    .getInstance()
                    .build("/agent/ChangePrice_Record")
                    .withTransition(R.anim.slide_form_right,R.anim.slide_to_left)
                    .navigation()
            }.build()
    }

    override fun initData() {
        // Asks for page 1 with pageSize rows; the remaining arguments are the same fixed values in
        // every call here.
        action.submitTerminalInfo("1", pageSize.toString(), "1", "", "", "", "", "", "")
    }

    override fun initView() {
        // Not focusable, so a tap opens the search screen instead of typing in place.
        search_view.isFocusableInTouchMode = false
        search_view.setOnClickListener {
            val searchIntent = Intent()
            searchIntent.setClass(this@TerminalChangePriceActivity,SearchChangePriceResult::class.java)
            // Request code 1 is shared with the row tap; onActivityResult treats both the same.
            startActivityForResult(searchIntent,1)
        }

        mTv_ChangePri_record.setOnClickListener {
        }
        // The filter panel of the end drawer.
        val filter = SearchChangePriceFragment()
        filter.arguments = Bundle().apply { putInt("type", 1) }
        supportFragmentManager.beginTransaction().add(R.id.right_container, filter).commit()
        mAdapter = TerminalChangePriceAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        // Inflated against the list's parent for layout params but not attached, since the adapter
        // places the footer itself.
        mAdapter?.addFooterView(
            layoutInflater.inflate(
                R.layout.layout_blank_transparent_footer,
                mRecyclerView.parent as ViewGroup,
                false
            )
        )
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        // A null item still opens the screen, only with null extras.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val changedata : TerminalChangePriceListBean? = adapter.getItem(position) as
                    TerminalChangePriceListBean?
            var nextintent = Intent()
            nextintent.putExtra("customerId",changedata?.customerId)
            nextintent.putExtra("txnRate",changedata?.txnRate)
            nextintent.putExtra("txnFee",changedata?.txnFee)
            nextintent.setClass(this@TerminalChangePriceActivity,
                AgentChangePriceSetParams::class.java)
            startActivityForResult(nextintent,1)

        }
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun requestBack(data: TerminalChangePriceData) {
        mData = data
        // Page 1 means a fresh load, so rows replace the list; e.g. m=3 appends. A null PARAM
        // fails the comparison, so rows are appended.
        if (1 == data.PARAM?.m) {
            data.ROWS?.let { mAdapter?.setNewData(it) }
        } else data.ROWS?.let { mAdapter?.addData(it) }
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    // Stops both indicators so a failed request does not leave a spinner running.
    override fun showError(s: String?) {
        super.showError(s)
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        action.submitTerminalInfo("1", pageSize.toString(), "1", "", "", "", "", "", "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before the first reply mData is null, so load-more just ends without a request.
        if (mData != null) {
            // E.g. m=2, tp=5 requests page 3; at m=5 the list shows no more data. A null PARAM
            // throws here.
            if (mData!!.PARAM!!.m < mData!!.PARAM!!.tp) {
                action.submitTerminalInfo((mData!!.PARAM!!.m + 1).toString(), pageSize.toString(), "1", "", "", "", "", "", "")
            } else mSmartRefresh.finishLoadMoreWithNoMoreData()
        } else mSmartRefresh.finishLoadMore()
    }

    companion object {
        const val pageSize = 10
    }

    override fun onResume() {
        super.onResume()
        // Closes the filter drawer when coming back from another screen.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        }
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END))
            drawerLayout.closeDrawer(Gravity.END)
        else
            super.onBackPressed()

    }

    fun onQueryResultReturn(result: ChanelMineTerminalBean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 2 from the search or price-setting screen ends this screen too; other
        // results are ignored, and super is not called.
        if (requestCode == 1 && resultCode == 2)
            finish()
    }
}
