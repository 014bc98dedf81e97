/*
 * Builds the filter panel for searching transaction records, shown in a drawer of the host
 * activity, and publishes the chosen filters as a TransactionRequest on RxBus2. initView sets a
 * default six-month window ending today and wires the date fields, buttons and agent autocomplete.
 * initData fills the transaction-type spinner and asks the presenter for the agent list, whose
 * answer arrives in requestBack and feeds the autocomplete. Picking an agent stores its value in
 * selectedTranType, and editing the text back below that item's length clears it to "-1". On query
 * the date range is checked first, relying on the dates initView set.
 */
package com.yf.module_app_agent.ui.fragment.search

import android.annotation.SuppressLint
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.AppCompatSpinner
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.SpinnerData
import com.yf.module_bean.publicbean.ChanelRightBean
import com.yf.module_bean.publicbean.ChannelRightItem

import app.agent.presenter.UserApiPresenter
import app.agent.mvp.ResultBackView
import app.transaction.TransactionRequest

import java.util.Calendar
import java.util.Date

import com.bigkoo.pickerview.builder.TimePickerBuilder

import com.bigkoo.pickerview.view.TimePickerView

import adapter.SpinnerAdapter
import autocomplete.SpinnerDataArrayAdapter

import kotlin.math.abs

/**
 * Acts as its own click listener for the date fields and buttons and as the text watcher of the
 * agent autocomplete; presenter results come back through ResultBackView.requestBack.
 */
class SearchTransRecFragment : AbstractFragment<UserApiPresenter>(), ResultBackView, View.OnClickListener, TextWatcher {
    private val digitPatterns =
        arrayOf("大大大", "大大小", "大小大", "大小小", "小大大", "小大小", "小大小", "小小小")
    private lateinit var mPickView: TimePickerView
    private var spinnerData: MutableList<SpinnerData>? = null
    /**
     * Value of the agent picked from the autocomplete; "-1" means none picked, and it is sent as
     * the last field of each TransactionRequest.
     */
    private var selectedTranType: String = "-1"
    /**
     * Trimmed length of the picked agent's text; afterTextChanged compares against it, and while
     * it is 0 nothing gets cleared.
     */
    private var textLengthBound: Int = 0

    /**
     * Filter bounds shown in time_start and time_end; nowDate is the moment of the last init or
     * reset and caps the start date. All three are set in initView before any click can read them.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var nowDate: Date? = null

    /**
     * Only initialTranType is read here: empty selects the last spinner entry, otherwise
     * indexOfValue picks its position.
     */
    private var initialTranType: String = ""
    private var initialTusn: String = ""
    private var initialName: String = ""
    private var initialPhone: String = ""


    override fun initData() {
        val transTypeData: MutableList<SpinnerData> = mutableListOf()
        transTypeData.add(SpinnerData("0", "全部"))
        transTypeData.add(SpinnerData("1", "刷卡交易"))
        transTypeData.add(SpinnerData("2", "NFC交易"))
        transTypeData.add(SpinnerData("3", "银联二维码"))
        transTypeData.add(SpinnerData("4", "云闪付"))
        transTypeData.add(SpinnerData("5", "小额双免"))
        transTypeData.add(SpinnerData("6", "支付宝"))
        transTypeData.add(SpinnerData("7", "微信"))
        transTypeData.add(SpinnerData("8", "押金交易"))
        // The list ends with a second 全部 entry (value "0") so that selecting size - 1 lands on 全部.
        transTypeData.add(SpinnerData("0", "全部"))
        requireView().findViewById<AppCompatSpinner>(R.id.spiTranType)
            .adapter =
            SpinnerAdapter(
                mActivity,
                R.layout.agent_layout_spinner_dropdown_item,
                transTypeData
            )
        if (initialTranType.isEmpty()) {
            requireView().findViewById<AppCompatSpinner>(R.id.spiTranType)
                .setSelection(transTypeData.size - 1, true)

        } else {
            requireView().findViewById<AppCompatSpinner>(R.id.spiTranType)
                .setSelection(indexOfValue(initialTranType, transTypeData), true)
        }
        // Loads the agent list for the customer id kept in SPTool; the result is delivered to
        // requestBack.
        mPresenter.queryApi127(SPTool.getInt(activity, "SP_CustomerId").toString(), "")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_trans_reco
    }

