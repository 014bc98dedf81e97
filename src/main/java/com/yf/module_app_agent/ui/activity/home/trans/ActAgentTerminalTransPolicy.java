/*
 * Lists the transfer policies of the current customer and returns the tapped one to the caller as
 * a Parcelable extra named policy, with RESULT_OK. The presenter is attached in onCreate and
 * detached in onDestroy, and it reports back through setRequestReturn, which fills the adapter.
 * The list is requested again on every onResume, so it reloads each time the screen comes to the
 * front.
 */
package com.yf.module_app_agent.ui.activity.home.trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentTransPolicyAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;

import app.agent.presenter.AgentPolicyCheckPresenter;
import agent.contract.AgentPolicyCheckView;

import javax.inject.Inject;

public class ActAgentTerminalTransPolicy extends BaseActivity
        implements AgentPolicyCheckView, View.OnClickListener {

    @Inject
    public AgentPolicyCheckPresenter presenter;
    public RecyclerView recyclerView;
    public ActAgentTransPolicyAdapter adapter;

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_policy_list)).build();
    }

    @Override
    public void onIntent() {

    }

    @Override
    public void initView() {
        // The empty view is shown while the adapter holds no rows, including before the first
        // response arrives.
        adapter = new ActAgentTransPolicyAdapter();
        recyclerView = (RecyclerView) findViewById(R.id.rv_policy_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.yf.module_basetool.R.layout.layout_emptyview_not_date, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the row's radio button as visual feedback before the screen closes.
                RadioButton rButton = (RadioButton) view.findViewById(R.id.rb_agent_policy_item);
                rButton.setChecked(true);
                AgentCheckPolicyBean.PolicyItem policyItem =
                        (AgentCheckPolicyBean.PolicyItem)adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("policy",policyItem);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // A tap on a child view of a row returns the same result as a tap on the row itself.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgentCheckPolicyBean.PolicyItem policyItem =
                        (AgentCheckPolicyBean.PolicyItem)adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("policy",policyItem);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_policy_list);
        // presenter is injected and used right after super.onCreate, so injection must be done by
        // then; takeView lets it call back into setRequestReturn.
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The customer id, stored as an int, is turned into a string for the query.
        presenter.checkPolicy("2", ""+SPTool.getInt(this,"SP_CustomerId"));
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void setPresenter(Object presenter) {
    }

    /**
     * 结果返回
     */
    @Override
    public void setRequestReturn(Object result) {
        // Only an AgentCheckPolicyBean is expected here; any other result type fails this cast.
        AgentCheckPolicyBean checkPolicyBean = (AgentCheckPolicyBean)result;
        // setNewData replaces the rows rather than adding to them, so repeated queries from
        // onResume don't stack duplicates.
        adapter.setNewData(checkPolicyBean.getPolicyList());
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }
}
