/*
 * Lists deduction-detail rows, each showing the amount (or "---" when it is null) and the
 * formatted createTime. The type label is not read from the item but from two adapter-wide fields
 * set through setTypes, so every row gets the same label.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.mine.KouKuanDetBean

class KouKuanDetailAdapter : BaseQuickAdapter<KouKuanDetBean, BaseViewHolder>(R.layout.item_koukuan_detail_list) {
    var changeType: String? = null
    var adjustType: String? = null

    override fun convert(holder: BaseViewHolder?, bean: KouKuanDetBean?) {
        if (null == bean?.amount) {
            holder?.setText(R.id.tvTransCoin, "---")
        } else {
            holder?.setText(R.id.tvTransCoin, bean?.amount)
        }
        holder?.setText(R.id.tvTime, DataTool.getTimeDataValue(bean?.createTime))

        // changeType 2 labels the row as a reissue, and changeType 1 picks deduction or fund
        // adjustment from adjustType. Any other pair leaves tvNum as it was.
        if (changeType == "2") {
            holder?.setText(R.id.tvNum, "补发")
        } else if (changeType == "1") {
            if (adjustType == "1") {
                holder?.setText(R.id.tvNum, "扣款")
            } else if (adjustType == "2") {
                holder?.setText(R.id.tvNum, "资金调节")
            }
        }
    }

    /**
     * Rows bound before this call keep the old label until they are bound again.
     */
    fun setTypes(mAdjustType: String?, mChangeType: String?) {
        adjustType = mAdjustType
        changeType = mChangeType
    }

}