    override fun initView(view: View?) {
        requireView().findViewById<LinearLayout>(R.id.mLinear_Policy).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.time_start).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.time_end).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.reset).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.query).setOnClickListener(this)

        //Calendar - 0-11
        val selectedDate = Calendar.getInstance()//获取当前日期
        // Default window runs six months back to today; e.g. on the 15th of September the start is
        // the 15th of March, which monthsBetween counts as 6, so the default range still passes.
        startDate = addMonths(selectedDate.time, -6)
        nowDate = selectedDate.time
        endDate = selectedDate.time

        requireView().findViewById<TextView>(R.id.time_start)
            .setText(TimeUtil.date2String(startDate, "yyyy-MM-dd"))
        requireView().findViewById<TextView>(R.id.time_end)
            .setText(TimeUtil.date2String(selectedDate.time, "yyyy-MM-dd"))
        // Limits of the picker's selectable range; these locals shadow the startDate and endDate
        // fields.
        val startDate = Calendar.getInstance()
        startDate.set(2014, 1, 23)
        val endDate = Calendar.getInstance()
        endDate.set(2069, 2, 28)
        //时间选择器
        mPickView = TimePickerBuilder(mActivity) { date, v ->
            val btn = v as TextView
            if (btn == requireView().findViewById<TextView>(R.id.time_start)) {
                this.startDate = date
            } else if (btn == requireView().findViewById<TextView>(R.id.time_end)) {
                this.endDate = date
            }
            btn.text = TimeUtil.date2String(date, "yyyy-MM-dd")
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .build()

        requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
            .addTextChangedListener(this)


    }

    override fun onClick(v: View?) {
        if (v == requireView().findViewById<TextView>(R.id.time_start)) {//选择开始日期
            mPickView.show(v)
        } else if (v == requireView().findViewById<TextView>(R.id.time_end)) {//选择结束日期
            mPickView.show(v)
        } else if (v == requireView().findViewById<Button>(R.id.reset)) {
            val selectedDate = Calendar.getInstance()//获取当前日期
            startDate = addMonths(selectedDate.time, -6)
            nowDate = selectedDate.time
            endDate = selectedDate.time
            requireView().findViewById<TextView>(R.id.time_start)
                .setText(TimeUtil.date2String(startDate, "yyyy-MM-dd"))
            requireView().findViewById<TextView>(R.id.time_end)
                .setText(TimeUtil.date2String(selectedDate.time, "yyyy-MM-dd"))
            requireView().findViewById<EditText>(R.id.etName).setText("")
            requireView().findViewById<EditText>(R.id.etPhone).setText("")
            requireView().findViewById<EditText>(R.id.etTusn).setText("")
        } else if (v == requireView().findViewById<Button>(R.id.query)) {
            // A missing selection and the 全部 entry both yield "0"; otherwise the item's own value
            // is used.
            val selectTType: String = if (requireView().findViewById<AppCompatSpinner>(R.id.spiTranType).selectedItem != null) {
                if ((requireView().findViewById<AppCompatSpinner>(R.id.spiTranType).selectedItem as SpinnerData).value.toString() != "0"){
                    (requireView().findViewById<AppCompatSpinner>(R.id.spiTranType).selectedItem as SpinnerData).value.toString()
                } else "0"
            } else {
                "0"
            }
            // Dates are sent as whole days in yyyyMMddHHmmss form, start at 000000 and end at
            // 235959, so the end day is included.
            if (isDateRangeValid()) {
                RxBus2.getDefault().post(
                    TransactionRequest(
                        selectTType,
                        requireView().findViewById<EditText>(R.id.etName).text.toString(),
                        requireView().findViewById<EditText>(R.id.etPhone).text.toString(),
                        requireView().findViewById<EditText>(R.id.etTusn).text.toString(),
                        TimeUtil.date2String(startDate, "yyyyMMdd") + "000000",
                        TimeUtil.date2String(endDate, "yyyyMMdd") + "235959",
                        selectedTranType
                    )
                )
                // The drawer closes only after a valid request is posted; on invalid input it
                // stays open and a toast explains why.
                mActivity.findViewById<DrawerLayout>(R.id.drawerLayout)
                    .closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * Checks in order: start after end, start after nowDate, then a span over six months by
     * monthsBetween; the first failing check shows its toast and returns false. The !! calls
     * depend on initView having set all three dates.
     */
    @SuppressLint("NewApi")
    private fun isDateRangeValid(): Boolean {
        return if (startDate!!.time > endDate!!.time) {
            ToastTool.showToastShort("开始时间不可大于结束时间")
            false
        } else if (startDate!!.time > nowDate!!.time) {
            ToastTool.showToastShort("开始时间不可大于当前时间")
            false
        } else if (monthsBetween(startDate!!, endDate!!) > 6) {
            ToastTool.showToastShort("最多可查询6个月的收益")
            false
        } else {
            true
        }
    }

    override fun requestBack(any: Any) {
        if (any is ChanelRightBean) {
            // Each row becomes a SpinnerData of agentId and agentName via toSpinnerData.
            spinnerData = any.getRows()?.let { toSpinnerData(it) }
            val adapter = SpinnerAdapter(
                    mActivity,
                    R.layout.agent_layout_spinner_dropdown_item,
                    spinnerData!!
            )
            val autoAdapter = SpinnerDataArrayAdapter(
                    activity, android.R.layout.simple_list_item_1, spinnerData!!, -1
            )
            requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
                .setAdapter(autoAdapter)
            // Choosing a suggestion records its value and the trimmed length of its text, which
            // afterTextChanged later uses to detect that the user edited the choice away.
            requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
                .onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedTranType = (autoAdapter.getItem(position) as SpinnerData).value
                textLengthBound = (autoAdapter.getItem(position) as SpinnerData).text.toString().trim().length
            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Deleting characters so the text is shorter than the picked agent's text drops the pick
        // to "-1"; textLengthBound is not reset, so typing longer text again does not restore it.
        if (s.toString().trim().length < textLengthBound) {
            selectedTranType = "-1"
        }
    }

    private fun toSpinnerData(mMsgList: List<ChannelRightItem>): MutableList<SpinnerData> {
        val mSpinnerData = mutableListOf<SpinnerData>()
        for (item in mMsgList) {
            mSpinnerData.add(SpinnerData(item.agentId, item.agentName))
        }
        return mSpinnerData
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> = this

    /**
     * Computes start minus end in months and returns the absolute value; day1 is raised to the
     * calendar's largest possible day (31 for the Gregorian calendar) when start is the last day
     * of its month. Example within one year: start March 10, end September 20 gives month1 2 <
     * month2 8, so flag is set and yearDiff is -1; day1 < day2 gives monthDiff 2 + 12 - 8 - 1 = 5,
     * mMonth = -12 + 5 = -7, result 7. With start March 20 and end September 10, monthDiff is 6,
     * mMonth is -6 and the result is 6.
     */
    private fun monthsBetween(
            start: Date,
            end: Date
    ): Int {
        var flag = false
        val mMonth: Int
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        startCal.time = start
        endCal.time = end
        val year1 = startCal.get(Calendar.YEAR)
        val year2 = endCal.get(Calendar.YEAR)
        val month1 = startCal.get(Calendar.MONTH)
        val month2 = endCal.get(Calendar.MONTH)
        val day1 = if (startCal.get(Calendar.DATE) == startCal.getActualMaximum(Calendar.DATE)) startCal.getMaximum(Calendar.DATE) else startCal.get(Calendar.DATE)
        val day2 = endCal.get(Calendar.DATE)

        if (month1 < month2 || month1 == month2 && day1 < day2) {
            flag = true
        }

        // The year part borrows on an earlier month/day, the month part only on an earlier day
        val yearDiff = if (flag) year1 - year2 - 1 else year1 - year2
        val monthDiff = if (day1 < day2) month1 + 12 - month2 - 1 else month1 + 12 - month2
        mMonth = yearDiff * 12 + monthDiff % 12
        return abs(mMonth)
    }

    /**
     * Returns the position of the first entry whose value matches; with no match it falls back to
     * the last index, which in initData is the 全部 entry.
     */
    private fun indexOfValue(
            value: String,
            array: MutableList<SpinnerData>
    ): Int {
        for ((index, data) in array.withIndex()) {
            if (value == data.value) {
                return index
            }
        }
        return array.size - 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shifts by whole months through Calendar.add, which clamps the day when the target month is
     * shorter, so the 31st minus one month can land on the 30th or earlier.
     */
    private fun addMonths(date: Date, amount: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, amount)
        return calendar.time
    }
}
