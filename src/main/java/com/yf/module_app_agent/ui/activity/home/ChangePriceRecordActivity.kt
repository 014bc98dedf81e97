/*
 * Lists terminal price change records page by page, with pull-to-refresh and load-more through
 * mSmartRefresh. initData and onRefresh request page 1 of PAGE_SIZE rows from the presenter.
 * returnChangePriceRecord keeps the response in mData, replacing the list when the response is
 * page 1 and appending otherwise. onLoadMore compares the current page (getM) with the total pages
 * (getTP) from that last response to decide whether to request the next page or mark the end. Both
 * the success and error paths stop the refresh and load-more animations, and tapping a row opens
 * ChangePriceDetailActivity with that row's fields.
 */
package com.yf.module_app_agent.ui.activity.home

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChangePriceRecordAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.agent.home.TerminalChangePriceListBean
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_changeprice_record.*
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener
import app.agent.mvp.TerminalPriceView
import app.agent.presenter.ChangePricePresenterImpl

@Route(path = "/agent/ChangePrice_Record")
class ChangePriceRecordActivity : AbstractActivity<ChangePricePresenterImpl>(), OnRefreshListener, OnLoadMoreListener, TerminalPriceView{

    /**
     * Created in initRecyclerView; it holds the rows across pages.
     */
    var mAdapter: ChangePriceRecordAdapter? = null

    /**
     * Last response received; null until the first one arrives, and its PARAM page counters drive
     * onLoadMore.
     */
    var mData : TerminalChangePriceData ?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_changeprice_record
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.agent_changeprice_record)).setBack(true).build()
    }

    override fun initData() {
        // Page numbers are 1-based and sent as strings along with the page size.
        action.queryChangePriceRecord("1",ChangePriceRecordActivity.PAGE_SIZE.toString())
    }

    override fun initView() {
        initRecyclerView()
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    fun initRecyclerView() {
        mAdapter = ChangePriceRecordAdapter()
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets proper
        // layout params without being added twice.
        mAdapter?.emptyView= layoutInflater.inflate(R.layout.layout_emptyview_not_date,mRecyclerView.parent as ViewGroup,false)

        mAdapter?.setOnItemClickListener({adapter,view,position ->
            openDetail(adapter,view,position);
        })

        mAdapter?.setEnableLoadMore(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

    }

    private fun openDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Extra keys must match the @Autowired names in ChangePriceDetailActivity.
        val data : TerminalChangePriceListBean ?= adapter.getItem(position) as TerminalChangePriceListBean?

        ARouter.getInstance().build("/agent/ChangePrice_Detail")
                .withTransition(R.anim.slide_form_right,R.anim.slide_to_left)
                .withString("sn",data?.sn)
                .withString("customerName",data?.customerName)
                .withString("txnFee",data?.txnFee)
                .withString("txnRate",data?.txnRate)
                .withString("updateTime",data?.updateTime)
                .withInt("customerId",data?.customerId!!)
                .navigation()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh starts again from page 1, so the response replaces the list instead of appending
        // to it.
        action.queryChangePriceRecord("1",PAGE_SIZE.toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: with M = 2 and TP = 5 page "3" is requested; with M = 5 and TP = 5 the footer
        // shows no more data. Before any response arrives, the spinner is simply stopped.
        if (null != mData){
            if (mData!!.PARAM!!.getM() < mData!!.PARAM!!.getTP()) {
                action.queryChangePriceRecord((mData!!.PARAM!!.getM() + 1).toString(),PAGE_SIZE.toString())
            }else{
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }else {
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun returnChangePriceRecord(data: TerminalChangePriceData) {
        this.mData = data
        // Page 1 replaces the whole list and later pages are appended. A null ROWS leaves the list
        // as it is, but the animations below are still stopped.
        if (1 == data.PARAM?.getM()){
            if (null != data.ROWS){
                mAdapter?.setNewData(data.ROWS)
            }
        }else{
            if (null != data.ROWS){
                mAdapter?.addData(data.ROWS!!)
            }
        }

        // Both are finished whatever started the request, since the response does not say which
        // gesture triggered it.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(s: String?) {
        super.showError(s)
        // Without this, a failed request would leave the refresh or load-more indicator spinning.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    fun returnChangePriceDetail(result: ChanelMineTerminalBean) {

    }

    override fun returnInvalidList(result: TerminalChangePriceData) {

    }

    companion object {
        @JvmField
        val PAGE_SIZE = 10
    }
}
