/*
 * Lists channels page by page so a value can be entered per row and the filled-in values uploaded
 * in one batch. Pages are fetched with pageNum. Each response reaches requestBack, which stores
 * mData and hands the rows to showCompanies. showCompanies sets the allowed rate range on the
 * adapter, replaces or appends rows, and advances pageNum. Swipe refresh and requestPiLiangData
 * both go through reload, which restarts from page 1. Leaving through back or the title back
 * button asks for confirmation first. The right title text opens UpdateCloudPaActivity, and this
 * screen closes when that screen returns result 3.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import android.widget.TextView
import app.agent.mvp.CloudParamView
import app.agent.presenter.CloudParamsPresenterImpl
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CloudParamAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateCloudPaActivity
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.CompanyBean
import com.yf.module_bean.agent.home.RateRange
import kotlinx.android.synthetic.main.activity_channel_params.*

class SetCloudParamActivity :
    AbstractActivity<CloudParamsPresenterImpl>(), CloudParamView {
    private var companies: List<CompanyBean> = emptyList()
    // Page number of the next request; reload resets it to 1 and showCompanies raises it by one
    // after each page it shows.
    private var pageNum = 1
    companion object {
        private val PAGE_SIZE = 10
    }

    var mAdapter: CloudParamAdapter? = null
    override fun returnSingleParData() {

    }

    override fun returnRateRange(data: RateRange) {

    }

    var mData: CloudParamData? = null
    override fun returnRecordData(data: CloudParRecordBean) {

    }

    // Restarts the list from page 1 so the table reflects the server state.
    override fun requestPiLiangData() {
        reload()
    }

    override fun returnModifyPaData() {

    }

    private fun requestList() {
        action.queryCloudParams(pageNum.toString(), PAGE_SIZE.toString())
    }

    // pageNum must be reset before initData, so that showCompanies sees 1 and replaces the list
    // rather than appending to it.
    private fun reload() {
        pageNum = 1
        initData()
    }

    // A null list is ignored entirely, so pageNum does not advance and load-more stays as it was.
    private fun showCompanies(companie: List<CompanyBean>?) {
        companie?.let {
            var tvCount = findViewById<TextView>(R.id.mTv_title)
            if (null != tvCount) {
                // The count shows the size of the page just received, not a running total.
                tvCount.text = "数量(" + companie.size + ")"
            }
            // Needs mData with both bounds non-null; requestBack stores mData before calling here.
            mAdapter?.setRateRange(mData?.qrRateMin!!, mData?.qrRateMax!!);
            if (1 == pageNum) {
                mAdapter?.setNewData(companie)
            } else {
                if (companie.size > 0) {
                    mAdapter?.addData(companie)
                }
            }
            // With PAGE_SIZE 10, a page of 10 rows allows another load-more, while a page of 7
            // ends load-more.
            if (companie.size < PAGE_SIZE) {
                mAdapter?.loadMoreEnd(true)
            } else {
                mAdapter?.loadMoreComplete()
            }
            pageNum++
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_channel_params
    }

    override fun initBar() {
        mBarBuilder.setBack(true)
            .setTitle(getString(R.string.act_agent_set_params))
            .setIsRightText("批量录入")
            .setIsRightTextColor(R.color.public_title_text_color_black)
            .setOnNextListener {
                // Reuses this activity's own intent, so its extras travel along with type 3 and
                // the range; request code 2 is matched in onActivityResult.
                var intent = getIntent();
                var qrRateRange = RateRange(mData?.qrRateMin, mData?.qrRateMax)
                intent.putExtra("type", 3)
                intent.putExtra("qrRateRange", qrRateRange)
                intent.setClass(this, UpdateCloudPaActivity::class.java)
                startActivityForResult(intent, 2)
            }
            .setOnBackListener {
                showExitDialog()
            }
            .build()
    }

    var cloudTipDialog: CommonSystemDialogFragment? = null
    // Requests whatever pageNum currently holds; reload resets it to 1 before calling this.
    override fun initData() {
        action.queryCloudParams(pageNum.toString(), PAGE_SIZE.toString())
    }

    // Stops the refresh spinner and marks load-more as failed, so the adapter can offer to retry.
    override fun showError(s: String?) {
        super.showError(s)
        mSwipeRefreshLayout.isRefreshing = false
        mAdapter?.loadMoreFail()
    }

    override fun initView() {
        mAdapter = CloudParamAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter?.setEmptyView(
            R.layout.layout_emptyview_not_date, mRecyclerView.parent as ViewGroup
        )
        mAdapter?.setHeaderAndEmpty(true)
        mAdapter?.setOnLoadMoreListener({
            requestList()
        }, mRecyclerView)
        mSwipeRefreshLayout.setOnRefreshListener {
            reload()
        }
        // The spinner shows from the start, and load-more stays off until requestBack receives a
        // non-empty first page.
        mSwipeRefreshLayout.isRefreshing = true;
        mAdapter?.setEnableLoadMore(false)
        mTv_Sure.setOnClickListener {
            // Only rows with a value entered are uploaded; an empty collection shows a toast
            // instead.
            if (collectValidCompanies().isNotEmpty()) {
                (action as CloudParamsPresenterImpl).uploadBatchParams("1", collectValidCompanies(), "");
            } else {
                ToastTool.showToastShort("请输入参数")
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result 3 from request 2 closes this screen; other results are ignored.
        if (2 == requestCode && 3 == resultCode) {
            finish();
        }
    }
    // Builds a new dialog each time. Cancel only dismisses it, while confirm dismisses it and
    // closes the screen; clearing the field after dismissing stops a second tap from acting on it
    // again.
    fun showExitDialog() {
        cloudTipDialog = CommonSystemDialogFragment.newInstance(
            "",
            "对于未设置云闪付参数的渠道，将影响展业，是否确认退出？",
            getString(R.string.bottom_dialog_cancel),
            "确认"
        )
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        cloudTipDialog?.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelNo() {
                if (cloudTipDialog != null) {
                    cloudTipDialog?.dismiss()
                    cloudTipDialog = null
                }
            }
            override fun cancelOk() {
                if (cloudTipDialog != null) {
                    cloudTipDialog?.dismiss()
                    cloudTipDialog = null
                    finish()
                }
            }
        })
        cloudTipDialog?.setDialogType("cloud_tip")
        cloudTipDialog?.show(ft, "tipdialog")
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        cloudTipDialog = null
    }

    // Walks every adapter position and skips positions with no item or no qrRate. Each remaining
    // row becomes a new CompanyBean carrying only agentId and qrRate, with qrRate passed through
    // DataTool.rateDivide100 and stored as text.
    private fun collectValidCompanies(): List<CompanyBean> {
        val validList = mutableListOf<CompanyBean>()
        for (idx in 0 until mAdapter!!.itemCount) {
            val base = mAdapter?.getItem(idx) as CompanyBean?
            base?.let {
                if (base?.qrRate != null) {
                    val cloud = CompanyBean()
                    cloud.agentId = base.agentId
                    cloud.qrRate = base.qrRate?.let {
                        DataTool.rateDivide100(
                            base.qrRate!!
                        )
                    }.toString()
                    validList.add(cloud)
                }
            }
        }
        return validList
    }

    // A response with no rows closes the screen on whatever page was requested. A non-empty one
    // stores mData, turns load-more on, and renders the rows.
    override fun requestBack(data: CloudParamData) {
        var list: List<CompanyBean>? = null
        var count = data.list?.ROWS?.size
        if (count!! > 0) {
            mData = data
            mAdapter?.setEnableLoadMore(true)
            mSwipeRefreshLayout.isRefreshing = false;
            showCompanies(data.list?.ROWS)
            companies = emptyList()
        } else {
            finish();
        }
    }
}
