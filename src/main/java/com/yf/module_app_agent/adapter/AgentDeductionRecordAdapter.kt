/*
 * Binds a deduction record. Each of four rates goes through DataTool.rateX100 and is shown with a
 * percent sign, the operation time is reformatted to yyyy-MM-dd, and the state picks a label and
 * whether the dot is enabled.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_bean.agent.mine.AgentDeduct
import java.text.SimpleDateFormat

class AgentDeductionRecordAdapter(layoutResId: Int) : BaseQuickAdapter<AgentDeduct, BaseViewHolder>(layoutResId) {
    /**
     * Holder and record are nullable, so every call is a safe call. A null deduct turns each rate
     * template into the text "null".
     */
    override fun convert(holder: BaseViewHolder?, deduct: AgentDeduct?) {

        // On this line the percent sign goes into the format argument. In the next three lines it
        // is appended after the formatted string.
        holder?.setText(R.id.fr, mContext.getString(R.string.agent_fr_value,DataTool.rateX100("${deduct?.txnRate}") +"%"))
        holder?.setText(R.id.jh,mContext.getString(R.string.agent_jh_value,DataTool.rateX100("${deduct?.activationRate}"))+ "%")
        holder?.setText(R.id.vip,mContext.getString(R.string.agent_vip_value,DataTool.rateX100("${deduct?.vipRate}"))+ "%")
        holder?.setText(R.id.hd,mContext.getString(R.string.agent_hd_value,DataTool.rateX100("${deduct?.activityRate}"))+ "%")

        var modifyLastTime = TimeUtil.getDate(deduct?.operationTime, SimpleDateFormat("yyyyMMddHHmmSS"), 0, 1000)

        holder?.setText(R.id.time, String.format(mContext.getString(R.string.agent_modify_last_time),
                TimeUtil.getString(modifyLastTime, SimpleDateFormat("yyyy-MM-dd"), 0, 1000)))
        // Only state 1 enables the dot. Any other state, including null, gets the expired label.
        if (deduct?.state == 1) {
            holder?.setEnabled(R.id.point, true)
            holder?.setText(R.id.state,"待生效")
        } else {
            holder?.setEnabled(R.id.point, false)
            holder?.setText(R.id.state,"已失效")
        }


    }
}
