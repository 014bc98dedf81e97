/*
 * Shows a paged list of records for one month, fetched through the presenter and shown by a
 * CallBackRecordAdapter inside a pull-to-refresh layout. Refresh, resumes after the first and a
 * month picked in the picker all go through loadRecords, which asks for page "1" of PAGE_SIZE
 * items. Load-more asks for page m+1 from the last response's PARAM until m reaches tp. typeRecord
 * "1" uses posList and a POS or loan request chosen by newsType; any other value uses
 * getReflectList and ROWS. monthAfter holds the month as yyyyMM and is shared by every request.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CallBackRecordAdapter
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_bean.agent.home.CallBackRecordBean
import com.yf.module_bean.agent.home.CallBackRecordItemBean
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.frag_callback_record.*
import com.bigkoo.pickerview.builder.TimePickerBuilder
import mvp.CallbackRecordView
import com.bigkoo.pickerview.view.TimePickerView
import app.agent.presenter.CallbackRecordPresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FragCallBackRecord : AbstractFragment<CallbackRecordPresenter>(), CallbackRecordView,
    app.refresh.OnRefreshListener, app.refresh.OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Created in initAdapter from initView; the ?. setter calls in initData reach it only if
     * initAdapter has already run.
     */
    private var adapter: CallBackRecordAdapter? = null
    /**
     * Last response from the presenter; its PARAM.m (current page) and PARAM.tp (total pages)
     * drive onLoadMore, and it stays null until the first response.
     */
    private var newsRecordBean: CallBackRecordBean? = null
    /**
     * Defaults to 2 and is overwritten from KEY_NEWS_TYPE; when typeRecord is "1", the value 1
     * picks the POS request over the loan request, and the value also goes to getReflectList and
     * the detail screen.
     */
    private var newsType: Int = 2
    private var timePicker: TimePickerView? = null
    /**
     * Month as yyyy-MM text with the dash removed, so six digits: year, then month.
     */
    private var monthAfter = ""
    /**
     * "1" switches to the posList data and the POS/loan requests; it stays empty when the argument
     * is absent.
     */
    private var typeRecord = ""
    /**
     * Shared by the picker label, which keeps the dash, and by monthAfter, which strips it.
     */
    private val sdf by lazy {
        SimpleDateFormat("yyyy-MM")
    }

    companion object {
        /**
         * Sent to the presenter as the string "10".
         */
        const val PAGE_SIZE = 10
    }

    override fun getLayoutRes(): Int = R.layout.frag_callback_record

    override fun initData() {
        // With no arguments this returns before the default month is set, so monthAfter stays
        // empty.
        val arguments = arguments ?: return
        newsType = arguments.getInt("KEY_NEWS_TYPE", 2)
        if (arguments.getString("type_record") != null){
            typeRecord = arguments.getString("type_record")!!
        }
        adapter?.setUserRole(newsType)
        adapter?.setRecordType(typeRecord)
        //设置默认日期
        monthAfter = sdf.format(Date()).replace("-", "")
    }

    override fun initView(view: View) {
        initAdapter()
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)

        mCb_time.setOnClickListener(this)
    }

    override fun onFragmentFirstVisible(isFirst: Boolean) {
        if (isFirst) {
            // autoRefresh runs onRefresh, which loads page 1 of monthAfter.
            mSmartRefresh.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadRecords(monthAfter)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mCb_time -> showTimePicker()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val recordBean = newsRecordBean
        if (recordBean != null) {
            // For example, m = 2 and tp = 5 requests page "3", while m = 5 and tp = 5 ends with no
            // more data.
            if (recordBean.PARAM!!.m < newsRecordBean!!.PARAM!!.tp) {
                if (typeRecord == "1") {
                    if (1 == newsType) {
                        mPresenter.getPosReflectList(
                            monthAfter,
                            (recordBean.PARAM!!.m + 1).toString(),
                            "$PAGE_SIZE"
                        )
                    } else {
                        mPresenter.getLoanReflectList(
                            monthAfter,
                            (recordBean.PARAM!!.m + 1).toString(),
                            "$PAGE_SIZE"
                        )
                    }
                } else {
                    mPresenter.getReflectList(
                        newsType,
                        monthAfter,
                        (recordBean.PARAM!!.m + 1).toString(),
                        "$PAGE_SIZE"
                    )
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // No response has arrived yet, so there is no page count and only the loading state is
            // ended.
            refreshLayout.finishLoadMore()
        }
    }

    override fun getFragment(): AbstractFragment<*> {
        return this
    }

    override fun showCallbackRecords(recordBean: CallBackRecordBean) {
        newsRecordBean = recordBean
        // A page-1 response from a refresh or a new month replaces the list, and any later page is
        // appended; a null PARAM fails this check and also appends.
        if (1 == recordBean.PARAM?.m) {
            if (typeRecord == "1") {
                adapter?.setNewData(recordBean.posList!!)
            }else{
                adapter?.setNewData(recordBean.ROWS!!)
            }
        } else {
            if (typeRecord == "1") {
                adapter?.addData(recordBean.posList!!)
            }else{
                adapter?.addData(recordBean.ROWS!!)
            }
        }
        // Both are finished because the same callback answers refresh and load-more requests.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    /**
     * Skips the first onResume because the first load comes from onFragmentFirstVisible; every
     * later resume reloads page 1.
     */
    private var firstResume = false
    override fun onResume() {
        super.onResume()
        // 首次 onResume 不重复加载
        if (!firstResume) {
            firstResume = true
        } else {
            loadRecords(monthAfter)
        }
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // Ends both indicators so a failed request does not leave the layout spinning.
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Always asks for page "1"; onLoadMore builds the later pages itself with the same branching.
     */
    private fun loadRecords(month: String?) {
        if (typeRecord == "1") {
            if (1 == newsType) {
                mPresenter.getPosReflectList(month, "1", "$PAGE_SIZE")
            } else {
                mPresenter.getLoanReflectList(month, "1", "$PAGE_SIZE")
            }
        } else {
            mPresenter.getReflectList(newsType, month, "1", "$PAGE_SIZE")
        }
    }

    private fun initAdapter() {
        adapter = CallBackRecordAdapter()
        // Shown by the adapter when the list has no items.
        adapter?.emptyView =
            layoutInflater.inflate(
                R.layout.layout_emptyview_not_date,
                mRecyclerView!!.parent as ViewGroup,
                false
            )
        // Both branches open the same detail route; the "1" branch sends loanId as revokeId, and
        // the other branch needs a non-null item for data!!.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as CallBackRecordItemBean?
            if (typeRecord == "1") {
                ARouter.getInstance().build("/agent/CallBackDETAIL")
                    .withTransition(
                        R.anim.slide_form_right,
                        R.anim.slide_to_left
                    )
                    .withInt("view_type", 2)
                    .withInt("newsType", newsType)
                    .withString(
                        "type_record",
                        typeRecord
                    )
                    .withString("revokeId", data?.loanId.toString())
                    .navigation()
            } else {
                ARouter.getInstance().build("/agent/CallBackDETAIL")
                    .withTransition(
                        R.anim.slide_form_right,
                        R.anim.slide_to_left
                    )
                    .withInt("view_type", 2)
                    .withInt("newsType", newsType)
                    .withString("revokeId", data!!.revokeId)
                    .navigation()
            }
        }
        adapter?.addFooterView(createFooterView())
        adapter?.setEnableLoadMore(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = adapter
    }

    /**
     * footerView
     */
    private fun createFooterView(): View {
        return layoutInflater.inflate(
            R.layout.layout_blank_white_customfooter,
            mRecyclerView!!.parent as ViewGroup,
            false
        )
    }
    /**
     * 显示日期选择器
     */
    private fun showTimePicker() {
        // The six flags show only the year and month columns; confirming calls onDateSelected.
        timePicker = TimePickerBuilder(activity,
            { date, v -> onDateSelected(date, v) })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setCancelText("取消").setSubmitText("确定").setContentTextSize(20)
            .setTitleSize(20)
            .setTitleText("选择时间")
            .setOutSideCancelable(true)
            .isCyclic(true)
            .setTextColorCenter(Color.BLACK)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.color_6895F4))
            .setCancelColor(resources.getColor(R.color.color_6895F4))
            .isCenterLabel(false)
            .build()
        // The picker always opens at the current time, not at the month picked earlier.
        val calendar = Calendar.getInstance()
        timePicker?.setDate(calendar)
        timePicker?.show()
    }

    private fun onDateSelected(date: Date?, v: View?) {
        // Sets the label with the dash, then stores the month without it and reloads page 1.
        mCb_time?.text = sdf.format(date)
        monthAfter = sdf.format(date).replace("-", "")
        loadRecords(monthAfter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
