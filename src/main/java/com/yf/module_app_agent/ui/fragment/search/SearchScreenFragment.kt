/*
 * Builds the filter form for searching terminals or, when the type argument is 3, earnings, and
 * launches SearchTerminalResult with the chosen filters as intent extras. initView reads type,
 * shows the matching section, sets a default range of six months ending today and builds one time
 * picker shared by both date fields. initData fills the fixed spinners, and showPolicyChannels
 * fills the policy and channel spinners from the lists it is given. Spinner entries carry a value,
 * and "-1" marks a placeholder that is sent as an empty string. startDate, endDate and nowDate are
 * shared by the picker callback, reset and isQueryRangeValid, which must pass before a query is
 * launched.
 */
package com.yf.module_app_agent.ui.fragment.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v7.widget.AppCompatSpinner
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.agent.mvp.PolicyChannelPresenter
import app.agent.mvp.PolicyChannelView
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.search.SearchTerminalResult
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.SelectablePolicyChanelBean
import com.yf.module_bean.agent.SpinnerData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import adapter.SpinnerAdapter
import java.util.Calendar
import java.util.Date

class SearchScreenFragment : AbstractFragment<PolicyChannelPresenter>(), PolicyChannelView, View.OnClickListener {

    /**
     * lateinit, so it is usable only after initView builds it; a click on a date field before that
     * would throw.
     */
    lateinit var mPickView: TimePickerView
    /**
     * The range ends behind time_start and time_end: set in initView and on reset, changed by the
     * picker. All three dates must be non-null before isQueryRangeValid runs.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * The moment captured at initView or reset, not updated afterwards; only the start date is
     * checked against it.
     */
    private var nowDate: Date? = null

    /**
     * Read from arguments in initView: 3 selects the earnings form, 1 hides the channel row, any
     * other value shows it.
     */
    private var type: Int = 1
    /**
     * Preset filter values: when empty, the matching spinner starts on its last entry, otherwise
     * indexOfValue picks the entry with that value.
     */
    private var policyId: String = ""
    private var chanelId: String = ""
    private var stateId: String = ""
    /**
     * When non-empty, initView copies sn and merchant into the input fields, for non-earnings
     * types only.
     */
    private var sn: String = ""
    private var merchant: String = ""

    // Accessors used by the spinner listeners and the time picker callback
    companion object {
        /**
         * Gives the spinner listeners the activity they build their adapters with.
         */
        fun getHostActivity(fragment: SearchScreenFragment): Activity = fragment.mActivity

        /**
         * Lets PolicySelectListener use the private toSubPolicySpinnerData.
         */
        fun convertSubPolicies(fragment: SearchScreenFragment, poliList: List<SelectablePolicyChanelBean.Poli>): MutableList<SpinnerData> {
            return fragment.toSubPolicySpinnerData(poliList)
        }

        /**
         * Picker callback: the view passed to mPickView.show decides which range end is updated. A
         * view matching neither field still gets its text set, but no date changes.
         */
        private fun onTimeSelected(fragment: SearchScreenFragment, date: Date, v: View) {
            val tv = v as TextView
            when (tv) {
                fragment.requireView().findViewById<TextView>(R.id.time_start) -> {
                    fragment.startDate = date
                }
                fragment.requireView().findViewById<TextView>(R.id.time_end) -> {
                    fragment.endDate = date
                }
            }
            // Same yyyy-MM-dd display format that initView and reset use.
            tv.text = TimeUtil.date2String(date, "yyyy-MM-dd")
        }
    }

    /**
     * Checks run in order and only the first failure shows its toast: start after end, start after
     * nowDate, then a span above 6 months as counted by monthsBetween. The first two compare full
     * millisecond times, so a later time on the same day counts as later.
     */
    @SuppressLint("NewApi")
    fun isQueryRangeValid(): Boolean {
        return when {
            startDate!!.time > endDate!!.time -> {
                ToastTool.showToastShort("开始时间不可大于结束时间")
                false
            }
            startDate!!.time > nowDate!!.time -> {
                ToastTool.showToastShort("开始时间不可大于当前时间")
                false
            }
            monthsBetween(startDate!!, endDate!!) > 6 -> {
                ToastTool.showToastShort("最多可查询6个月的收益")
                false
            }
            else -> true
        }
    }

