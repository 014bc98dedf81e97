/*
 * Draws TaxPointRecordBean entries as a vertical step timeline. The top connector is hidden on the
 * first row and the lower vertical line on the last row, so lines appear only between steps. Every
 * row gets the same gray status badge and the same status string, and only createTime and content
 * change per bean.
 */
package com.yf.module_app_agent.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.TaxPointRecordBean

class ChangeTaxPointRecordAdapter :
        BaseQuickAdapter<TaxPointRecordBean, BaseViewHolder>(R.layout.item_change_record) {

    override fun convert(holder: BaseViewHolder?, bean: TaxPointRecordBean?) {
        val position: Int? = holder?.adapterPosition

        // With a single item, position 0 is both first and last, so that row hides both mTopline
        // and mVline.
        if (position == 0) {
            holder?.setVisible(R.id.mTopline, false)
        } else {
            holder?.setVisible(R.id.mTopline, true)
        }

        if (position == itemCount - 1) {
            holder?.setVisible(R.id.mVline, false)
        } else {
            holder?.setVisible(R.id.mVline, true)
        }


        //设置背景和文字颜色
        holder?.setBackgroundRes(R.id.tvStepNum, R.drawable.shape_circle_gray_bg)
        // These styles are set on every bind with no condition, so a recycled row cannot keep a
        // look from an earlier item.
        holder?.setBackgroundRes(R.id.tvStepStatus, R.drawable.shape_radius2_gray_bg)
        holder?.setTextColor(R.id.tvStepStatus, ContextCompat.getColor(mContext, R.color.color_B2B2B2))

        holder?.setTextColor(R.id.tvStepTime, ContextCompat.getColor(mContext, R.color.black))
        holder?.setTextColor(R.id.mTvTaxPoint, ContextCompat.getColor(mContext, R.color.black))

        holder?.setText(R.id.tvStepStatus, R.string.tax_point_lose_valid)
        holder?.setText(R.id.tvStepTime, "最后修改时间：" + bean?.createTime)
        holder?.setText(R.id.mTvTaxPoint, bean?.content)
    }
}
