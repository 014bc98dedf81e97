/*
 * Shows numeric option strings in a selection dialog and picks the format by size: values from 0.1
 * up are fees, and smaller ones are rates. With changePriceType "change_price", fees are shown
 * unformatted.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool

class SelectDialogAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.setparams_selectitem) {

    @JvmField
    var changePriceType = ""

    override fun convert(holder: BaseViewHolder?, s: String?) {
        // For example, "0.006" goes to the rate formatter and "3" to the fee branch. A null or
        // non-numeric string throws here.
        if (s?.toDouble()!! >= 0.1) {
            if ("change_price" == changePriceType) {
                holder?.setText(R.id.mTv_Content, "$s")
            } else {
                holder?.setText(R.id.mTv_Content, DataTool.currencyFormatOne_subZeroAndDot(s.toString())) //交易费率
            }
        } else {
            holder?.setText(R.id.mTv_Content, DataTool.rateX100_subZeroAndDot(s.toString())) //费率
        }
    }

    fun setChangePriceType(mChangePriceType: String) {
        changePriceType = mChangePriceType
    }
}
