/*
 * Binds per-agent transaction summary rows, putting agentName, mobile, tradeSumAmt and
 * prifitSumAmt into their text views as given, with no currency formatting. A null item shows
 * empty text.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.DetailVosItem

class TransManageAdapter : BaseQuickAdapter<DetailVosItem, BaseViewHolder>(R.layout.trans_manage_item) {
    override fun convert(holder: BaseViewHolder?, item: DetailVosItem?) {
        holder?.setText(R.id.tvName, item?.agentName)
        holder?.setText(R.id.tvPhoneNum, item?.mobile)
        holder?.setText(R.id.tvTransCoin, item?.tradeSumAmt)
        holder?.setText(R.id.tvProfitCoin, item?.prifitSumAmt)
    }
}
