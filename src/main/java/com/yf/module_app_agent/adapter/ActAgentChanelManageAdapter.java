/*
 * Fills each channel row with the id and name joined by a bar, the mobile number, an optional
 * bracketed nickname, and an edit icon. The icon appears and reports clicks only while
 * nicknameEditable is true.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentChanelManageBean;

public class ActAgentChanelManageAdapter extends BaseQuickAdapter<AgentChanelManageBean.Chanel, BaseViewHolder> {
    /**
     * This is read during convert, so changing it affects only rows bound afterwards.
     */
    public boolean nicknameEditable = false;//渠道昵称是否可编辑

    public ActAgentChanelManageAdapter() {
        super(R.layout.act_agent_chanel_manage_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentChanelManageBean.Chanel item) {
        helper.setText(R.id.tvIdName, item.getAgentId() + " | " + item.getAgentName());
        helper.setText(R.id.tvTel, "手机号：" + item.getMobile());
        String agentNickname = item.getAgentNickname();
        // setGone hides with GONE, so an empty nickname takes no space. Both branches set
        // visibility because recycled rows keep the state of their last item.
        if (!StringUtils.isEmpty(agentNickname)) {
            helper.setGone(R.id.tvNickname, true);
            helper.setText(R.id.tvNickname, "(" + agentNickname + ")");
        } else {
            helper.setGone(R.id.tvNickname, false);
        }

        if (nicknameEditable) {
            helper.setGone(R.id.ivSetNickname, true);
            // The click is registered only in this branch, so a hidden icon never reaches the
            // child-click listener.
            helper.addOnClickListener(R.id.ivSetNickname);
        } else {
            helper.setGone(R.id.ivSetNickname, false);
        }
    }
}
