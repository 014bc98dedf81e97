package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentSelectTerminalBean;

/**
 * 代理商机具划拨-选择SN列表: one SN per row, ticked when chosen. The screen toggles the bean on an item
 * click and redraws the row.
 */
public class ActAgentTransSelectAdapter extends BaseQuickAdapter<AgentSelectTerminalBean, BaseViewHolder> {

    public ActAgentTransSelectAdapter() {
        super(R.layout.act_agent_trans_select_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentSelectTerminalBean item) {
        helper.setText(R.id.tv_trans_select_sn, item.getSn());
        helper.setChecked(R.id.cb_trans_select, item.isChecked());
    }
}
