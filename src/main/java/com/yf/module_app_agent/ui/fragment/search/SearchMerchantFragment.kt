/*
 * A merchant search form whose results open in ContractManagerScreenResultActivity. On load, the
 * presenter's refresh delivers channels through showPolicyChannels, which fills the channel
 * spinner. Start and end pickers are built per tap. The end picker needs a start date first and
 * uses startDate as its lower bound. startTime, endTime and startDate are cleared together by
 * reset and by every terminal-state selection, which also shows the time row only for state "1".
 * Query turns placeholder and "全部" selections into empty filters and sends them with the yyyyMMdd
 * times as intent extras.
 */
package com.yf.module_app_agent.ui.fragment.search

import app.agent.mvp.PolicyChannelPresenter
import app.agent.mvp.PolicyChannelView
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatSpinner
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.ContractManagerScreenResultActivity
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.SelectablePolicyChanelBean
import com.yf.module_bean.agent.SpinnerData
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import adapter.SpinnerAdapter

class SearchMerchantFragment : AbstractFragment<PolicyChannelPresenter>(), PolicyChannelView,
    View.OnClickListener {
    /**
     * Comes from the arguments and is forwarded unchanged. With no bundle or key, toString() on
     * null gives the text "null".
     */
    private var merchantType = ""
    private var startTime = ""
    /**
     * Set and cleared together with startTime, so a non-empty startTime means this is non-null.
     * The end picker depends on that.
     */
    private var startDate: Date? = null
    private var endTime = ""
    override fun getLayoutRes(): Int = R.layout.activity_search_merchant

    /**
     * The presenter answers through showPolicyChannels, which needs the view to exist because it
     * calls requireView().
     */
    override fun initData() {
        mPresenter.refresh()
    }

    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.tvTimeStart).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTimeEnd).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.reset).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.query).setOnClickListener(this)
        val arguments: Bundle? = arguments
        merchantType = arguments?.getString("merchantType").toString()
        // The channel row is shown only for merchant type "1". Otherwise it keeps its layout
        // visibility.
        if ("1" == merchantType) {
            requireView().findViewById<LinearLayout>(R.id.lLChannel).visibility =
                View.VISIBLE
        }
        // The "-1" hint item is last, so selecting position count targets the hint end of the
        // list. Values "0" and "-1" both mean no state filter at query time.
        val statusList = ArrayList<SpinnerData>()
        statusList.add(SpinnerData("0", "全部"))
        statusList.add(SpinnerData("1", "伪激活"))
        statusList.add(SpinnerData("2", "未激活"))
        statusList.add(SpinnerData("-1", "请选择终端状态"))
        val stateAdapter = SpinnerAdapter(
            mActivity,
            R.layout.agent_layout_spinner_dropdown_item, statusList
        )
        requireView().findViewById<AppCompatSpinner>(R.id.select_state)
            .adapter = stateAdapter
        requireView().findViewById<AppCompatSpinner>(R.id.select_state)
            .setSelection(requireView().findViewById<AppCompatSpinner>(R.id.select_state).count)
        // The listener is set after setSelection. It receives the same list as the adapter, so
        // position indexes statusList directly.
        requireView().findViewById<AppCompatSpinner>(R.id.select_state)
            .onItemSelectedListener = ItemSelectedListener(statusList, this)
    }

    override fun onClick(v: View?) {
        // Fresh calendars are made on every tap. The picker opens on today, and the month argument
        // 1 means the second month because Calendar months are zero-based.
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(2100, 1, 1)
        //时间选择器
        if (v == requireView().findViewById<TextView>(R.id.tvTimeStart)) {
            startDate.set(2000, 1, 1)
            TimePickerBuilder(activity) { date, v ->
                onStartTimeSelected(
                    date,
                    v
                )
            }
                .setContentTextSize(17)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show()
        } else if (v == requireView().findViewById<TextView>(R.id.tvTimeEnd)) {
            // Without a start date, no end picker is built, so an end time cannot exist without a
            // start.
            if (startTime.isEmpty()) {
                ToastTool.showToast("请先选择开始时间")
                return
            }
            // Here startDate is the local Calendar and this.startDate is the stored Date, so end
            // picks cannot fall before the chosen start.
            startDate.time = this.startDate
            TimePickerBuilder(activity) { date, v ->
                onEndTimeSelected(
                    date,
                    v
                )
            }
                .setContentTextSize(17)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show()
        } else if (v == requireView().findViewById<Button>(R.id.reset)) {
            // Resetting clears the state, channel and both dates. The state spinner's listener may
            // clear the dates as well.
            requireView().findViewById<AppCompatSpinner>(R.id.select_state)
                .setSelection(requireView().findViewById<AppCompatSpinner>(R.id.select_state).count)
            requireView().findViewById<AppCompatSpinner>(R.id.select_chanel)
                .setSelection(requireView().findViewById<AppCompatSpinner>(R.id.select_chanel).count)

            this.startDate = null
            this.requireView().findViewById<TextView>(R.id.tvTimeStart).text = ""
            this.requireView().findViewById<TextView>(R.id.tvTimeEnd).text = ""

            startTime = ""
            endTime = ""
        } else if (v == requireView().findViewById<Button>(R.id.query)) {
            // An end time alone passes this check. A start with no end blocks the query.
            if (startTime.isNotEmpty() && endTime.isEmpty()) {
                ToastTool.showToast("请选择结束时间")
                return
            }
            // A null selection, the "-1" hint or "全部" ("0") all leave chanelId empty, which means
            // no channel filter. The same rule applies to state below.
            var chanelId = ""
            val chanelData =
                requireView().findViewById<AppCompatSpinner>(R.id.select_chanel).selectedItem as SpinnerData?
            if (chanelData != null && chanelData.value.toString() != "-1" && chanelData.value.toString() != "0")
                chanelId = chanelData.value.toString()
            var state = ""
            val stateData =
                requireView().findViewById<AppCompatSpinner>(R.id.select_state).selectedItem as SpinnerData?
            if (stateData != null && stateData.value.toString() != "-1" && stateData.value.toString() != "0")
                state = stateData.value.toString()
            // All values are strings, and an empty string means the filter is not set.
            val intent = Intent(
                mActivity,
                ContractManagerScreenResultActivity::class.java
            )
            intent.putExtra("merchantType", merchantType)
            intent.putExtra("chanelId", chanelId)//代理商id
            intent.putExtra("state", state)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            startActivity(intent)
        }
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> = this

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * startTime uses fixed-width yyyyMMdd digits, so plain string comparison of start and end
     * matches date order.
     */
    private fun onStartTimeSelected(date: Date?, v: View?) {
        startDate = date
        startTime = TimeUtil.date2String(date, "yyyyMMdd")
        this.requireView().findViewById<TextView>(R.id.tvTimeStart).text =
            TimeUtil.date2String(date, "yyyy-MM-dd")
        // An end date earlier than the new start is cleared, so it must be picked again.
        if (endTime.isNotEmpty() && endTime < startTime) {
            endTime = ""
            this.requireView().findViewById<TextView>(R.id.tvTimeEnd).text = ""
        }
    }

    /**
     * No check against startTime is needed, because the picker's range already starts at
     * startDate.
     */
    private fun onEndTimeSelected(date: Date?, v: View?) {
        endTime = TimeUtil.date2String(date, "yyyyMMdd")
        this.requireView().findViewById<TextView>(R.id.tvTimeEnd).text =
            TimeUtil.date2String(date, "yyyy-MM-dd")
    }

    /**
     * "全部" with value "0" always comes first, followed by one entry per channel in input order,
     * using agentId as the value and agentName as the label. The list is returned mutable so
     * callers can append items.
     */
    fun buildChannelSpinnerData(data: List<SelectablePolicyChanelBean.Chanel>): MutableList<SpinnerData> {
        val chanelList = ArrayList<SpinnerData>()
        chanelList.add(SpinnerData("0", "全部"))
        for (chanel in data) {
            chanelList.add(SpinnerData(chanel.agentId, chanel.agentName))
        }
        return chanelList
    }


    /**
     * This handles the state spinner. Any selection, even of the same state or the hint, wipes
     * both chosen dates, so the time range must be picked again after a state change.
     */
    private class ItemSelectedListener(
        val items: List<SpinnerData>,
        private val fragment: SearchMerchantFragment
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            selectedItemView: View?,
            position: Int,
            id: Long
        ) {
            // Only the state with value "1" shows the time row and its label. All other states,
            // including "全部" and the hint, hide them.
            if (items[position].value == "1") {
                fragment.requireView().findViewById<LinearLayout>(R.id.lLTime).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<TextView>(R.id.tvTime).visibility =
                    View.VISIBLE
            } else {
                fragment.requireView().findViewById<LinearLayout>(R.id.lLTime).visibility =
                    View.GONE
                fragment.requireView().findViewById<TextView>(R.id.tvTime).visibility =
                    View.GONE
            }
            fragment.setStartDate(null)
            fragment.requireView().findViewById<TextView>(R.id.tvTimeStart).text = ""
            fragment.requireView().findViewById<TextView>(R.id.tvTimeEnd).text = ""
            fragment.setStartTime("")
            fragment.setEndTime("")
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * These setters let ItemSelectedListener clear the date state. The labels are cleared
     * separately on the views.
     */
    fun setEndTime(value: String) {
        endTime = value
    }

    fun setStartTime(value: String) {
        startTime = value
    }

    fun setStartDate(value: Date?) {
        startDate = value
    }

    /**
     * Policy data is received but not shown. The channel list ends with the "-1" hint, matching
     * the layout of the state list.
     */
    override fun showPolicyChannels(
        poliData: List<SelectablePolicyChanelBean.Policy>,
        chaData: List<SelectablePolicyChanelBean.Chanel>
    ) {
        val chanelList: MutableList<SpinnerData> = buildChannelSpinnerData(chaData)
        chanelList.add(SpinnerData("-1", "请选择渠道"))
        val chanelAdapter = SpinnerAdapter(
            mActivity,
            R.layout.agent_layout_spinner_dropdown_item, chanelList
        )
        requireView().findViewById<AppCompatSpinner>(R.id.select_chanel)
            .adapter = chanelAdapter
        requireView().findViewById<AppCompatSpinner>(R.id.select_chanel)
            .setSelection(requireView().findViewById<AppCompatSpinner>(R.id.select_chanel).count)
    }
}
