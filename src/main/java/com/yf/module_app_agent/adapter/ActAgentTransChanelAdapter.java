/*
 * Binds each candidate channel for a terminal transfer. It shows the name and optional nickname
 * only when the auth state is 3, otherwise a not-verified label, then the phone number and join
 * time. A parameter button shows the view or set label based on the channel's policy flag, the
 * user's right to set parameters, and a level comparison. Clicks on the title, the radio button
 * and the parameter button go to the child-click listener.
 */
package com.yf.module_app_agent.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.CheckUserState;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentCheckChanelBean;

/**
 * 代理商机具划拨渠道选择
 */
public class ActAgentTransChanelAdapter extends BaseQuickAdapter<AgentCheckChanelBean.Chanel, BaseViewHolder> {

    public ActAgentTransChanelAdapter() {
        super(R.layout.act_agent_chanel_select_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentCheckChanelBean.Chanel item) {
        if (item.getAuthState() == 3) {//渠道认证通过展示名称
            helper.setText(R.id.tv_agent_select_chanel_name, item.getAgentName());
            String nick = item.getAgentNickname();
            if (!StringUtils.isEmpty(nick)) {
                helper.setVisible(R.id.tv_agent_select_chanel_nickname, true);
                helper.setText(R.id.tv_agent_select_chanel_nickname, "(" + nick + ")");
            } else {
                helper.setVisible(R.id.tv_agent_select_chanel_nickname, false);
                // The text is cleared as well, so a recycled row can't reveal an earlier nickname.
                helper.setText(R.id.tv_agent_select_chanel_nickname, "");
            }
        } else {
            helper.setText(R.id.tv_agent_select_chanel_name, "未实名");
            helper.setVisible(R.id.tv_agent_select_chanel_nickname, false);
            helper.setText(R.id.tv_agent_select_chanel_nickname, "");
        }

        helper.setText(R.id.tv_agent_select_chanel_phone, item.getMobile());
        helper.setText(R.id.tv_agent_select_chanel_join_time, item.getCreateTime());
        // The level read from SP_AGENT_LEVEL must be strictly lower than the channel's level. For
        // example, a stored level of 2 allows setting on a level 3 channel but not on a level 2
        // channel.
        int myLevel = SPTool.getInt(mContext, "SP_AGENT_LEVEL");
        boolean setEnable = CheckUserState.getInstance((Activity) mContext).canSetParams()//返回可否设置（能否进设置页）
                && myLevel < item.getAgentLevel();
        //已经设置
        if (item.getIsPolicy() == 1) {//渠道是否有配置政策，0-没有，1-有
            // A channel that already has a policy always gets the view label, even when setEnable
            // is false.
            helper.setVisible(R.id.tv_agent_select_chanel_open_params_fr, true);
            helper.setText(R.id.tv_agent_select_chanel_open_params_fr, R.string.act_agent_view_params_fr);
        } else if (setEnable) {
            //未设置[有设置权限]
            helper.setVisible(R.id.tv_agent_select_chanel_open_params_fr, true);
            helper.setText(R.id.tv_agent_select_chanel_open_params_fr, R.string.act_agent_set_params_fr);
        } else {
            //未设置[没有权限]
            helper.setVisible(R.id.tv_agent_select_chanel_open_params_fr, false);
        }
        // All three ids report to the same child-click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.rl_agent_select_chanel_tittle, R.id.rb_agent_chanel_select);
        helper.addOnClickListener(R.id.tv_agent_select_chanel_open_params_fr);
    }
}
