/*
 * Renders one profit-share record per row: transaction type, amount, the shared amount with a plus
 * sign, creation time, card type, an optional capping value and the SN. Tapping the SN text copies
 * the SN to the clipboard through copySn and shows a short toast. It uses the same item layout as
 * the cash back adapter, so every view that adapter changes is set again here.
 */
package com.yf.module_app_agent.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;

public class ActAgentIcomeDetailAdapter extends BaseQuickAdapter<AgentIncomeDetailBean.ProfitListBean, BaseViewHolder> {
    public ActAgentIcomeDetailAdapter() {
        super(R.layout.act_agent_income_detail_child_item);
    }

    private void copySn(AgentIncomeDetailBean.ProfitListBean item, View v) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSn() must not be null, because toString() is called on it.
        ClipData clip = ClipData.newPlainText("Label", item.getSn().toString());
        clipboard.setPrimaryClip(clip);
        ToastTool.showToastShort(R.string.agent_already_copy_sn);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentIncomeDetailBean.ProfitListBean item) {
        // date starts empty, so the row always shows the create time formatted as yyyy-MM-dd
        // HH:mm.
        String date = "";
        if (StringUtils.isEmpty(date)) {
            date = DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm");
        }

        helper.setText(R.id.tv_agent_income_itme_pay_type, DataTool.formatIncomeDividedType(item.getTxnType()));
        helper.setText(R.id.tv_agent_income_itme_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getTxnAmount())));
        // The plus sign is prepended unconditionally, so the label starts with it whatever the
        // formatted amount is.
        helper.setText(R.id.tv_agent_income_itme_pay_fan, "+" + StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getShareAmount())));
        helper.setText(R.id.tv_agent_income_itme_pay_time, date);
        helper.setText(R.id.tv_agent_income_itme_pay_unit, "交易金额(元)");
        // The cash back adapter writes its own word into this same view, so the profit-share
        // wording is set here on every bind.
        helper.setText(R.id.tv_agent_income_itme_fan_unit, "分润(元)");

        // The card type view is made visible explicitly because the cash back adapter hides it in
        // the same layout.
        helper.setVisible(R.id.tvCardType, true);
        helper.setText(R.id.tvCardType, item.getCardTypeVal());

        TextView tvTopVal = (TextView) helper.itemView.findViewById(R.id.tvTopVal);
        // Only a capping flag of exactly 1 shows the capping text. Any other value hides the view
        // with GONE.
        if (1 == item.getCappingIs()) {
            tvTopVal.setVisibility(View.VISIBLE);
            tvTopVal.setText(item.getCappingVal());
        } else {
            tvTopVal.setVisibility(View.GONE);
        }

        TextView tv_sn = (TextView) helper.itemView.findViewById(R.id.sn);
        tv_sn.setText(mContext.getString(R.string.agent_str_sn_number, item.getSn()));
        // setOnClickListener replaces the listener on each bind, so a recycled row copies the SN
        // of the item it currently shows.
        tv_sn.setOnClickListener(v -> {
            copySn(item, v);
        });

    }
}
