/*
 * Binds callback records: the receiver, a sender that depends on userRole, and a status label plus
 * time that depend on item.state and recordType. Both settings come from the setters and are read
 * on each bind; changing them does not rebind rows already shown. The first when sets the status
 * style, and also the time for states 10 and 11. The second when sets the time for states 1 to 3.
 */
package com.yf.module_app_agent.adapter

import android.app.Activity
import android.content.Context
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.CallBackRecordItemBean

class CallBackRecordAdapter : BaseQuickAdapter<CallBackRecordItemBean,
        BaseViewHolder>(R.layout.callback_record_item) {
    /**
     * The default of 2 takes the branch that reads the sender name from the SP_USERNAME entry in
     * SPTool.
     */
    private var userRole = 2
    /**
     * Only ever compared with "1", so the empty default behaves like any other value that is not
     * "1".
     */
    private var recordType = ""
    override fun convert(helper: BaseViewHolder, item: CallBackRecordItemBean) {
        helper.setText(R.id.tv_receive, "接收人：" + item.toAgentName)
        if (userRole == 1) {
            // Both sender branches cast mContext to Activity, so binding throws ClassCastException
            // if the adapter's context is not an Activity.
            val checkUserTypeUtil = CheckUserState.getInstance(mContext as Activity)
            if (checkUserTypeUtil.isOrgan) {
                helper.setText(R.id.tv_send, "发起人:平台")
            } else {
                helper.setText(R.id.tv_send, "发起人:" + item.agentName)
            }
        } else {
            helper.setText(R.id.tv_send, "发起人:" + SPTool.getString(mContext as Activity, "SP_USERNAME"))
        }

        val tvStatus = helper.itemView.findViewById<TextView>(R.id.tv_status)
        val tvTime = helper.itemView.findViewById<TextView>(R.id.tv_time)
        // State "1" gets the same label and blue style whatever recordType is. State "2" gets the
        // blue pending style unless recordType is "1", and the green style when it is.
        when (item.state) {
            "1" -> if ("1" != recordType) {
                tvStatus?.text = "待接收"
                tvStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.color_6285ff))
                tvStatus?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_d7e4ff))
            } else {
                if (tvStatus != null) {
                    tvStatus.text = "待接收"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_6285ff))
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_d7e4ff))
                }
            }
            "2" -> if ("1" != recordType) {
                if (tvStatus != null) {
                    tvStatus.text = "待入库"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_6285ff))
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_d7e4ff))
                }
            } else {
                if (tvStatus != null) {
                    tvStatus.text = "已接收"
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e8f9e5))
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_39CA0E))
                }
            }
            "3" -> {
                if (tvStatus != null) {
                    tvStatus.text = "已入库"
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e8f9e5))
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_39CA0E))
                }
            }
            "10" -> {
                if (tvStatus != null) {
                    tvStatus.text = "拒绝"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ec0a0a))
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fff5f5))
                }
                if ("1" != recordType) {
                    // States 10 and 11 take their time from operationTime unless recordType is
                    // "1", which uses createTime. The second when has no case for them, so this
                    // time stays.
                    tvTime.text = DataTool.getTimeValue(item.operationTime)
                } else {
                    tvTime.text = DataTool.getTimeValue(item.createTime)
                }
            }
            "11" -> {
                if (tvStatus != null) {
                    tvStatus.text = "已失效"
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_black3))
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.whitesmoke))
                }
                if ("1" != recordType) {
                    tvTime.text = DataTool.getTimeValue(item.operationTime)
                } else {
                    tvTime.text = DataTool.getTimeValue(item.createTime)
                }
            }
        }
        // Sets the time for states 1, 2 and 3 from createTime, acceptTime and validTime. A state
        // found in neither when leaves the status and time views as the recycled row had them.
        when (item.state) {
            "1" -> {
                tvTime!!.text = DataTool.getTimeValue(item.createTime)
            }
            "2" -> {
                tvTime!!.text = DataTool.getTimeValue(item.acceptTime)
            }
            "3" -> {
                tvTime!!.text = DataTool.getTimeValue(item.validTime)
            }
        }
    }

    fun setUserRole(a: Int) {
        userRole = a
    }

    fun setRecordType(mtypeRecord: String) {
        recordType = mtypeRecord
    }
}