    /**
     * The three converters map one entry per element in order, id as value and name as label;
     * showPolicyChannels relies on that order so spinner positions line up with
     * PolicySelectListener's list.
     */
    private fun toChanelSpinnerData(chaData: List<SelectablePolicyChanelBean.Chanel>): MutableList<SpinnerData> {
        return chaData.map { SpinnerData(it.agentId, it.agentName) }.toMutableList()
    }

    private fun toPolicySpinnerData(poliData: List<SelectablePolicyChanelBean.Policy>): MutableList<SpinnerData> {
        return poliData.map { SpinnerData(it.policyId, it.policyName) }.toMutableList()
    }

    private fun toSubPolicySpinnerData(poliData: List<SelectablePolicyChanelBean.Poli>): MutableList<SpinnerData> {
        return poliData.map { SpinnerData(it.subPolicyId, it.poliName) }.toMutableList()
    }

    /**
     * Counts whole months, a month counting only once its day of month is reached; the result goes
     * through abs. Example in one year: begin month 0 day 15, end month 6 day 15 gives months -1,
     * then -12, then plus (0+12-6)%12 = 6, so -6 and result 6, which passes the limit. With end
     * day 16 the remainder is (0+12-6-1)%12 = 5, the result 7, and the query is rejected.
     */
    fun monthsBetween(b: Date, e: Date): Int {
        val begin = Calendar.getInstance()
        val end = Calendar.getInstance()
        begin.time = b
        end.time = e
        val beginYear = begin.get(Calendar.YEAR)
        val endYear = end.get(Calendar.YEAR)
        val beginMonth = begin.get(Calendar.MONTH)
        val endMonth = end.get(Calendar.MONTH)
        val beginDayOfMonth = begin.get(Calendar.DAY_OF_MONTH)
        val endDayOfMonth = end.get(Calendar.DAY_OF_MONTH)

        var months = (beginYear - endYear)

        if (beginMonth < endMonth || (beginMonth == endMonth && beginDayOfMonth < endDayOfMonth)) {
            months--
        }

        months *= 12
        // Month difference shifted by a year so it stays positive before taking the remainder
        months += if (beginDayOfMonth < endDayOfMonth) {
            (beginMonth + 12 - endMonth - 1) % 12
        } else {
            (beginMonth + 12 - endMonth) % 12
        }
        return Math.abs(months)
    }

    /**
     * Returns the index of the first entry whose value matches. With no match it falls back to the
     * last index, the entry chosen when no preset exists; an empty list gives -1.
     */
    private fun indexOfValue(value: String, datas: MutableList<SpinnerData>): Int {
        datas.forEachIndexed { index, spinnerData ->
            if (value == spinnerData.value) {
                return index
            }
        }
        return datas.size - 1
    }

