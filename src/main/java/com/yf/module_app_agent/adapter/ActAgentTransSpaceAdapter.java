/*
 * Shows each SN range group chosen for a terminal transfer as its start SN, end SN and count, with
 * a delete icon on each row.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;

/**
 * 代理商机具划拨-SN号段列表
 */
public class ActAgentTransSpaceAdapter extends BaseQuickAdapter<AgentPosSpaceListBean.PosGroup, BaseViewHolder> {

    public ActAgentTransSpaceAdapter() {
        super(R.layout.act_agent_trans_space_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentPosSpaceListBean.PosGroup group) {
        helper.setText(R.id.tv_trans_space_start_sn, "起始SN：" + group.getStartSn());
        helper.setText(R.id.tv_trans_space_end_sn, "结束SN：" + group.getEndSn());
        helper.setText(R.id.tv_trans_space_quality, "数量：" + group.getTotal());
        // The icon only reports the click to the child-click listener. Removing the group and
        // refreshing the list happen there.
        helper.addOnClickListener(R.id.iv_trans_space_delete);
    }
}
