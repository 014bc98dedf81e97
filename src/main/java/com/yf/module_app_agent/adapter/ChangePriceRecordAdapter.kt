/*
 * Binds each TerminalChangePriceListBean to one row, filling tv_receive with a prefixed sn,
 * tv_send with customerName and tv_time with updateTime formatted by DataTool.getTimeValue.
 */
package com.yf.module_app_agent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

class ChangePriceRecordAdapter :
    BaseQuickAdapter<TerminalChangePriceListBean, BaseViewHolder>(R.layout.changeprice_record_item) {

    var pageSize = 2

    override fun convert(helper: BaseViewHolder, item: TerminalChangePriceListBean) {
        helper.setText(R.id.tv_receive, "TUSN号：" + item.sn)
        helper.setText(R.id.tv_send, item.customerName)
        // tvTime is fetched from itemView because both branches below write to it, and clearing it
        // stops a recycled row from keeping the time of the item it held before.
        val tvTime = helper.itemView.findViewById(R.id.tv_time) as TextView
        // The time is written only when updateTime is non-null. A null updateTime clears
        // tvTime.
        item.updateTime?.let {
            tvTime.text = DataTool.getTimeValue(it)
        } ?: run { tvTime.text = "" }
    }
}
