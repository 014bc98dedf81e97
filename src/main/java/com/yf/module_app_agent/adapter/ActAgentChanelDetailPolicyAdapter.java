/*
 * Binds each Policy to a row that shows its name and one action button. The button's label and
 * visibility depend on whether the policy is already set and on the adapter-wide paramsSettable
 * flag. Button taps go to the adapter's child-click listener.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.Policy;

/**
 * 代理商渠道详情-政策参数
 */
public class ActAgentChanelDetailPolicyAdapter extends BaseQuickAdapter<Policy, BaseViewHolder> {
    /**
     * This flag is read on every bind. Rows already on screen keep their old button until they are
     * rebound.
     */
    public boolean paramsSettable;

    public ActAgentChanelDetailPolicyAdapter() {
        super(R.layout.act_agent_chanel_detail_policy_adpt);
    }

    @Override
    public void convert(BaseViewHolder helper, Policy item) {
        helper.setText(R.id.tv_chanel_detail_policy_name, item.getName());
        // A policy that is already set always gets the view label, even when paramsSettable is
        // false. In the last branch setVisible(false) makes the button INVISIBLE, so it keeps its
        // space.
        if (item.isSetPolicy()) {
            helper.setVisible(R.id.tv_chanel_detail_policy_button, true);
            helper.setText(R.id.tv_chanel_detail_policy_button, "查看参数");
        } else if (paramsSettable) {
            helper.setVisible(R.id.tv_chanel_detail_policy_button, true);
            helper.setText(R.id.tv_chanel_detail_policy_button, "设置参数");
        } else {
            helper.setVisible(R.id.tv_chanel_detail_policy_button, false);
        }
        // The listener is registered even when the button is hidden.
        helper.addOnClickListener(R.id.tv_chanel_detail_policy_button);
    }

    public void setParamsSettable(boolean paramsSettable) {
        this.paramsSettable = paramsSettable;
    }
}
