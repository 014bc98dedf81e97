/*
 * Sets or modifies an agent's four deduction rates: profit-share discount, activation cashback,
 * VIP cashback and activity cashback. The "type" extra, where 1 means set and any other value
 * means modify, picks the title and decides whether previous rates are fetched into the field
 * hints. It also picks which presenter call the submit button makes. The presenter is attached in
 * onCreate and detached in onDestroy. Either success callback hands the typed texts back to the
 * caller with RESULT_OK and closes the screen.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.AgentDeductingBean;

import agent.contract.DeductionRatioPresenter;
import agent.contract.DeductionRatioView;

import javax.inject.Inject;

/**
 * @desc : 渠道抵扣比例设置
 */
public class ActAgentChanelDeductionRatio extends BaseActivity implements DeductionRatioView, View.OnClickListener {

    @Inject
    public DeductionRatioPresenter presenter;

    /**
     * The fields pair with the intent keys "fr", "jh", "vip" and "hd", in that order, both on
     * entry and on the result intent.
     */
    public EditText tv_agent_rate_fr, tv_agent_rate_jh, tv_agent_rate_vip, tv_agent_rate_hd;
    public TextView tip;


    /**
     * A value of 1 means set and anything else means modify; it defaults to 1 when the extra is
     * absent.
     */
    public int type;

    @Override
    public void onIntent() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_set_deduction_ratio);
        // takeView must come before initView, because initView calls presenter.loadDeductLog in
        // modify mode.
        presenter.takeView(this);
        initBar();
        initView();
    }


    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void initBar() {
        // initBar reads type here for the title, and initView reads it again; onCreate calls
        // initBar first.
        type = getIntent().getIntExtra("type", 1);
        mBarBuilder.setBack(true).setTitle(type == 1 ? getString(R.string.act_agent_set_params) : getString(R.string.act_agent_modify_params)).build();
    }

    @Override
    public void initView() {
        tv_agent_rate_fr = (EditText) findViewById(R.id.tv_agent_rate_fr);
        tv_agent_rate_jh = (EditText) findViewById(R.id.tv_agent_rate_jh);
        tv_agent_rate_vip = (EditText) findViewById(R.id.tv_agent_rate_vip);
        tv_agent_rate_hd = (EditText) findViewById(R.id.tv_agent_rate_hd);
        tip = findViewById(R.id.tip);

        Intent intent = getIntent();
        // Incoming rates are formatted by DataTool.rateX100NoPoint. onClick divides the typed
        // value by 100 before sending, so the fields hold the scaled-up form.
        tv_agent_rate_fr.setText(DataTool.rateX100NoPoint(intent.getStringExtra("fr")));
        tv_agent_rate_jh.setText(DataTool.rateX100NoPoint(intent.getStringExtra("jh")));
        tv_agent_rate_vip.setText(DataTool.rateX100NoPoint(intent.getStringExtra("vip")));
        tv_agent_rate_hd.setText(DataTool.rateX100NoPoint(intent.getStringExtra("hd")));

        findViewById(R.id.btn_agent_deduction_sub).setOnClickListener(this);

        //设置类型  1 设置 2 修改
        type = getIntent().getIntExtra("type", 1);
        if (type != 1) {
            // The agent id falls back to 0 when the "agentId" extra is missing; the second
            // argument is a fixed 2.
            presenter.loadDeductLog(getIntent().getIntExtra("agentId", 0), 2);
            tip.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the presenter with a request result; the argument is ignored, and the screen
     * closes with the typed values.
     */
    @Override
    public void setRequestReturn(Object requestReturnParam) {
        ToastTool.showToastShort(" 抵扣比例设置成功！");
        finishWithResult();
    }

    /**
     * 设置数据源
     */
    @Override
    public void onDataReturn(AgentDeductingBean.AgentDeducting requestReturnParam) {
        // A null result leaves the hints empty.
        if (requestReturnParam ==null){
            return;
        }
        // The fetched rates go into hints, not text, so they only show in a field whose pre-filled
        // text is empty or has been cleared.
        tv_agent_rate_fr.setHint(DataTool.rateX100NoPoint(requestReturnParam.getTxnRate()));
        tv_agent_rate_jh.setHint(DataTool.rateX100NoPoint(requestReturnParam.getActivationRate()));
        tv_agent_rate_vip.setHint(DataTool.rateX100NoPoint(requestReturnParam.getVipRate()));
        tv_agent_rate_hd.setHint(DataTool.rateX100NoPoint(requestReturnParam.getActivityRate()));
    }

    @Override
    public void onClick(View v) {
        String fr_str = tv_agent_rate_fr.getText().toString();
        String jh_str = tv_agent_rate_jh.getText().toString();
        String vip_str = tv_agent_rate_vip.getText().toString();
        String hd_str = tv_agent_rate_hd.getText().toString();

        // Only emptiness is checked here; any non-empty text goes on to DataTool.stringToFloat.
        if (fr_str.isEmpty()) {
            ToastTool.showToastShort("分润折扣不能为空");
            return;
        }
        if (jh_str.isEmpty()) {
            ToastTool.showToastShort("激活返现不能为空");
            return;
        }
        if (vip_str.isEmpty()) {
            ToastTool.showToastShort("VIP 返现不能为空");
            return;
        }
        if (hd_str.isEmpty()) {
            ToastTool.showToastShort("活动返现不能为空");
            return;
        }

        if (type == 1) {
            // Set mode sends a fixed "2" twice, the customer id from SP_CustomerId preferences,
            // and the agent id. For example, typing "0.5" sends 0.5f / 100 = "0.005".
            presenter.saveRates(
                    "2",
                    SPTool.getInt(ActAgentChanelDeductionRatio.this, "SP_CustomerId") + "",
                    (DataTool.stringToFloat(fr_str) / 100) + "",
                    (DataTool.stringToFloat(jh_str) / 100) + "",
                    (DataTool.stringToFloat(vip_str) / 100) + "",
                    (DataTool.stringToFloat(hd_str) / 100) + "",
                    getIntent().getIntExtra("agentId", 0) + "",
                    "2"
            );
        } else {
            // Modify mode sends only the agent id and the four divided rates.
            presenter.submitDeduct(getIntent().getIntExtra("agentId", 0) + "",
                    (DataTool.stringToFloat(fr_str) / 100) + "",
                    (DataTool.stringToFloat(jh_str) / 100) + "",
                    (DataTool.stringToFloat(vip_str) / 100) + "",
                    (DataTool.stringToFloat(hd_str) / 100) + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    /**
     * The result carries the raw typed texts, not the values divided by 100 that were sent.
     */
    public final void finishWithResult(){
        Intent intent = new Intent();
        intent.putExtra("fr", "" + tv_agent_rate_fr.getText().toString());
        intent.putExtra("jh", "" + tv_agent_rate_jh.getText().toString());
        intent.putExtra("vip", "" + tv_agent_rate_vip.getText().toString());
        intent.putExtra("hd", "" + tv_agent_rate_hd.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Does the same as setRequestReturn but with a different toast.
     */
    @Override
    public void onSuccess() {
        ToastTool.showToastShort("修改成功");
        finishWithResult();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
