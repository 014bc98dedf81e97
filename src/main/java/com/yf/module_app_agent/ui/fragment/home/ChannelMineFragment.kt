/*
 * Shows a paged list of terminals with pull-to-refresh and load-more. A refresh requests page 1,
 * and load-more requests the page after the last one received, while more pages remain. The
 * presenter delivers each page to onQueryResultReturn. That method keeps the latest response,
 * replaces or appends rows depending on the page number, and ends both refresh animations. The
 * "KEY_TERMINAL_TYPE" and "KEY_FROM_TYPE" arguments feed every query and the detail route. A tip
 * dialog explains which terminals can be viewed.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import app.agent.mvp.ScreenIncomeView
import app.agent.presenter.ChanelMinePresenterImpl
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChannelMineTerminalAdapter
import com.yf.module_app_agent.dialog.TerminalTipDialogFragment
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ChannelMineTerminalItemBean
import com.yf.module_bean.agent.home.ScreenIncomeBean
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.refresh.OnLoadMoreListener
import app.refresh.OnRefreshListener

class ChannelMineFragment
    : AbstractFragment<ChanelMinePresenterImpl>(),
    ScreenIncomeView,
    OnRefreshListener,
    OnLoadMoreListener {

    // The latest response; its PARAM gives the current page m, the total pages tp and the total
    // count t used for paging and the title.
    var terminalData: ChanelMineTerminalBean?=null
    var adapter: ChannelMineTerminalAdapter?=null
    private var terminalType:Int = 1
    private var fromType:Int=1
    var tipDialog:TerminalTipDialogFragment?=null
        private set

    override fun getFragment(): AbstractFragment<*> {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_channel_mine
    }

    override fun initData() {

        // With no arguments both types stay 1 and the tip button stays visible.
        val b=arguments?:return
        terminalType = b.getInt("KEY_TERMINAL_TYPE",1)
        fromType = b.getInt("KEY_FROM_TYPE",1)
        // When fromType is 2, the button that opens the tip dialog is hidden.
        if (2==fromType){
            requireView().findViewById<ImageButton>(R.id.mIv).visibility = View.GONE

        }

    }

    override fun initView(rootView: View?) {

        requireView().findViewById<ImageButton>(R.id.mIv).apply {
            setOnClickListener {
                showTipDialog()
            }
        }

        adapter = ChannelMineTerminalAdapter()
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = this@ChannelMineFragment.adapter
            setNestedScrollingEnabled(false)
            setHasFixedSize(true)
        }

        // The footer is inflated against the RecyclerView's parent for layout params but not
        // attached there, and is then added to the adapter.
        this@ChannelMineFragment.adapter?.addFooterView(
            layoutInflater.inflate(
                R.layout.layout_blank_transparent_footer,
                requireView().findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup,
                false
            )
        )
        this@ChannelMineFragment.adapter?.setEmptyView(R.layout.layout_emptyview_not_date,requireView().findViewById<RecyclerView>(R.id.mRecyclerView))
        // Opens the terminal detail route for the tapped row's sn and passes fromType as showType.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            var it=adapter.getItem(position) as ChannelMineTerminalItemBean?
            ARouter.getInstance()
                .build("/agent/Terminal_Detail")
                .withTransition(R.anim.slide_form_right,R.anim.slide_to_left)
                .withString("sn",it!!.sn)
                .withInt("showType",fromType).navigation()
        }


        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).apply {
            setOnRefreshListener(this@ChannelMineFragment)
            setOnLoadMoreListener(this@ChannelMineFragment)
        }
    }

    override fun onFragmentFirstVisible(isInit: Boolean) {
        // Only when isInit is true does autoRefresh run, which triggers onRefresh to request page
        // 1.
        if (isInit){
            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
        }
    }

    // With m=2 and tp=3 it requests page 3; with m=3 and tp=3 it ends with no more data; before
    // any response exists it just stops the load animation.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (terminalData!=null){
            if (terminalData!!.PARAM!!.m<terminalData!!.PARAM!!.tp){
                // Arguments are positional: only the page, page size, fromType and terminalType
                // are filled, and the other filters are sent as empty strings.
                mPresenter.queryChanelMineTerminals((terminalData!!.PARAM!!.m+1).toString(),PAGE_SIZE.toString(),
                    fromType.toString(),"","",
                    "",terminalType.toString(),"",
                    "","","","")
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
            }
        }else{
            requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        }
    }

    override fun onQueryResultReturn(it: ChanelMineTerminalBean) {
        view?.findViewById<TextView>(R.id.mTv_title)?.apply {
            // The title shows the total count t, not the number of rows loaded so far.
            setText(String.format("数量(%d)",it.PARAM.t))
        }
        terminalData=it
        // Page 1 means a fresh refresh, so rows are replaced; later pages are appended to what is
        // shown.
        if (1==it.PARAM!!.m){
            adapter?.setNewData(it.ROWS)
        }else{
            adapter?.addData(it.ROWS!!)
        }
        // Both finish calls run because the same callback answers both refresh and load-more
        // requests.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always restarts from page "1"; onQueryResultReturn then replaces the list.
        mPresenter.queryChanelMineTerminals("1",PAGE_SIZE.toString(),
            fromType.toString(),"","",
            "",terminalType.toString(),"",
            "","","","")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (tipDialog!=null){
            tipDialog=null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Ends both animations so a failed request does not leave a spinner running.
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
    }

    // Builds a new dialog on each call with a fade transition; its OK callback dismisses it.
    fun showTipDialog(){
        val ft = fragmentManager?.beginTransaction()
        ft?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        tipDialog= TerminalTipDialogFragment.factory.newInstance("","当前只支持查看渠道未划拨的终端，渠道划拨的终端暂不支持查看。")
        tipDialog?.setListener(object : TerminalTipDialogFragment.DialogListener{
            override fun DialogOKNext() {
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                }
            }

        })
        tipDialog?.show(ft,"terminaltipdialog")
    }

    override fun returnScreenData(data: ScreenIncomeBean) {
    }

    companion object {
        /**
         * Rows requested per page for both refresh and load-more.
         */
        val PAGE_SIZE=10
    }
}
