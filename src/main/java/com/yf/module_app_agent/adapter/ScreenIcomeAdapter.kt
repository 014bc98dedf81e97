/*
 * Binds income-detail rows from EarningListBean. profitType sets two labels, the pay-type text and
 * the cashback-or-profit-share unit, and decides whether the payment card number is shown. Amounts
 * go through DataTool.currencyFormat, with null mapped to empty text. Tapping the SN copies it to
 * the clipboard.
 */
package com.yf.module_app_agent.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.EarningListBean

class ScreenIcomeAdapter : BaseQuickAdapter<EarningListBean, BaseViewHolder>(R.layout.act_agent_income_detail_child_item) {
    override fun convert(helper: BaseViewHolder, item: EarningListBean) {
        var type = ""
        // type starts empty, so the time text is always createTime formatted to minutes.
        if (StringUtils.isEmpty(type)) {
            type = DataTool.dateFormat(item.createTime, "yyyy-MM-dd HH:mm")
        }
        if (null != item.profitType) {
            // profitType 4 names the row by its txnType, and any other value is named by
            // profitType itself. A null profitType leaves both labels unset.
            when (item.profitType!!.toInt()) {
                4 -> helper.setText(R.id.tv_agent_income_itme_pay_type, DataTool.formatIncomeDividedType(item.txnType!!.toInt()))
                else ->
                    helper.setText(R.id.tv_agent_income_itme_pay_type, DataTool.formatIncomeCashBackType(item.profitType!!.toInt()))
            }

            when (item.profitType!!.toInt()) {
                // Types 1 and 3 are cashback amounts, and every other type is labelled as profit
                // share.
                1, 3 ->
                    helper.setText(R.id.tv_agent_income_itme_fan_unit, "返现(元)")
                else ->
                    helper.setText(R.id.tv_agent_income_itme_fan_unit, "分润(元)")
            }
        }
        helper.setText(R.id.tv_agent_income_itme_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.txnAmount)))
        helper.setText(R.id.tv_agent_income_itme_pay_fan, "+" + StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.shareAmount)))
        helper.setText(R.id.tv_agent_income_itme_pay_time, type)
        helper.setText(R.id.tv_agent_income_itme_pay_unit, "交易金额(元)")
        helper.itemView.findViewById<TextView>(R.id.tvCardType).visibility = View.GONE
        helper.itemView.findViewById<TextView>(R.id.sn).text = mContext.getString(R.string.agent_str_sn_number, item.sn)
        // This view is hidden first on every bind because holders are recycled. Only profitType 1
        // turns it back on, so a row never keeps another row's card number.
        helper.itemView.findViewById<TextView>(R.id.mTv_trans_cardid).visibility = View.GONE
        if (null != item.profitType) {
            //显示交易卡号
            if (1 == item.profitType!!.toInt()) {
                val mTv_trans_cardid = helper.itemView.findViewById<TextView>(R.id.mTv_trans_cardid)
                mTv_trans_cardid.visibility = View.VISIBLE
                // An empty payCardNo still shows the label, with nothing after the colon.
                if (TextUtils.isEmpty(item.payCardNo)) mTv_trans_cardid.text = "交易卡号:" else mTv_trans_cardid.text = "交易卡号:" + item.payCardNo

            }
        }
        helper.itemView.findViewById<TextView>(R.id.sn).setOnClickListener { v ->
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // sn!! throws when the label is tapped, not at bind time, if sn is null.
            val mClipData = ClipData.newPlainText("Label", item.sn!!.toString())
            cm.setPrimaryClip(mClipData)
            ToastTool.showToastShort(R.string.agent_already_copy_sn)
        }
    }
}
