/*
 * Binds transaction-record rows. transTypeName turns the numeric txnType into a payment-method
 * name, while amount, TUSN and time are shown as the item gives them.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.TransRecoItem

class TransRecordAdapter : BaseQuickAdapter<TransRecoItem, BaseViewHolder>(R.layout.trans_record_item) {

    override fun convert(holder: BaseViewHolder?, item: TransRecoItem?) {
        holder?.setText(R.id.tvTransTyle, transTypeName(item?.txnType))
        // txnAmount is set unformatted, unlike the currency-formatted amounts in the other lists.
        holder?.setText(R.id.tvTransCoin, item?.txnAmount)
        holder?.setText(R.id.tvNum, item?.tusn)
        holder?.setText(R.id.tvTime, item?.txnTime)
    }

    /**
     *交易类型 1-刷卡 2-NFC 3-银联二维码 4-云闪付 5-小额免密 6-支付宝 7-微信
     */
    fun transTypeName(txnType: Int?): String {
        var ret = ""
        // A null txnType or any code outside 1–7 falls through to the empty string, so 8 shows a
        // blank type.
        when (txnType) {
            1 -> {
                ret = "刷卡"
            }
            2 -> {
                ret = "NFC"
            }
            3 -> {
                ret = "银联二维码"
            }
            4 -> {
                ret = "云闪付"
            }
            5 -> {
                ret = "小额免密"
            }
            6 -> {
                ret = "支付宝"
            }
            7 -> {
                ret = "微信"
            }
        }
        return ret
    }
}
