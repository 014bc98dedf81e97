/*
 * Lists a merchant's transaction records page by page, with a right-hand drawer for filters.
 * Filter values live in fields that start from the intent's agentId and are replaced whenever a
 * TransactionRequest arrives on RxBus2. loadRecords sends those values, with the current page,
 * through two presenter queries. Results come back through requestBack, which fills or extends the
 * list for a TransRecordBean and sets the totals line for a TransAllBean. Pull-to-refresh and
 * filter events reset pageNum to 1, while load-more moves it forward only after a first page has
 * arrived.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.content.Intent
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View

import app.transaction.TransactionRequest

import app.agent.mvp.ResultBackView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TransRecordAdapter
import com.yf.module_app_agent.ui.fragment.search.SearchTransRecFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.TransRecoItem
import com.yf.module_bean.agent.home.TransRecordBean
import com.yf.module_bean.publicbean.TransAllBean

import com.scwang.smartrefresh.layout.api.RefreshLayout

import app.agent.presenter.UserApiPresenter

import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener

import kotlinx.android.synthetic.main.activity_trans_record.*

class TransRecordActivity : AbstractActivity<UserApiPresenter>(),ResultBackView, OnRefreshListener,
    OnLoadMoreListener {
    override fun getLayoutId(): Int =R.layout.activity_trans_record
    companion object{
        @JvmField
        val pageSize :Int=10;}

    var agentId :String? = null
    // Last page received. It stays null until the first TransRecordBean comes back, and load-more
    // checks it.
    var info  : TransRecordBean ?= null
    // Page index starting at 1; on page 1 the next response replaces the list instead of appending
    // to it.
    var pageNum = 1
    var txnType = 0
    var mAdapter : TransRecordAdapter ?= null
    lateinit var subscribe:io.reactivex.disposables.Disposable
    var customerName = ""
    var mobile = ""
    var sn = ""
    var startTime = ""
    var endTime = ""
    var channelId = ""
    var mCompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.merch_trans))
            .setBack(true)
            .setIsRightTextColor(R.color.public_color_gray3)
            .setIsRightText(getString(R.string.agent_search_screen_title))
            .setOnNextListener {
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.END)
            }.setOnBackListener {
                // Back closes an open filter drawer first, and leaves the screen only when the
                // drawer is already closed.
                if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.END)) {
                    //检测到侧边筛选View打开时则关闭
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.END)
                } else {
                    super.onBackClick()
                }
            }.build()
    }
    override fun initView() {

        mAdapter = TransRecordAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        mAdapter?.addFooterView(
            layoutInflater.inflate(
                R.layout.layout_blank_transparent_footer,
                mRecyclerView, false
            )
        )
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        mAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                openDetail(
                    adapter,
                    view,
                    position
                )
            }

        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
        //搜索页
        val mFragment = SearchTransRecFragment()
        // The search fragment is hosted in the drawer's right_container, which the bar's right
        // text opens.
        supportFragmentManager.beginTransaction().add(R.id.right_container,mFragment).commit()
    }
    
    override fun initData() {
        //屏幕信息过滤器
        subscribe = RxBus2.getDefault().toFlowable(TransactionRequest::class.java).subscribe({ event->onFilterEvent(event) },{onFilterError(it)})
       mCompositeDisposable.add(subscribe)
        pageNum = 1
        loadRecords()
    }

    private fun onFilterError(it: Throwable?) {

    }

    private fun onFilterEvent(event: TransactionRequest) {
        pageNum = 1
        txnType = event.txnType.toInt()
        customerName =event.customerName
        mobile = event.mobile
        sn = event.sn
        startTime = event.startTime
        endTime = event.endTime
        // The channelId from the event overrides the one taken from agentId.
        channelId = event.channelId
        loadRecords()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus2 subscription so that no load starts after the screen is gone.
        mCompositeDisposable.clear()
    }
     private fun loadRecords(){
        // Both queries receive the same values: the customer id stored as an int under
        // SP_CustomerId, then type, name, mobile, sn, time range, page, size and channel, all as
        // strings.
        action.queryApi129(
        SPTool.getInt(this,  "SP_CustomerId").toString()
        ,""+txnType
        ,""+customerName
        ,""+mobile
        ,""+sn
        ,""+startTime
        ,""+endTime
        ,""+pageNum.toString()
        ,""+pageSize
        ,""+channelId
        )
        action.queryApi128(
            SPTool.getInt(this,  "SP_CustomerId").toString()
            ,txnType.toString()
            ,customerName
            ,mobile
            ,sn
            ,startTime
            ,endTime
            ,pageNum.toString()
            ,pageSize.toString()
            ,channelId
        )
    }

    override fun onIntent() {
        agentId = intent.getStringExtra("agentId")
        channelId = agentId ?: ""
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before any page has arrived the spinner is just stopped. Otherwise the page moves
        // forward, so pageNum 2 becomes 3 and page 3 is requested.
        if(null != info) {
            pageNum += 1
            loadRecords()
        } else {
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadRecords()
    }

    override fun requestBack(any: Any) {
       if(any is TransRecordBean){
           info = any
           // After a refresh, pageNum is 1 and the rows replace the list. After two load-mores it
           // is 3, and the rows are appended after pages 1 and 2. Null rows are skipped when
           // appending.
           if(1==pageNum){
               mAdapter?.setNewData(any.rows)
           }else{
               any.rows?.let { mAdapter?.addData(it) }
           }
           // Both indicators are finished because the same response answers either a refresh or a
           // load-more.
           mSmartRefresh.finishLoadMore()
           mSmartRefresh.finishRefresh()
       }else if(any is TransAllBean){
           tvAll.text = "交易总额："+any.txnAmountSum+"    收益总额："+any.profitAmountSum
       }
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // Stops both indicators so that neither keeps spinning after a failed request.
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }
    private fun openDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // The cast tolerates a null item. In that case the orderNo extra is null and the detail
        // screen sends no query.
        val bean :TransRecoItem? = adapter.getItem(position) as TransRecoItem?
        var intent: Intent?
            intent = Intent(this,TransRecordDetailActivity::class.java)
            intent.putExtra("orderNo",bean?.txnOrderNo)
        startActivity(intent)
    }
}
