/*
 * Binds each account-entry detail record to a row. The row shows the record text, the creation
 * time formatted as yyyy-MM-dd HH:mm:ss, and the currency-formatted amount with a sign in front.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.mine.AgentAccountEntryBean

/**
 * Null is passed as the initial data, so the list starts with no rows until data is set on the
 * base adapter.
 */
class ActAgentAccountEntryAdapter : BaseQuickAdapter< AgentAccountEntryBean.DetailListBean, BaseViewHolder>(R.layout.act_agent_account_entry_child_item,null) {

    override fun convert(helper: BaseViewHolder, item: AgentAccountEntryBean.DetailListBean) {

        helper.setText(R.id.tv_agent_account_entry_itme_pay_type,  StringUtils.nullStrToEmpty( item.record))
        helper.setText(R.id.tv_agent_account_entry_itme_pay_time,
                StringUtils.nullStrToEmpty(DataTool.dateFormat(item.createTime,"yyyy-MM-dd HH:mm:ss")))

        // deal type 1 is shown as a credit, everything else as a debit
        var s = "";
        if (item.dealType == 1) {
            // The amount is concatenated into a string before formatting, so a null amount would
            // reach currencyFormat as the text "null".
            s = "+" +StringUtils.nullStrToEmpty( DataTool.currencyFormat( ""+item.amount));
        }else {
            s = "-"+ StringUtils.nullStrToEmpty(DataTool.currencyFormat(""+item.amount))
        }

        helper.setText(R.id.tv_agent_account_entry_itme_pay_fan,s)

    }
}
