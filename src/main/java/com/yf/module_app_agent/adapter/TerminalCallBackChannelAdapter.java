/*
 * Binds one agent row in a callback channel picker, showing the name, an optional nickname, the
 * mobile number and the stock count. Taps on the title row and on the radio button go to the
 * adapter's child click listener.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;

public class TerminalCallBackChannelAdapter extends BaseQuickAdapter<AgentSelectChanelPolicyBean.Agent, BaseViewHolder> {
    public TerminalCallBackChannelAdapter() {
        super(R.layout.terminal_callback_channel_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentSelectChanelPolicyBean.Agent item) {
        helper.setText(R.id.tv_agent_select_chanel_name, item.agentName);
        String agentNickname = item.agentNickname;
        // A non-empty nickname is wrapped in parentheses. Otherwise the view is made invisible,
        // which keeps its space, and its text is cleared so a recycled row shows no stale
        // nickname.
        if (!StringUtils.isEmpty(agentNickname)) {
            helper.setVisible(R.id.tv_agent_select_chanel_nickname, true);
            helper.setText(R.id.tv_agent_select_chanel_nickname, "(" + agentNickname + ")");
        } else {
            helper.setVisible(R.id.tv_agent_select_chanel_nickname, false);
            helper.setText(R.id.tv_agent_select_chanel_nickname, "");
        }

        helper.setText(R.id.tv_agent_select_chanel_phone, item.mobile);
        helper.setText(R.id.tv_stock_num, item.count);

        helper.addOnClickListener(R.id.rl_agent_select_chanel_tittle,R.id.rb_agent_chanel_select);
    }

}
