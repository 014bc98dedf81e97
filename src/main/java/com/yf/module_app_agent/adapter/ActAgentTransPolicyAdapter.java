package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;

/**
 * 代理商机具划拨-政策列表: each policy with the number of terminals the agent can transfer under it.
 * The radio button reports through the child click listener.
 */
public class ActAgentTransPolicyAdapter extends BaseQuickAdapter<AgentCheckPolicyBean.PolicyItem, BaseViewHolder> {

    public ActAgentTransPolicyAdapter() {
        super(R.layout.act_agent_policy_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentCheckPolicyBean.PolicyItem item) {
        helper.setText(R.id.tv_policy_name, item.getName());
        helper.setText(R.id.tv_total, String.valueOf(item.getTotal()));
        helper.addOnClickListener(R.id.rb_agent_policy_item);
    }
}
