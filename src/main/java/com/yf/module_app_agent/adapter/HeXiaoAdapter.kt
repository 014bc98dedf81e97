/*
 * Binds LoanVosBean rows with the order number and three amounts, amount, remainAmount and
 * writeoffAmount. Each amount is turned into a string and formatted by DataTool.currencyFormat.
 * The bean must be non-null, because the first !! throws otherwise.
 */
package com.yf.module_app_agent.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.LoanVosBean

class HeXiaoAdapter : BaseQuickAdapter<LoanVosBean, BaseViewHolder>(R.layout.hexiao_detail_item) {
    override fun convert(holder: BaseViewHolder?, bean: LoanVosBean?) {
        holder?.setText(R.id.mTvOrderId, bean!!.orderNo + "")
        //应还
        val noReturnPrice = bean!!.amount
        // Each amount is converted with toString first, so currencyFormat always gets the string
        // form of the number.
        holder?.setText(R.id.mTvProPrice_Val, DataTool.currencyFormat(noReturnPrice.toString()))

        //未还
        val inputRePrice = bean!!.remainAmount
        holder?.setText(R.id.mTvNoRePrice_Val, DataTool.currencyFormat(inputRePrice.toString()))

        //核销
        val heXiaoPrice = bean!!.writeoffAmount
        holder?.setText(R.id.mTvHeXiaoPrice_Val, DataTool.currencyFormat(heXiaoPrice.toString()))

        // Only the last row, at layoutPosition itemCount - 1, hides the divider. The other rows
        // show it.
        if (holder!!.layoutPosition == itemCount - 1)
            holder.getView<View>(R.id.vw_divider_line).visibility = View.GONE
        else
            holder.getView<View>(R.id.vw_divider_line).visibility = View.VISIBLE
    }
}
