/*
 * Walks the user through setting up an SN transfer. First a policy is picked on a result screen,
 * then a channel for that policy, and only then can the range or select transfer screen be opened.
 * The chosen policy and channel id are kept in fields between steps and checked on each button
 * tap, with -1 in chanelId meaning no channel yet. Picking a new policy clears the channel, which
 * keeps the order of policy first and channel second.
 */
package com.yf.module_app_agent.ui.activity.home.trans;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseAbstractActivity;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;

/**
 * <pre>
 * description：SN划拨
 * </pre>
 */
public class ActAgentTerminalTrans extends BaseAbstractActivity implements View.OnClickListener {

    /**
     * Shows the chosen policy's name; its text is also sent on as policyName to the range screen.
     */
    public TextView tvTerminalType;
    //渠道号名称
    public TextView tvChanelName;
    //选择的政策
    public AgentCheckPolicyBean.PolicyItem policyItem;
    //选择的划拨渠道
    public int chanelId = -1;
    //区间划拨按钮
    public Button spaceButton;
    //选择划拨按钮
    public Button selectButton;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_terminal_trans;
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_terminals_trans)).build();
    }

    @Override
    public void initView() {
        tvTerminalType = findViewById(R.id.tv_act_agent_trans_terminal_type);
        tvChanelName = findViewById(R.id.tv_act_agent_trans_chanel_name);
        findViewById(R.id.act_agent_trans_terminal_type).setOnClickListener(this);
        findViewById(R.id.act_agent_trans_chanel).setOnClickListener(this);
        spaceButton = findViewById(R.id.btn_agent_trans_space);
        spaceButton.setOnClickListener(this);
        selectButton = findViewById(R.id.btn_agent_trans_select);
        selectButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing; data is read only once the result is OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 1000 is the policy picker and 2000 the channel picker, matching the request codes passed
        // in onClick.
        if (requestCode == 1000) {
            this.policyItem = data.getParcelableExtra("policy");
            if (policyItem != null) {
                tvTerminalType.setText(policyItem.getName());
                // The old channel was chosen for the previous policy, so it is dropped and must be
                // picked again.
                chanelId = -1;
                tvChanelName.setText("");
            }
        } else if (requestCode == 2000) {
            this.chanelId = data.getIntExtra("chanelId", -1);
            this.tvChanelName.setText(data.getStringExtra("chanelName"));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.act_agent_trans_terminal_type) {//选择政策
            intent.setClass(this, ActAgentTerminalTransPolicy.class);
            startActivityForResult(intent, 1000);
        } else if (v.getId() == R.id.act_agent_trans_chanel) {//选择渠道
            // The channel screen needs the policy id and its isBystages flag, so a policy must
            // come first.
            if (policyItem == null) {
                ToastTool.showToastShort("请先选择政策！");
                return;
            }
            intent.setClass(this, ActAgentTerminalTransChanel.class);
            intent.putExtra("isBystages", policyItem.getIsBystages());
            intent.putExtra("policyId", policyItem.getPolicyId());
            startActivityForResult(intent, 2000);
        } else if (v.getId() == R.id.btn_agent_trans_space) {//区间划拨
            // chanelId is set only by the channel picker, which opens only after a policy is
            // chosen, so passing this check means policyItem is also set.
            if (chanelId == -1) {
                ToastTool.showToastShort("请选择划拨渠道！");
                return;
            }
            intent.setClass(this, ActAgentTerminalTransSpace.class);
            intent.putExtra("chanelId", chanelId);
            intent.putExtra("chanelName", tvChanelName.getText().toString());
            intent.putExtra("policyId", policyItem.getPolicyId());
            intent.putExtra("policyName", tvTerminalType.getText().toString());
            intent.putExtra("total", policyItem.getTotal());
            intent.putExtra("startSn", policyItem.getStartSn());
            intent.putExtra("endSn", policyItem.getEndSn());
            intent.putExtra("type", 1);
            intent.putExtra("isFactoring",policyItem.getIsFactoring());
            startActivity(intent);
        } else if (v.getId() == R.id.btn_agent_trans_select) {//选择划拨
            if (chanelId == -1) {
                ToastTool.showToastShort("请选择划拨渠道！");
                return;
            }
            // Select transfer lists each SN, so it is allowed only for totals up to 50; a total of
            // 51, for example, gets the toast asking for range transfer instead.
            if (policyItem.getTotal() < 51) {
                intent.setClass(this, ActAgentTerminalTransSelect.class);
                intent.putExtra("policyId", policyItem.getPolicyId());
                intent.putExtra("policyName", policyItem.getName());
                intent.putExtra("chanelId", chanelId);
                intent.putExtra("chanelName", tvChanelName.getText().toString());
                intent.putExtra("type", 1);
                intent.putExtra("isFactoring",policyItem.getIsFactoring());
                startActivity(intent);
            } else {
                ToastTool.showToastShort("机具总数超过50，请选择区间划拨！");
            }
        }
    }
}
