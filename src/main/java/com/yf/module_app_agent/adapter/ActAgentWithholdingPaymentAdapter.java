/*
 * Binds one loan bean into act_agent_withholding_payment_item, one setText per TextView. The
 * amount is passed to DataTool.currencyFormat as it comes from the bean, the remainder after
 * turning it into text, and the accept time through DataTool.dateFormat.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentLoanBean;

/**
 * One withholding loan (FragAgentWithholdingPayment): order code, lender and borrower, policy,
 * amount, terms, what is still owed and the date it was accepted. Amounts are in fen.
 */
public class ActAgentWithholdingPaymentAdapter extends BaseQuickAdapter<AgentLoanBean.LoanListBean, BaseViewHolder> {

    public ActAgentWithholdingPaymentAdapter() {
        super(R.layout.act_agent_withholding_payment_item);
    }

    @Override
    public void convert(BaseViewHolder holder, AgentLoanBean.LoanListBean item) {
        holder.setText(R.id.tv_agent_payment_item_code, StringUtils.nullStrToEmpty(item.getCode()));
        // Lender and borrower share one view, joined by an arrow.
        holder.setText(R.id.tv_agent_payment_item_agent, StringUtils.nullStrToEmpty(item.getAgentName()) + " → " + StringUtils.nullStrToEmpty(item.getToAgentName()));
        holder.setText(R.id.tv_agent_payment_item_policy, StringUtils.nullStrToEmpty(item.getPolicyName()));
        holder.setText(R.id.tv_agent_payment_item_amount, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getAmount())));
        // The term count gets the suffix 期, so a term of 12 shows "12期".
        holder.setText(R.id.tv_agent_payment_item_term, item.getTerm() + "期");
        // Concatenating "" turns the remainder into text before formatting, so a remainder of 1500
        // is passed as "1500".
        holder.setText(R.id.tv_agent_payment_item_remain, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getRemainAmount() + "")));
        // The pattern keeps only the day of the accept time, such as "2020-01-31", with no time of
        // day.
        holder.setText(R.id.tv_agent_payment_item_time, StringUtils.nullStrToEmpty(DataTool.dateFormat(item.getAcceptTime(), "yyyy-MM-dd")));
    }
}
