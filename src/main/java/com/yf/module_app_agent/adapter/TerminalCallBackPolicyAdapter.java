/*
 * Binds one policy row in the terminal callback picker, showing the policy name and its terminal
 * total. Taps on the radio button are routed to the adapter's child click listener.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;

public class TerminalCallBackPolicyAdapter extends BaseQuickAdapter<AgentSelectChanelPolicyBean.PolicyTerminal, BaseViewHolder> {

    public TerminalCallBackPolicyAdapter() {
        super(R.layout.terminal_callback_policy_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentSelectChanelPolicyBean.PolicyTerminal item) {
        helper.setText(R.id.tv_policy_name, item.name);
        // String.valueOf selects setText's text overload instead of the one that takes a string
        // resource id.
        helper.setText(R.id.tv_total, String.valueOf(item.total));
        helper.addOnClickListener(R.id.rb_agent_policy_item);
    }
}
