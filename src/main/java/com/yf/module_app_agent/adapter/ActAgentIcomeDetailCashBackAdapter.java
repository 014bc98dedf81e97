/*
 * Renders one cash back record per row in the shared income detail layout: profit type text,
 * amounts, creation time, SN, and the paying card number only for profit type 1. The card type
 * view is hidden. Tapping the SN copies it to the clipboard through copySn and shows a short
 * toast.
 */
package com.yf.module_app_agent.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;

public class ActAgentIcomeDetailCashBackAdapter extends BaseQuickAdapter<AgentIncomeDetailCashBackBean.LoanListBean, BaseViewHolder> {

    public ActAgentIcomeDetailCashBackAdapter() {
        super(R.layout.act_agent_income_detail_child_item);
    }

    private void copySn(AgentIncomeDetailCashBackBean.LoanListBean item, View v) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // toString() is called on getSn(), so the SN must not be null when the user taps the SN
        // text.
        ClipData clip = ClipData.newPlainText("Label", item.getSn().toString());
        clipboard.setPrimaryClip(clip);
        ToastTool.showToastShort(R.string.agent_already_copy_sn);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentIncomeDetailCashBackBean.LoanListBean item) {
        helper.setText(R.id.tv_agent_income_itme_pay_type, StringUtils.nullStrToEmpty(DataTool.formatIncomeCashBackType(item.getProfitType())));
        helper.setText(R.id.tv_agent_income_itme_pay_type, StringUtils.nullStrToEmpty(item.getProfitTypeVal()));
        helper.setText(R.id.tv_agent_income_itme_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getTxnAmount())));
        helper.setText(R.id.tv_agent_income_itme_pay_fan, "+" + StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getShareAmount())));
        // Unlike the profit-share adapter, this formats the time inline with the same yyyy-MM-dd
        // HH:mm pattern.
        helper.setText(R.id.tv_agent_income_itme_pay_time, DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_agent_income_itme_pay_unit, "交易金额(元)");
        helper.setText(R.id.tv_agent_income_itme_fan_unit, "返现(元)");
        // setVisible(false) makes the card type INVISIBLE rather than GONE, so its space stays in
        // the row.
        helper.setVisible(R.id.tvCardType, false);

        TextView tv_sn = (TextView) helper.itemView.findViewById(R.id.sn);
        tv_sn.setText(mContext.getString(R.string.agent_str_sn_number, item.getSn()));

        TextView tvTransCardid = (TextView) helper.itemView.findViewById(R.id.mTv_trans_cardid);
        // Only profit type 1 shows the card line. When the card number is empty, the label appears
        // alone with nothing after the colon.
        if (1 == item.getProfitType()) {
            tvTransCardid.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getPayCardNo())) {
                tvTransCardid.setText("交易卡号:");
            } else {
                tvTransCardid.setText("交易卡号:" + item.getPayCardNo());
            }
        } else {
            // This view is hidden with GONE for other types. Setting it in both branches stops a
            // recycled row from showing a stale card number.
            tvTransCardid.setVisibility(View.GONE);
        }

        // The listener is reassigned on every bind, so a click copies the SN of the item the row
        // holds now.
        tv_sn.setOnClickListener(v -> {
            copySn(item, v);
        });
    }
}
