/*
 * Binds withdrawal-record rows. The name is not per item but the stored SP_USERNAME, shown on
 * every row. The rest comes from WithDrawItem: the masked card tail, time, amount, withdrawal type
 * text and a state color built from accountTypeColor.
 */
package com.yf.module_app_agent.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.WithDrawItem

class TakeMoneyAdapter : BaseQuickAdapter<WithDrawItem, BaseViewHolder>(R.layout.takemoney_record_item) {
    override fun convert(holder: BaseViewHolder?, item: WithDrawItem?) {

        // Names longer than 8 characters are cut, so "abcdefghij" becomes "abcdefgh...". A name of
        // exactly 8 characters is shown whole.
        if (SPTool.getString(mContext, "SP_USERNAME").length > 8) {

            holder?.setText(R.id.mTv_name, SPTool.getString(mContext, "SP_USERNAME").subSequence(0, 8).toString() + "...")
        } else {
            holder?.setText(R.id.mTv_name, SPTool.getString(mContext, "SP_USERNAME"))
        }


        // The card tail is shown only when payBankNo is present.
        if (item?.payBankNo != null) {
            holder?.setText(R.id.mTv_BankNo, "(尾号：" + DataTool.formatCardEnd4(item?.payBankNo) + ")")
        } else {
            holder?.setText(R.id.mTv_BankNo, "")
        }
        // createTime and amount are forced non-null, so a record missing either throws during
        // binding.
        holder?.setText(R.id.mTv_Time, DataTool.getTimeDataValue(item?.createTime!!.toString()))
        holder?.setText(R.id.mTv_money, DataTool.currencyFormat(item?.amount!!.toString()))
        holder?.setText(R.id.mTv_state, item?.withdrawTypeVal)

        // Color.parseColor needs a valid color after the prepended #, so accountTypeColor holds
        // the hex digits without it.
        holder?.setTextColor(R.id.mTv_state, Color.parseColor("#" + item?.accountTypeColor))//账号类型颜色
        holder?.setText(R.id.tvCashY, mContext.resources.getString(R.string.cash_yong))
    }
}
