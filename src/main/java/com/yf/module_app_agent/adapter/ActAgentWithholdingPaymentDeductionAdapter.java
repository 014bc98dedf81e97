/*
 * Registers two layouts, type 0 for head rows and type 1 for split rows. convert then chooses by
 * the item's class, not by the type number. A head fills its term and amount and, when it has
 * sub-items, the split of its last sub-item in the same row. Any item that is not a
 * DeductDetailBean is cast to the child bean and shows only its split.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentPaymentDeductionChildBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;

import java.util.List;

/**
 * The deductions of a loan (FragAgentWithholdingPaymentDeduction): a head row per term with the amount
 * deducted, and the term's split by source (trade, activation, VIP, activity) as its sub-item, shown
 * under the head or as a row of its own. Amounts are in fen.
 */
public class ActAgentWithholdingPaymentDeductionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ActAgentWithholdingPaymentDeductionAdapter(List<MultiItemEntity> data) {
        super(data);
        // The base adapter picks each row's layout from the item's getItemType, so these numbers
        // have to match what the beans return.
        addItemType(0, R.layout.act_agent_withholding_payment_deduction_item);
        addItemType(1, R.layout.act_agent_withholding_payment_deduction_child);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item instanceof AgentPaymentDeductionHeadBean.DeductDetailBean) {
            AgentPaymentDeductionHeadBean.DeductDetailBean head = (AgentPaymentDeductionHeadBean.DeductDetailBean) item;
            // The term is wrapped as "第…期", so term 3 shows "第3期".
            holder.setText(R.id.tv_agent_deduction_term, "第" + head.getTerm() + "期");
            holder.setText(R.id.tv_agent_deduction_amount, DataTool.currencyFormat(head.getAmount()));
            List<AgentPaymentDeductionChildBean> split = head.getSubItems();
            if (split != null && !split.isEmpty()) {
                // Only the last sub-item's split appears on the head row; earlier sub-items are
                // not shown here.
                showSplit(holder, split.get(split.size() - 1));
            }
        } else {
            // An entity of any third class would fail this cast.
            showSplit(holder, (AgentPaymentDeductionChildBean) item);
        }
    }

    /**
     * Both row types write through these four ids, so each of the two layouts is expected to hold
     * them.
     */
    private void showSplit(BaseViewHolder holder, AgentPaymentDeductionChildBean split) {
        // Each amount is turned into text by concatenating "" before currencyFormat, so 250 is
        // passed as "250".
        holder.setText(R.id.tv_agent_deduction_jiaoyi, DataTool.currencyFormat(split.getJiaoYiAmount() + ""));
        holder.setText(R.id.tv_agent_deduction_jihuo, DataTool.currencyFormat(split.getJiHuoAmount() + ""));
        holder.setText(R.id.tv_agent_deduction_vip, DataTool.currencyFormat(split.getVIPAmount() + ""));
        holder.setText(R.id.tv_agent_deduction_huodong, DataTool.currencyFormat(split.getHuoDongAmount() + ""));
    }
}
