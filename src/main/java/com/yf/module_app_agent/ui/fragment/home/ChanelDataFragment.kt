/*
 * Shows one agent's per-channel figures for either a month or a year, with the mode set by the
 * "query_type" argument (1 is month, anything else is year). On first visibility it builds a
 * digits-only date for the current period and asks the presenter to load data. The presenter
 * answers through showChannelData, which fills the adapter. Tapping the time button opens a wheel
 * picker in the same mode. The chosen date is turned into the same digit format and reloaded. The
 * month selector view's confirm callback also triggers a reload, pairing the chosen month with the
 * current year.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import mvp.ChannelDataView as ChanelDataView
import app.agent.presenter.AgentChannelPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChanelDataAdapter
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.widget.DateMonthSelectorView
import com.yf.module_bean.agent.home.AgentChanelDataBean
import com.yf.module_bean.publicbean.CommonCheckBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

class ChanelDataFragment : AbstractFragment<AgentChannelPresenter>(), ChanelDataView, View.OnClickListener,DateMonthSelectorView.OnDateSelectListener {
    private var adapter: ChanelDataAdapter?=null
    private var agentId: Int=0

    /**
     * Set from the "query_type" argument; it decides the picker columns, the button label, the
     * date string format sent to the presenter and the adapter's date type.
     */
    private var queryType:Int = 1 // 1: 月数据, 其他: 年数据
    // 使用by lazy延迟初始化格式化器，避免创建多次
    private val monthFormat by lazy { SimpleDateFormat("yyyy年MM月") }
    private val yearFormat by lazy { SimpleDateFormat("yyyy年") }

    /**
     * Holds the last picked period as digits only, yyyyMM in month mode or yyyy in year mode.
     */
    private var selectedDate: String = ""
    private var picker: TimePickerView? = null

    /**
     * 月份选择回调
     */
    private fun onMonthPicked(date: Date, v: View?) {
        view?.findViewById<TextView>(R.id.mBtnTime)?.apply {
            text = monthFormat.format(date)
        }
        // Removing the characters turns yyyy年03月 into yyyy03, the same shape
        // onFragmentFirstVisible sends.
        selectedDate = monthFormat.format(date).let {
            it.replace("年", "").replace("月", "")
        }
        // agentId is assigned in onFragmentFirstVisible, so it still holds 0 if a pick happens
        // before that runs.
        mPresenter.loadChannelData(agentId, selectedDate, queryType)
    }

    /**
     * 年份选择回调
     */
    private fun onYearPicked(date: Date, v: View?) {
        view?.findViewById<TextView>(R.id.mBtnTime)?.apply {
            text = yearFormat.format(date)
        }
        selectedDate = yearFormat.format(date).let {
            it.replace("年", "")
        }
        mPresenter.loadChannelData(agentId, selectedDate, queryType)
    }
    /**
     * 显示选择器
     */
    fun showDatePicker() {
        // A new picker is built on every tap, from queryType at that moment; the boolean array
        // enables only the year and month wheels, or only the year wheel.
        picker = if (1==queryType) {
            TimePickerBuilder(
                activity,
                { date, v ->
                    onMonthPicked(date, v)
                })
                .setType(booleanArrayOf(true, true, false, false, false, false)) // 年月
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(
                    resources.getColor(
                        R.color.color_6895F4
                    )
                )
                .setCancelColor(resources.getColor(R.color.color_6895F4))
                .isCenterLabel(false)
                .build()
        } else {
            TimePickerBuilder(
                activity,
                { date, v ->
                    onYearPicked(date, v)
                })
                .setType(booleanArrayOf(true, false, false, false, false, false)) // 仅年
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(
                    resources.getColor(
                        R.color.color_6895F4
                    )
                )
                .setCancelColor(resources.getColor(R.color.color_6895F4))
                .isCenterLabel(false)
                .build()
        }

        // Preselects the wheels on the current time rather than on the last picked date.
        picker?.setDate(Calendar.getInstance())
        picker?.show()

    }
    override fun getLayoutRes(): Int {
        return R.layout.frag_agent_chanel_data
    }

    /**
     * Sets the initial button label: "本月" in month mode, otherwise the current year as a number.
     */
    override fun initData() {
        // 获取传入的查询类型
        arguments?.let { bundle ->
            queryType = bundle.getInt("query_type")

        }

        if (queryType == 1) {
            view?.findViewById<TextView>(R.id.mBtnTime)?.apply {
                text = "本月"
            }
        } else {
            view?.findViewById<TextView>(R.id.mBtnTime)?.apply {
                text = Calendar.getInstance().get(Calendar.YEAR).toString()
            }
        }
    }

    override fun initView(rootView: View) {

        view?.findViewById<TextView>(R.id.mBtnTime)?.apply {
            setOnClickListener(this@ChanelDataFragment)
        }

        view?.findViewById<DateMonthSelectorView>(R.id.mDateView)?.apply {
            setOnConfirmCheckedDateListener(this@ChanelDataFragment)
        }

        view?.findViewById<RecyclerView>(R.id.mDataView)?.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        adapter = ChanelDataAdapter(R.layout.agent_item_chanel_data)
        // The empty layout appears while the adapter has no rows; the !! requires mDataView to
        // exist in the inflated layout.
        adapter!!.setEmptyView(R.layout.layout_emptyview_not_date, view?.findViewById<RecyclerView>(R.id.mDataView)!!)
        view?.findViewById<RecyclerView>(R.id.mDataView)?.apply { adapter = this@ChanelDataFragment.adapter }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBtnTime ->
                showDatePicker()
        }

    }

    override fun onClose() {
        view?.findViewById<DateMonthSelectorView>(R.id.mDateView)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * item.value is treated as a month number and is always joined to the current year,
     * zero-padded to two digits: value 7 gives year+"07", and 12 gives year+"12".
     */
    override fun onConfirmChecked(item: CommonCheckBean) {
        view?.findViewById<TextView>(R.id.mBtnTime)?.apply {
            text = item.text
        }
        view?.findViewById<DateMonthSelectorView>(R.id.mDateView)?.apply {
            visibility = View.GONE
        }
        val sb = StringBuilder()

        sb.append(Calendar.getInstance().get(Calendar.YEAR))
        if (item.value<10){
            sb.append("0")
        }
        sb.append(item.value)
        mPresenter.loadChannelData(agentId, sb.toString(), queryType)
    }

    /**
     * Reads query_type again here, so the first request and the adapter's date type use the
     * argument value.
     */
    override fun onFragmentFirstVisible(isInit: Boolean) {
        super.onFragmentFirstVisible(isInit)
        arguments?.let {
            queryType = it.getInt("query_type")
        }
        // 根据查询类型设置日期参数
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence +1; April gives 4, which pads to "04" in month mode.
        val month = calendar.get(Calendar.MONTH) + 1

        val queryDate = if (queryType == 1) {
            // 月数据：格式 yyyyMM
            "$year${if (month < 10) "0$month" else month}"
        } else {
            // 年数据：格式 yyyy
            "$year"
        }
        // Reads the agent id from the "agent_id" argument, defaulting to 0.
        agentId = arguments?.getInt(agentIdKey,0)!!
        adapter?.setDateType(queryType)
        mPresenter.loadChannelData(
            agentId,
            queryDate,
            queryType
        )
    }

    /**
     * 显示渠道数据
     */
    override fun showChannelData(data: AgentChanelDataBean) {
        // Replaces the whole list with the returned rows instead of appending.
        adapter?.setNewData(data.agentDataList)
    }

    override fun getFragment(): AbstractFragment<*> {
        return this
    }

    /**
     * Argument keys that callers use when filling this fragment's bundle.
     */
    companion object {
        const val agentIdKey="agent_id"
        const val agentNameKey="agent_name"
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
