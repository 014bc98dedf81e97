/*
 * Confirmation screen that lists the terminal serial numbers chosen earlier under the chosen
 * policy's name. onIntent reads the extras sn_selected, policy_name and KEY1. initView puts the
 * serial list into the adapter and initData shows the policy name. The reselect button starts
 * SelectPolicyActivity again with only KEY1. The set-param button forwards the whole incoming
 * intent to SetMerchantParamsRateActivity.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActConfirmSelectedAdapter;
import com.yf.module_basetool.base.AbstractActivity;

import app.agent.presenter.AgentEmptyPresenter;

import java.util.ArrayList;

public class ConfirmSelectedActivity extends AbstractActivity<AgentEmptyPresenter> implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView policeNameView;
    public View reselectButton;
    public View setParamButton;

    public ActConfirmSelectedAdapter adapter;
    public ArrayList<String> selectedSns;
    public String policyName;
    /**
     * Flag received as the KEY1 extra; it is passed back unchanged when the user reselects a
     * policy.
     */
    public boolean keyFlag;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_confirm_selected;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        policeNameView = findViewById(R.id.text_police_name);
        reselectButton = findViewById(R.id.btn_reselect);
        setParamButton = findViewById(R.id.btn_set_param);
        reselectButton.setOnClickListener(this);
        setParamButton.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // selectedSns comes from onIntent and is still null here if the intent had no extras.
        adapter = new ActConfirmSelectedAdapter(selectedSns);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        policeNameView.setText(policyName);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reselect) {
            gotoSelectPolicy();
        } else if (id == R.id.btn_set_param) {
            gotoSetMerchantParamsRate();
        }
    }

    public final void gotoSelectPolicy() {
        // A fresh intent carries only KEY1, so the serial list and policy name are not passed
        // back.
        final Intent intent = new Intent();
        intent.setClass(this, SelectPolicyActivity.class);
        intent.putExtra("KEY1", keyFlag);
        startActivity(intent);
    }

    public final void gotoSetMerchantParamsRate() {
        // Reusing getIntent forwards every original extra, including sn_selected, policy_name and
        // KEY1, to the parameter screen.
        final Intent intent = getIntent();
        intent.setClass(this, SetMerchantParamsRateActivity.class);
        startActivity(intent);
    }

    @Override
    public void onIntent() {
        final Bundle extras = getIntent().getExtras();
        // Without extras, all three fields keep their defaults: null, null and false.
        if (extras == null) {
            return;
        }
        selectedSns = extras.getStringArrayList("sn_selected");
        policyName = extras.getString("policy_name");
        keyFlag = extras.getBoolean("KEY1");
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_title_confirm_terminal)).build();
    }
}
