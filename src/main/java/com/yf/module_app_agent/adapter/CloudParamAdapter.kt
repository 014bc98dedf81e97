/*
 * Lists CompanyBean rows, each with an EditText for a cloud-payment rate. A QrRateWatcher writes
 * the typed text into the row's bean, so the adapter's data holds the user's edits. Call
 * setRateRange before binding, because minRate and maxRate are both shown as the percentage range
 * and used to check input. When the field loses focus holding a value outside that range, a toast
 * appears and focus is requested back.
 */
package com.yf.module_app_agent.adapter

import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.CompanyBean

class CloudParamAdapter
    : BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.cloudpar_company_item) {

    /**
     * 银联云闪付参数最小值
     */
    var minRate = ""
    /**
     * 银联云闪付参数最大值
     */
    var maxRate = ""

    override fun convert(holder: BaseViewHolder?, bean: CompanyBean?) {
        holder?.setText(R.id.mTv_Company, bean?.agentName)

        // 设置银联云闪付参数区间
        holder?.getView<TextView>(R.id.mTv_Range)?.setText(DataTool.rateX100_subZeroAndDot(minRate)
                + "%" + "~" + DataTool.rateX100_subZeroAndDot(maxRate) + "%")

        // Rows are recycled, so the watcher from the previous bind is kept as a tag and removed
        // here. If it stayed, it would write this row's text into another row's bean.
        val editText = holder?.getView<EditText>(R.id.mTv_Param)
        (editText?.getTag(R.id.mTv_Param) as? TextWatcher)?.let { editText?.removeTextChangedListener(it) }
        // The clear comes after the old watcher is removed and before the new one is added, so
        // neither bean is changed by it. A bound field therefore always starts empty.
        editText?.editableText?.clear()

        var qrRateWatcher = QrRateWatcher(bean)
        editText?.addTextChangedListener(qrRateWatcher)
        editText?.setTag(R.id.mTv_Param, qrRateWatcher)
        editText?.let {
            it.setOnFocusChangeListener { view, hasFocus ->
                if (it.text.isNotEmpty()) {
                    if (!hasFocus) {
                        // The text is passed through rateDivide100 before it is compared, because
                        // limits are stored in the form shown via rateX100. A compareNumber result
                        // of -1 against minRate means the value is too low, and 1 against maxRate
                        // means it is too high.
                        if ((DataTool.compareNumber(
                                        DataTool.rateDivide100(it.text.toString()).toString() + "",
                                        minRate) == -1
                                        ||
                                (DataTool.compareNumber(
                                        DataTool.rateDivide100(it.text.toString()).toString() + "",
                                        maxRate) == 1)
                                )
                        ) {
                            ToastTool.showToastShort("请输入正确的银联云闪付参数")
                            view.requestFocus()
                        }
                    }
                }
            }
        }
    }

    // This only assigns the fields. Rows already bound keep the old range text and checks until
    // they are rebound.
    fun setRateRange(qrRateMin: String, qrRateMax: String) {
        minRate = qrRateMin
        maxRate = qrRateMax
    }
}
