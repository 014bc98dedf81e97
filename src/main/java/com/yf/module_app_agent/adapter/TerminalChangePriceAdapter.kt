/*
 * Binds terminal price-change rows: TUSN number, policy name, bound customer, binding state and
 * the rate-plus-fee text. Tapping vw_expandable copies the SN to the clipboard and shows a toast.
 */
package com.yf.module_app_agent.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

class TerminalChangePriceAdapter : BaseQuickAdapter<TerminalChangePriceListBean, BaseViewHolder>(R.layout.terminal_changeprice_item) {
    override fun convert(holder: BaseViewHolder?, bean: TerminalChangePriceListBean?) {
        // A null bean or sn shows the text "null" after the label, because the value is
        // interpolated as is.
        holder?.setText(R.id.tv_sn_order, "TUSN号：${bean?.sn}")
        //方案名称
        if (bean!=null){
            holder?.setText(R.id.tv_sn_name, bean.policyName)
        }
        //绑定客户
        if (bean?.customerName != null) {
            // The customer name is shown only when it is present.
            holder?.setText(R.id.tv_name, bean?.customerName!!.toString())
        } else {
            holder?.setText(R.id.tv_name, "")
        }

        // The listener captures this bean, and sn!! throws on tap if sn is null.
        holder?.itemView?.findViewById<View>(R.id.vw_expandable)?.setOnClickListener { v ->
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val mClipData = ClipData.newPlainText("Label", bean?.sn!!.toString())
            cm!!.setPrimaryClip(mClipData)
            ToastTool.showToastShort(R.string.agent_already_copy_sn)
        }
        // State 10 shows bound and 11 shows activated, while other states leave tv_status
        // unchanged. A null bean or state throws here.
        if (10 == bean?.state!!.toInt()) {//10绑定
            holder?.setText(R.id.tv_status, "绑定")
        } else if (11 == bean?.state!!.toInt()) {//11 激活
            holder?.setText(R.id.tv_status, "已激活")
        }
        // 费率 (txnRate*100)% + 交易费率(元)
        val rateFee = "${DataTool.rateX100_subZeroAndDot(bean?.txnRate)}" + "%+" +
                DataTool.currencyFormatOne_subZeroAndDot("${bean?.txnFee}")
        holder?.setText(R.id.mTv_fee, rateFee)
    }
}
