/*
 * Lists terminals by SN, each with a checkbox. The checked state is read from the item's checked
 * field on every bind, and checkbox taps go to the adapter's child click listener. For a selection
 * to survive view recycling, that field must hold it.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentTerminalBean;

public class FragSelectTerminalAdapter extends BaseQuickAdapter<AgentTerminalBean.SnInfo, BaseViewHolder> {

    public FragSelectTerminalAdapter() {
        super(R.layout.agent_item_terminal);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentTerminalBean.SnInfo item) {
        helper.setText(R.id.title, item.sn);
        helper.setChecked(R.id.checkbox, item.checked)
                .addOnClickListener(R.id.checkbox);
    }
}
