/*
 * Draws bit-card change records as a timeline. The top line is hidden on the first row and the
 * connector line on the last. Each row then gets the update type, a status badge, the time, the
 * profit rate and the ceiling amount.
 */
package com.yf.module_app_agent.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.BitCardRecordBean

class ChangeBitCardRecordAdapter :
    BaseQuickAdapter<BitCardRecordBean, BaseViewHolder>(R.layout.item_change_bitcard_record) {


    override fun convert(holder: BaseViewHolder?, bean: BitCardRecordBean?) {

        val layoutPosition = holder?.adapterPosition

        // A null position shows both lines. Example with three items: position 0 hides mTopline,
        // position 2 (itemCount - 1) hides mVline, and position 1 shows both.
        if (layoutPosition == null || layoutPosition != 0) {
            holder?.setVisible(R.id.mTopline, true)
        } else {
            holder?.setVisible(R.id.mTopline, false)
        }
        if (layoutPosition == null || layoutPosition != itemCount - 1) {
            holder?.setVisible(R.id.mVline, true)
        } else {
            holder?.setVisible(R.id.mVline, false)
        }

        holder?.setText(R.id.tvUpdateStatus,bean?.upType)
        // bean!! throws on a null record, and every later use of bean relies on this.
        holder?.setText(R.id.tvStepStatus,bean!!.invalidStr)

        // Only the exact status string "已失效" gets the grey badge. Any other value, including null,
        // gets the light-blue badge.
        if (bean!!.invalidStr == "已失效") {
            holder?.setBackgroundRes(R.id.tvStepStatus,R.drawable.shape_radius2_gray_bg)
            holder?.setTextColor(R.id.tvStepStatus,ContextCompat.getColor(mContext,R.color.color_B2B2B2))
        } else  {
            holder?.setBackgroundRes(R.id.tvStepStatus,R.drawable.agent_shape_light_blue_bg)
            holder?.setTextColor(R.id.tvStepStatus,ContextCompat.getColor(mContext,R.color.text_color_light_blue))
        }

        holder?.setText(
            R.id.tvStepTime,

            mContext.getString(R.string.bit_cart_update_time,bean.createTime)
        )
        holder?.setText(
            R.id.mTvBitCardProfit,
            mContext.getString(R.string.bit_cart_profit_value,bean.debitFeeRate.toString()) + "%"
        )

        holder?.setText(
            R.id.mTvBitCardRoof,
            mContext.getString(R.string.bit_cart_roof_value,bean.debitHighestAmount.toString())
        )
    }
}
