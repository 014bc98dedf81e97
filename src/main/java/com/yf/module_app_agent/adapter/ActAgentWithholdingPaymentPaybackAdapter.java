/*
 * Binds one repayment-period row of a withholding payment detail list. Each DetailListBean becomes
 * a period label, a due date, a status text with its colour, a repayment date and three amounts.
 * The owner sets mode through setMode to choose whether the bottom block holding the two buttons
 * is shown, and it receives child clicks on those two buttons. Each bind first resets both button
 * backgrounds and then lets the state branch grey them out, so a recycled row does not keep the
 * previous row's button look.
 */
package com.yf.module_app_agent.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

public class ActAgentWithholdingPaymentPaybackAdapter extends BaseQuickAdapter<AgentPaymentPaybackBean.DetailListBean, BaseViewHolder> {
    /**
     * Row layout switch: 2 shows the bottom button block, and any other value removes it from the
     * layout. It is public, and setMode also writes it.
     */
    public int mode = 1;

    public ActAgentWithholdingPaymentPaybackAdapter() {
        super(R.layout.act_agent_withholding_payment_detail_payback_item);
    }

    @Override
    public void convert(BaseViewHolder holder, AgentPaymentPaybackBean.DetailListBean item) {
        // Both branches write the visibility, because a recycled row may still hold the other
        // mode's setting; in this library setGone with false sets the view to GONE.
        if (mode == 2) {
            holder.setVisible(R.id.rl_agent_payment_detail_frag2_bottom_huan, true);
        } else {
            holder.setGone(R.id.rl_agent_payment_detail_frag2_bottom_huan, false);
        }
        // Registering child clicks lets the adapter's item-child click listener receive taps on
        // this button and on the one registered below; the row registers them in every state, and
        // only the backgrounds change.
        holder.addOnClickListener(R.id.tv_agent_payment_detail_frag2_yu);
        // For a term of 3 this shows 第3期.
        holder.setText(R.id.tv_agent_payment_detail_payback_item_qishu, "第" + item.getTerm() + "期");
        // The due date is formatted as yyyy-MM-dd, and the dash pair is passed to nullToreplace as
        // the replacement text.
        holder.setText(R.id.tv_agent_payment_detail_payback_item_qishu_time, StringUtils.nullToreplace(DataTool.dateFormat(item.getLastDay(), "yyyy-MM-dd"), "—" + " —"));
        // Reset to blue on every bind, so a row reused after a greyed-out state gets the blue look
        // back when its own state leaves it alone.
        holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu, R.drawable.shape_btn_radius_blue_bg);
        holder.addOnClickListener(R.id.tv_agent_payment_detail_frag2_chong);
        holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong, R.drawable.shape_btn_radius_gray_bg);
        //  状态：1=还款中 2=已结清 10=未结清 11=受理中 12=已失效
        if (item.getState() == 1) { //还款中
            holder.setText(R.id.tv_agent_payment_detail_payback_item_huankuan, "还款中");
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan, mContext.getResources().getColor(R.color.public_color_orange1));
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time, mContext.getResources().getColor(R.color.public_color_orange1));

        } else if (item.getState() == 10) { //未结清
            holder.setText(R.id.tv_agent_payment_detail_payback_item_huankuan, "未结清");
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan, mContext.getResources().getColor(R.color.public_color_orange1));
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time, mContext.getResources().getColor(R.color.public_color_orange1));
        } else if (item.getState() == 11) { //受理中
            holder.setText(R.id.tv_agent_payment_detail_payback_item_huankuan, "受理中");
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan, mContext.getResources().getColor(R.color.public_color_orange1));
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time, mContext.getResources().getColor(R.color.public_color_orange1));

            //两个按钮置灰
            holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong, R.drawable.shape_btn_radius_gray_bg);
            holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu, R.drawable.shape_btn_radius_gray_bg);
        } else if (item.getState() == 12) { //已失效
            holder.setText(R.id.tv_agent_payment_detail_payback_item_huankuan, "已失效");
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan, mContext.getResources().getColor(R.color.public_color_orange1));
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time, mContext.getResources().getColor(R.color.public_color_orange1));

            //两个按钮置灰
            holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong, R.drawable.shape_btn_radius_gray_bg);
            holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu, R.drawable.shape_btn_radius_gray_bg);
        } else if (item.getState() == 2) { //已结清
            holder.setText(R.id.tv_agent_payment_detail_payback_item_huankuan, "已结清");
            //两个按钮置灰
            holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong, R.drawable.shape_btn_radius_gray_bg);
            holder.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu, R.drawable.shape_btn_radius_gray_bg);
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan, mContext.getResources().getColor(R.color.public_color_blue1));
            holder.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time, mContext.getResources().getColor(R.color.public_color_blue1));

        }
        // The repayment date text is written after the state branches, which only set its colour;
        // it uses the same dash replacement as the due date.
        holder.setText(R.id.tv_agent_payment_detail_payback_item_huan_time, StringUtils.nullToreplace(DataTool.dateFormat(item.getRepaymentTime(), "yyyy-MM-dd"), "—" + " —"));
        // Each amount is made a string by concatenation before currencyFormat, and the result
        // passes through nullStrToEmpty; the three views take getAmount, getDealAmount and
        // getRemainAmount in turn.
        holder.setText(R.id.tv_agent_payment_detail_payback_item_yinghuan, StringUtils.nullStrToEmpty(DataTool.currencyFormat("" + item.getAmount())));
        holder.setText(R.id.tv_agent_payment_detail_payback_item_yihuan, StringUtils.nullStrToEmpty(DataTool.currencyFormat("" + item.getDealAmount())));
        holder.setText(R.id.tv_agent_payment_detail_payback_item_weihuan, StringUtils.nullStrToEmpty(DataTool.currencyFormat("" + item.getRemainAmount())));
    }

    /**
     * Only stores the value; rows already on screen keep their old layout until the adapter
     * rebinds them, for example after notifyDataSetChanged.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
