package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;

/**
 * The terminals an SN range found (SelectRegionFragment); the delete child view takes a row out of
 * the selection.
 */
public class FragSelectTerminalRangeAdapter extends BaseQuickAdapter<AgentTerminalRegionBean.SnNumber, BaseViewHolder> {

    public FragSelectTerminalRangeAdapter() {
        super(R.layout.agent_item_terminal_range);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentTerminalRegionBean.SnNumber item) {
        helper.setText(R.id.title, item.sn)
                .addOnClickListener(R.id.delete);
    }
}
