/*
 * Lists transfer receipt orders with order number, date, formatted status in one of two colors,
 * the other party, amount and quantity. The receiptType given to the constructor decides whether
 * the other party is labeled as receiver, with the target agent's name, or as sender.
 */
package com.yf.module_app_agent.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.CheckUserState;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

public class ActAgentReceiptAdapter extends BaseQuickAdapter<AgentTerminalHKZYBean.Loan, BaseViewHolder> {
    /**
     * A value of 1 selects the receiver labeling. Every other value selects the sender labeling.
     */
    public int receiptType;

    public ActAgentReceiptAdapter(int receiptType) {
        super(R.layout.frag_agent_receipt_trans_item);
        this.receiptType = receiptType;
    }

    @Override
    public void convert(BaseViewHolder helper, AgentTerminalHKZYBean.Loan item) {
        helper.setText(R.id.tv_receipt_order_no, item.getOrderNo());
        helper.setText(R.id.tv_receipt_order_time, DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_receipt_order_status, DataTool.formatReceiptStatus(item.getState()));
        // The state is compared as the string "2". Any other state, null included, gets the second
        // color.
        if("2".equals(item.getState())){
            helper.setTextColor(R.id.tv_receipt_order_status, Color.parseColor("#6895F4"));
        }else {
            helper.setTextColor(R.id.tv_receipt_order_status, Color.parseColor("#F77669"));
        }
        if (receiptType == 1) {
            helper.setText(R.id.tv_receipt_order_sender_label, "接收人：");
            helper.setText(R.id.tv_receipt_order_sender, item.getToAgentName());
        } else {
            helper.setText(R.id.tv_receipt_order_sender_label, "划拨人：");
            helper.setText(R.id.tv_receipt_order_sender,
                    CheckUserState.getInstance((Activity) mContext).isOrgan() ? "平台" : item.getAgentName());
        }

        // Concatenating with "" hands the values over as text. BaseViewHolder's int overload of
        // setText treats its argument as a string resource id.
        helper.setText(R.id.tv_receipt_order_amount, DataTool.currencyFormat(item.getAmount() + ""));
        helper.setText(R.id.tv_receipt_order_number, item.getNum() + "");
    }
}
