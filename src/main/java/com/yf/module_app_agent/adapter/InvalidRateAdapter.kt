/*
 * Fills each row of an expired-rate list from a TerminalChangePriceListBean. One line shows
 * createTime, formatted to minutes, under an expiry-time label. The other joins the percent rate
 * and the per-transaction fee into a single merchant-rate string.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

class InvalidRateAdapter : BaseQuickAdapter<TerminalChangePriceListBean, BaseViewHolder>(R.layout.invalid_rate_item) {
    override fun convert(helper: BaseViewHolder, item: TerminalChangePriceListBean) {
        helper.setText(
            R.id.tv_send,
            "失效时间：" + DataTool.dateFormat(item.createTime, "yyyy-MM-dd HH:mm")
        )
        // 费率 (txnRate*100)% + 交易费率(元)
        val rateFee =
            DataTool.rateX100_subZeroAndDot(item.txnRate) + "% + " + DataTool.currencyFormatOne_subZeroAndDot(
                item.txnFee
            )
        helper.setText(R.id.mTv_rate_fee, "商户费率：$rateFee")
    }
}
