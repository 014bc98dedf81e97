/*
 * Writes each text change of the activity price field, un-formatted through
 * DataTool.currencyDeFormat_isEmpty, into the bound PolicyActive's activityPrice. The before and
 * after callbacks are empty.
 */
package com.yf.module_app_agent.adapter

import android.text.Editable
import android.text.TextWatcher
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.AgentMaxRateBean

class ActivityPriceWatcher(private val active: AgentMaxRateBean.PolicyActive) : TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        active.activityPrice = DataTool.currencyDeFormat_isEmpty(s.toString())
    }
}
