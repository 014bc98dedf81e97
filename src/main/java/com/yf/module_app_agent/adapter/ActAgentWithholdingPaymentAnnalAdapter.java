/*
 * Lists withholding repayment records: paying agent name, actual amount, formatted status in
 * orange or blue, deal type text, a short creation time and the installment term. Each value
 * passes through nullStrToEmpty before it is shown.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentPaymentAnnalBean;

public class ActAgentWithholdingPaymentAnnalAdapter extends BaseQuickAdapter<AgentPaymentAnnalBean.RepaymentListBean, BaseViewHolder> {

    public ActAgentWithholdingPaymentAnnalAdapter() {
        super(R.layout.act_agent_withholding_payment_annal_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentPaymentAnnalBean.RepaymentListBean item) {
        helper.setText(R.id.tv_agent_payment_annal_item_name, StringUtils.nullStrToEmpty(item.getFromAgentName()));
        helper.setText(R.id.tv_agent_payment_annal_item_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getActualAmount() + "")));
        helper.setText(R.id.tv_agent_payment_annal_item_status, StringUtils.nullStrToEmpty(DataTool.formatPaymentAnnalStatus(item.getState())));
        //状态为3时标记为橙色
        if (item.getState() == 3) {
            helper.setTextColor(R.id.tv_agent_payment_annal_item_status, mContext.getResources().getColor(R.color.public_color_orange2));
        } else {
            helper.setTextColor(R.id.tv_agent_payment_annal_item_status, mContext.getResources().getColor(R.color.public_color_blue2));
        }
        helper.setText(R.id.tv_agent_payment_annal_item_pay_unit, StringUtils.nullStrToEmpty(DataTool.formatPaymentAnnalDealType(item.getDealType())));
        // The MM-dd HH:mm pattern drops the year, so records from different years with the same
        // day and time look identical.
        helper.setText(R.id.tv_agent_payment_annal_item_time, StringUtils.nullStrToEmpty(DataTool.dateFormat(item.getCreateTime(), "MM-dd HH:mm")));
        // The term is wrapped as 第…期, so a term of 3 reads 第3期.
        helper.setText(R.id.tv_agent_payment_annal_item_term, "第" + StringUtils.nullStrToEmpty(Integer.valueOf(item.getTerm())) + "期");
    }
}
