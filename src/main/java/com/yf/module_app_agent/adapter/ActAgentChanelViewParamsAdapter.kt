/*
 * Shows channel parameters read-only: one row per policy with its name, deposit, a label chosen by
 * policyType, the formatted amount, and an activity price section shown only when activityPrice is
 * non-empty. A month-return value passed to setMonthReturn appears on the last row only.
 */
package com.yf.module_app_agent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean

class ActAgentChanelViewParamsAdapter : BaseQuickAdapter<AgentChanelParamsViewBean.ActiveBean, BaseViewHolder>(R.layout.act_agent_view_active_item) {

    /**
     * Stays null until setMonthReturn is called, and while it is null the month-return row is
     * hidden on every row. The setter does not rebind anything, so the value appears only when the
     * last row is next bound.
     */
    private var monthReturn: String? = null
    override fun convert(helper: BaseViewHolder, item: AgentChanelParamsViewBean.ActiveBean) {

        helper.setText(R.id.policy_name, item.name)
        helper.setText(R.id.cash_count, "(押金" +DataTool.currencyFormatInt(item.depositAmount) + ")")

        val activeNameView = helper.getView<TextView>(R.id.active_name)

        if (3 != item.policyType) {
            activeNameView.text = "接入返现"
        } else {
            activeNameView.text = "激活返现"
        }

        helper.setText(R.id.input_active_rate, DataTool.currencyFormatInt(item.amountIon) )

        if (null == item.activityPrice || StringUtils.isEmpty(item.activityPrice!!)) { //活动返现成空
            helper.setGone(R.id.layout_active, false)
        } else  {
            helper.setGone(R.id.layout_active, true)
            helper.setText(R.id.input_activity_rate, DataTool.currencyFormatInt(item.activityPrice)   )
        }
        // The monthly-return row is only set on the last item. Other rows hide it.
        if (itemCount - 1 == helper.layoutPosition) {
            if (monthReturn == null) {
                helper.setGone(R.id.llActive_month_return, false)
            } else {
                helper.setGone(R.id.llActive_month_return, true)
                helper.setText(R.id.input_return_month, monthReturn)
            }
        } else {
            helper.setGone(R.id.llActive_month_return, false)
        }
    }

    fun setMonthReturn(it: String) {
        monthReturn = it
    }

}
