/*
 * A query form for terminal change-price records: one presenter request is made on load, and the
 * fields are read back when the user taps query. A single shared date picker serves both the start
 * and end fields. Each pick shows the date in the tapped field and stores a second-precision value
 * in timeValues, keyed by that field. Reset clears the map and the field texts. Query passes the
 * typed SN and merchant text, plus the stored times, to the "/agent/Screen_ChangePrice" route.
 */
package com.yf.module_app_agent.ui.fragment.search

import app.agent.mvp.TerminalInfoPresenter
import app.agent.mvp.TerminalInfoView
import android.support.v7.widget.AppCompatSpinner
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

class SearchChangePriceFragment : AbstractFragment<TerminalInfoPresenter>(), TerminalInfoView,
    View.OnClickListener {
    private var type: Int = 1

    private var startTime = ""
    private var endTime = ""

    private lateinit var mPickView: TimePickerView

    //订单单号
    private var orderNo = ""


    /**
     * When non-empty, sn and merchantNo are copied into the SN and merchant inputs during
     * initView.
     */
    private var sn = ""            //机具sn
    private var merchantNo = ""    //商户号
    private var terminalNo = ""    //终端号码
    private var policyId = ""       //选中的政策id
    /**
     * The picker passes back the tapped view. Its text gets a day-level label, while the map keeps
     * a yyyyMMddHHmmss value for the query. A second pick on the same field replaces both.
     */
    private fun onTimeSelected(date: Date?, v: View?) {
        (v as TextView).text = TimeUtil.date2String(date, "yyyy-MM-dd")
        val time = TimeUtil.date2String(date, "yyyyMMddHHmmss")
        timeValues[v] = time
    }

    /**
     * The map is keyed by the start/end TextView instances. A LinkedHashMap keeps insertion order,
     * though lookups here are only by key.
     */
    private val timeValues: MutableMap<View, String> = LinkedHashMap()

    override fun getLayoutRes(): Int = R.layout.activity_search_changeprice

    override fun initData() {
        // This runs a single fixed request with page size 10 and empty filter values. The
        // requestBack override ignores the data that comes back.
        mPresenter.submitTerminalInfo(
            "2",
            pageSize.toString(),
            "2",
            "", "", "", "", "",
            ""
        )
    }

    override fun initView(view: View) {
        val arguments = arguments
        // The !! throws if the fragment was created without an arguments bundle. getInt returns 0
        // when "type" is absent.
        type = arguments!!.getInt("type")
        if (sn.isNotEmpty()) {
            requireView().findViewById<EditText>(R.id.input_sn).setText(sn)
        }
        if (merchantNo.isNotEmpty()) {
            requireView().findViewById<EditText>(R.id.input_merchant).setText(merchantNo)
        }
        requireView().findViewById<TextView>(R.id.time_start).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.time_end).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.reset).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.query).setOnClickListener(this)

        //时间选择器
        val selectedDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so a month argument of 1 means the second month. Both
        // bounds keep the current time of day.
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(2014, 1, 23)
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(2069, 2, 28)
        // The picker is built once and reused. show(v) records which field opened it, and that
        // view is what onTimeSelected receives.
        mPickView = TimePickerBuilder(mActivity) { date, v ->
            onTimeSelected(
                date,
                v
            )
        }.setDate(selectedDate).setRangDate(startDate, endDate).build()
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against fresh findViewById lookups, so each tap walks the
        // view tree again.
        if (v == requireView().findViewById<TextView>(R.id.time_start)) {
            mPickView.show(v)
        } else if (v == requireView().findViewById<TextView>(R.id.time_end)) {
            mPickView.show(v)
        } else if (v == requireView().findViewById<Button>(R.id.reset)) {//重置
            // Each spinner is moved to the position equal to its adapter's item count.
            requireView().findViewById<AppCompatSpinner>(R.id.select_state)
                .setSelection(requireView().findViewById<AppCompatSpinner>(R.id.select_state).count)
            requireView().findViewById<AppCompatSpinner>(R.id.select_policy)
                .setSelection(requireView().findViewById<AppCompatSpinner>(R.id.select_policy).count)
            requireView().findViewById<AppCompatSpinner>(R.id.select_chanel)
                .setSelection(requireView().findViewById<AppCompatSpinner>(R.id.select_chanel).count)
            // Clearing the map makes the next query send empty start and end times until new dates
            // are picked.
            timeValues.clear()
            requireView().findViewById<TextView>(R.id.time_start).text = ""
            requireView().findViewById<TextView>(R.id.time_end).text = ""

        } else if (v == requireView().findViewById<Button>(R.id.query)) {//查询
            // Absent times fall back to "". The spinner selections are not passed on.
            ARouter.getInstance().build("/agent/Screen_ChangePrice")
                .withString("sn", requireView().findViewById<EditText>(R.id.input_sn).text.toString())
                .withString("merchant", requireView().findViewById<EditText>(R.id.input_merchant).text.toString())
                .withString("startTime", timeValues[requireView().findViewById(R.id.time_start)] ?: "")
                .withString("endTime", timeValues[requireView().findViewById(R.id.time_end)] ?: "")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .navigation()

        }
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> = this

    override fun requestBack(data: TerminalChangePriceData) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sent to the presenter as the string "10".
         */
        const val pageSize = 10
    }
}
