/*
 * Shows a paged list of records for the adjustId passed in the intent. onIntent stores the extras,
 * and initData requests page 1 only if adjustId is already set. Pull-to-refresh resets to page 1,
 * and load-more moves to the next page. requestBack replaces the rows on page 1 and appends them
 * otherwise. showError moves the page counter back. Every request is skipped while adjustId is
 * null.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.support.v7.widget.LinearLayoutManager
import app.agent.presenter.StatusBackPresenterImpl as AccountPresenter
import app.agent.mvp.StatusBackView
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.KouKuanDetailAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.mine.ObserveKouKuanDetBean
import kotlinx.android.synthetic.main.activity_koukuan_detail.*
import com.scwang.smartrefresh.layout.api.RefreshLayout

class KouKuanDetailActivity :AbstractActivity<AccountPresenter>() , StatusBackView, OnRefreshListener, OnLoadMoreListener {
    override fun getLayoutId(): Int = R.layout.activity_koukuan_detail

    override fun initBar() {

        mBarBuilder.setBack(true)
            .setTitle(resources.getString(R.string.koukuan_detail))
            .setIsRightTextColor(R.color.color_000000)
            .build()
    }

    var adjustId:String?=null
    var mAdapter:KouKuanDetailAdapter?=null
    /**
     * taskType and executeType go to the adapter again with each response.
     */
    var taskType:String?=null
    var executeType:String?=null

    override fun initData() {
        adjustId?.let {
            action.requestKouKuanDetail(pageNumber.toString(),pageSize.toString(),it)
        }
    }

    override fun initView() {
        // 初始化适配器
         mAdapter= KouKuanDetailAdapter()

        mRecyclerView.layoutManager=LinearLayoutManager(this)
        mRecyclerView.adapter=mAdapter
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date,mRecyclerView)
         mSmartRefresh.setOnRefreshListener(this)
         mSmartRefresh.setOnLoadMoreListener(this)


    }
    /**
     * Last successful response. Load-more only checks that it is non-null, so after any page has
     * loaded it keeps requesting further pages.
     */
    var mData:ObserveKouKuanDetBean?=null

    override fun onIntent() {
        adjustId=intent.getStringExtra("adjustId")
        taskType=intent.getStringExtra("taskType")
        executeType=intent.getStringExtra("executeType")




    }

    /**
     * Sent as a string along with the page number, for example "1" and "10".
     */
    private  val pageSize: Int = 10
    private var pageNumber: Int = 1

    /**
     * Example: pageNumber 1 becomes 2 and page "2" is requested. With no response yet, the footer
     * ends with no more data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (null != mData) {
            pageNumber++
            adjustId?.let {
                action.requestKouKuanDetail(pageNumber.toString(),pageSize.toString(),it)
            }
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to 1 makes requestBack replace the rows instead of appending.
        pageNumber = 1
        adjustId?.let {
            action.requestKouKuanDetail(pageNumber.toString(),pageSize.toString(),it)

        }
    }

    override fun requestBack(result: Any) {
        when (result) {
            is ObserveKouKuanDetBean -> {
                mData = result
                mAdapter?.setTypes(taskType,executeType)
                if (1 == pageNumber) {
                    mAdapter?.setNewData(result?.ROWS)
                } else {
                    // ROWS must be non-null on later pages, or !! throws NullPointerException.
                    mAdapter?.addData(result?.ROWS!!)
                }
            }
        }
        // Both spinners are stopped for every result, even one that isn't an
        // ObserveKouKuanDetBean.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // Example: if loading page 3 fails, the counter goes back to 2, so the next load-more
        // retries page 3. Page 1 is never moved below 1.
        if (pageNumber > 1) {
            pageNumber--
        }
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }
}
