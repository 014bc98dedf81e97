package com.yf.module_app_agent.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;

import java.util.List;

/**
 * Policies to price terminals under (SelectPolicyActivity): each row shows the policy's name and how
 * many of the agent's terminals it holds.
 */
public class ActSelectPolicyAdapter extends BaseQuickAdapter<AgentCheckPolicyBean.PolicyItem, BaseViewHolder> {

    public ActSelectPolicyAdapter(@Nullable List<AgentCheckPolicyBean.PolicyItem> data) {
        super(R.layout.agent_item_select_policy, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentCheckPolicyBean.PolicyItem item) {
        helper.setText(R.id.tv_policy_name, item.getName());
        helper.setText(R.id.tv_policy_count, mContext.getString(R.string.act_agent_policy_terminal_count, item.getTerminalNum()));
    }
}