    /**
     * Calendar.add clamps the day to the target month's length, so day 31 moved into a 30-day
     * month becomes day 30; the time of day is kept.
     */
    private fun addMonths(date: Date, i: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.MONTH, i)
        return cal.time
    }

    // When the earlier month is shorter and the day was clamped, the start moves to the next day.
    private fun defaultStartDate(date: Date): Date {
        // Example: from day 31, six months back into a 30-day month lands on day 30, which is
        // below 31, so one day is added and the start becomes day 1 of the following month.
        // monthsBetween still returns 6 for that start against day 31, so the default range passes
        // validation.
        val cal = Calendar.getInstance()
        cal.time = addMonths(date, -6)
        val now = Calendar.getInstance()
        now.time = date
        if (cal.get(Calendar.DAY_OF_MONTH) < now.get(Calendar.DAY_OF_MONTH)) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        return cal.time
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_screen
    }

    /**
     * Reads type, which initView sets from arguments. Type 3 fills only the income-type spinner;
     * other types fill the state and label spinners and call mPresenter.refresh(), and the policy
     * and channel spinners stay empty until showPolicyChannels supplies their lists.
     */
    override fun initData() {
        if (3 == type) {
            val datas = ArrayList<SpinnerData>()
            datas.add(SpinnerData("0", "全部"))
            datas.add(SpinnerData("1", "激活返现"))
            datas.add(SpinnerData("3", "活动返现"))
            datas.add(SpinnerData("4", "交易分润"))
            // This last entry is selected when stateId is empty; it carries value "0" like the
            // first, so indexOfValue with "0" returns index 0.
            datas.add(SpinnerData("0", "全部"))

            val mInComeType = requireView().findViewById<AppCompatSpinner>(R.id.mInComeType)
            mInComeType.adapter = SpinnerAdapter(mActivity, R.layout.agent_layout_spinner_dropdown_item, datas)

            if (stateId.isEmpty()) {
                mInComeType.setSelection(datas.size - 1, true)
            } else {
                mInComeType.setSelection(indexOfValue(stateId, datas), true)
            }
        } else {
            val datas = ArrayList<SpinnerData>()
            datas.add(SpinnerData("0", "全部"))
            datas.add(SpinnerData("10", "已绑定"))
            datas.add(SpinnerData("1", "未绑定"))
            datas.add(SpinnerData("4", "已接入"))
            datas.add(SpinnerData("11", "已激活"))
            datas.add(SpinnerData("20", "超期激活"))
            datas.add(SpinnerData("-1", "请选择终端状态"))

            val selectState = requireView().findViewById<AppCompatSpinner>(R.id.select_state)
            selectState.adapter = SpinnerAdapter(mActivity, R.layout.agent_layout_spinner_dropdown_item, datas)

            if (stateId.isEmpty()) {
                selectState.setSelection(datas.size - 1, true)
            } else {
                selectState.setSelection(indexOfValue(stateId, datas), true)
            }

            // Attached after the initial selection is set; it toggles the time row, which initView
            // hides for non-earnings types.
            selectState.onItemSelectedListener = BindTimeVisibilityListener(datas, this)

            val spinListLabel = ArrayList<SpinnerData>()

            spinListLabel.add(SpinnerData("1", "考核期末激活"))
            spinListLabel.add(SpinnerData("-1", "请选择终端状态"))

            val spinnerLabel = requireView().findViewById<AppCompatSpinner>(R.id.spinnerLabel)
            spinnerLabel.adapter = SpinnerAdapter(mActivity, R.layout.agent_layout_spinner_dropdown_item, spinListLabel)

            // stateId also presets spinnerLabel, whose values are only "1" and "-1"; any other
            // value falls back to the last entry.
            if (stateId.isEmpty()) {
                spinnerLabel.setSelection(spinListLabel.size - 1, true)
            } else {
                spinnerLabel.setSelection(indexOfValue(stateId, spinListLabel), true)
            }

            mPresenter.refresh()
        }
    }

    /**
     * arguments must be present, since type is read from them with !!. For non-earnings types the
     * time row starts hidden and reappears only through BindTimeVisibilityListener.
     */
    override fun initView(view: View) {
        type = arguments!!.getInt("type")
        if (3 == type) {
            requireView().findViewById<LinearLayout>(R.id.mLinear_Policy).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.mLinear_Income).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTime).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.mLinear_Policy).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.mLinear_Income).visibility = View.GONE
            if (type != 1) {
                requireView().findViewById<LinearLayout>(R.id.layout_chanel).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_chanel).visibility = View.GONE
            }
            if (sn.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.input_sn).setText(sn)
            }
            if (merchant.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.input_merchant).setText(merchant)
            }
        }
        requireView().findViewById<TextView>(R.id.time_start).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.time_end).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.reset).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.query).setOnClickListener(this)
        val selectedDate = Calendar.getInstance()
        // The default range runs from six months before today to today. Same-day dates count as
        // exactly 6 months in monthsBetween. If that earlier month is shorter, the start moves to
        // the first day of the following month.
        startDate = defaultStartDate(selectedDate.time)
        nowDate = selectedDate.time
        endDate = selectedDate.time
        requireView().findViewById<TextView>(R.id.time_start).text = TimeUtil.date2String(startDate, "yyyy-MM-dd")
        requireView().findViewById<TextView>(R.id.time_end).text = TimeUtil.date2String(selectedDate.time, "yyyy-MM-dd")
        // Calendar months are zero-based, so these month arguments are one below the calendar
        // month; only year, month and day are set, so the time of day stays the current one.
        val rangeStart = Calendar.getInstance()
        rangeStart.set(2014, 1, 23)
        val rangeEnd = Calendar.getInstance()
        rangeEnd.set(2069, 2, 28)
        // Opens on today and passes the chosen date and the view it was shown for to
        // onTimeSelected.
        mPickView = TimePickerBuilder(mActivity) { date, vDate -> onTimeSelected(this, date, vDate) }
                .setDate(selectedDate)
                .setRangDate(rangeStart, rangeEnd)
                .build()
    }

    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<TextView>(R.id.time_start) -> {
                mPickView.show(v)
            }
            requireView().findViewById<TextView>(R.id.time_end) -> {
                mPickView.show(v)
            }
            // Reset restores the default six-month range, moves nowDate to the current moment and
            // clears all three text inputs, looking up views from both sections whatever the type.
            requireView().findViewById<Button>(R.id.reset) -> {
                val selectState = requireView().findViewById<AppCompatSpinner>(R.id.select_state)
                selectState.setSelection(selectState.count)
                val selectPolicy = requireView().findViewById<AppCompatSpinner>(R.id.select_policy)
                selectPolicy.setSelection(selectPolicy.count)
                val selectChanel = requireView().findViewById<AppCompatSpinner>(R.id.select_chanel)
                selectChanel.setSelection(selectChanel.count)
                val selectedDate = Calendar.getInstance()
                startDate = defaultStartDate(selectedDate.time)
                nowDate = selectedDate.time
                endDate = selectedDate.time
                requireView().findViewById<TextView>(R.id.time_start).text = TimeUtil.date2String(startDate, "yyyy-MM-dd")
                requireView().findViewById<TextView>(R.id.time_end).text = TimeUtil.date2String(selectedDate.time, "yyyy-MM-dd")
                requireView().findViewById<EditText>(R.id.mEt_Sn).text.clear()
                requireView().findViewById<EditText>(R.id.input_sn).text.clear()
                requireView().findViewById<EditText>(R.id.input_merchant).text.clear()
                val spinnerLabel = requireView().findViewById<AppCompatSpinner>(R.id.spinnerLabel)
                spinnerLabel.setSelection(spinnerLabel.count)
            }
            // Dates become 14-digit stamps, the start at 000000 and the end at 235959, so both
            // boundary days are covered whole. Validation runs after the stamps are built but
            // before any intent is created, so a failed check only shows a toast.
            requireView().findViewById<Button>(R.id.query) -> {
                if (3 == type) {
                    // No selection or a "-1" value sends an empty earningsType.
                    val datatester = requireView().findViewById<AppCompatSpinner>(R.id.mInComeType).selectedItem as SpinnerData?
                    val earningsType = if (datatester != null && datatester.value.toString() != "-1") {
                        datatester.value.toString()
                    } else {
                        ""
                    }
                    // This local sn is read from mEt_Sn; the sn field is left unchanged.
                    val sn = if (requireView().findViewById<EditText>(R.id.mEt_Sn).text.isNotEmpty()) {
                        requireView().findViewById<EditText>(R.id.mEt_Sn).text.toString()
                    } else {
                        ""
                    }
                    val startTime = TimeUtil.date2String(startDate, "yyyyMMdd") + "000000"
                    val endTime = TimeUtil.date2String(endDate, "yyyyMMdd") + "235959"

                    if (!isQueryRangeValid()) {
                        return
                    }
                    val intent = Intent(mActivity, SearchTerminalResult::class.java)
                    intent.putExtra("earningsType", earningsType)
                    intent.putExtra("sn", sn)
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)
                    intent.putExtra("type", arguments?.getInt("type"))
                    startActivity(intent)
                } else {
                    // Every spinner here follows one rule: no selection or value "-1" becomes an
                    // empty string, any other value is sent as is.
                    val dataPolicy = requireView().findViewById<AppCompatSpinner>(R.id.select_policy).selectedItem as SpinnerData?
                    val policyId = if (dataPolicy != null && dataPolicy.value.toString() != "-1") {
                        dataPolicy.value.toString()
                    } else {
                        ""
                    }
                    val dataActive = requireView().findViewById<AppCompatSpinner>(R.id.select_active).selectedItem as SpinnerData?
                    val activeId = if (dataActive != null && dataActive.value.toString() != "-1") {
                        dataActive.value.toString()
                    } else {
                        ""
                    }
                    val chanelData = requireView().findViewById<AppCompatSpinner>(R.id.select_chanel).selectedItem as SpinnerData?
                    val chanelId = if (chanelData != null && chanelData.value.toString() != "-1") {
                        chanelData.value.toString()
                    } else {
                        ""
                    }
                    val stateData = requireView().findViewById<AppCompatSpinner>(R.id.select_state).selectedItem as SpinnerData?
                    val state = if (stateData != null && stateData.value.toString() != "-1") {
                        stateData.value.toString()
                    } else {
                        ""
                    }
                    val stateDatas = requireView().findViewById<AppCompatSpinner>(R.id.spinnerLabel).selectedItem as SpinnerData?
                    val assState = if (stateDatas != null && stateDatas.value.toString() != "-1") {
                        stateDatas.value.toString()
                    } else {
                        ""
                    }
                    val startTime = TimeUtil.date2String(startDate, "yyyyMMdd") + "000000"
                    val endTime = TimeUtil.date2String(endDate, "yyyyMMdd") + "235959"
                    if (!isQueryRangeValid()) {
                        return
                    }
                    val intent = Intent(mActivity, SearchTerminalResult::class.java)
                    intent.putExtra("policyId", policyId)
                    intent.putExtra("activeId", activeId)
                    intent.putExtra("chanelId", chanelId)
                    intent.putExtra("state", state)
                    // sn and merchant are sent as typed, even when empty.
                    intent.putExtra("sn", requireView().findViewById<EditText>(R.id.input_sn).text.toString())
                    intent.putExtra("merchant", requireView().findViewById<EditText>(R.id.input_merchant).text.toString())
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)
                    intent.putExtra("type", arguments?.getInt("type"))
                    // assState comes from spinnerLabel, so it is "1" or empty.
                    intent.putExtra("assState", assState)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Fills both spinners from the lists passed in, each with a "-1" placeholder appended last,
     * and gives PolicySelectListener the same policy list so positions match list indexes. With
     * policyId and chanelId both empty, both spinners start on the placeholder; otherwise each is
     * matched by value and falls back to the placeholder.
     */
    override fun showPolicyChannels(poliData: List<SelectablePolicyChanelBean.Policy>, chaData: List<SelectablePolicyChanelBean.Chanel>) {
        val datas = toPolicySpinnerData(poliData)
        datas.add(SpinnerData("-1", "请选择政策名称"))
        val selectPolicy = requireView().findViewById<AppCompatSpinner>(R.id.select_policy)
        val policyAdapter = SpinnerAdapter(mActivity, R.layout.agent_layout_spinner_dropdown_item, datas)
        selectPolicy.adapter = policyAdapter
        selectPolicy.onItemSelectedListener = PolicySelectListener(poliData, this)

        val channelDatas = toChanelSpinnerData(chaData)
        channelDatas.add(SpinnerData("-1", "请选择渠道"))
        val selectChanel = requireView().findViewById<AppCompatSpinner>(R.id.select_chanel)
        selectChanel.adapter = SpinnerAdapter(mActivity, R.layout.agent_layout_spinner_dropdown_item, channelDatas)
        if (policyId.isEmpty() && chanelId.isEmpty()) {
            selectPolicy.setSelection(datas.size - 1, true)
            selectChanel.setSelection(channelDatas.size - 1, true)
        } else {
            selectPolicy.setSelection(indexOfValue(policyId, datas), true)
            selectChanel.setSelection(indexOfValue(chanelId, channelDatas), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>>
        = this
}
