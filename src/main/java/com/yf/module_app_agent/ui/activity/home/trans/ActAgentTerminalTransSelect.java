/*
 * Shows the SNs of one policy as a checklist, lets the user tick rows one by one or all at once,
 * and sends the ticked SNs as a comma-joined string to the next screen. Policy and channel arrive
 * as extras in onCreate, and the SN list is queried right away. setRequestReturn turns each
 * returned SN into an unchecked row. After every change, updateConfirmButton recounts the ticks,
 * and that count is sent on as quality. The type extra picks both the title and the target: 1
 * leads to the transfer payment screen, and any other value to the callback detail screen.
 */
package com.yf.module_app_agent.ui.activity.home.trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentTransSelectAdapter;
import com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentPosSelectListBean;
import com.yf.module_bean.agent.home.AgentSelectTerminalBean;

import agent.contract.TerminalTransSelectView;
import agent.contract.TerminalTransSelectPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActAgentTerminalTransSelect extends BaseActivity
        implements TerminalTransSelectView,View.OnClickListener{

    @Inject
    public TerminalTransSelectPresenter presenter;
    public ActAgentTransSelectAdapter adapter;
    public Button confirmButton;
    public RecyclerView recyclerView;
    public TextView selectAllView;
    // SN选择列表
    public List<AgentSelectTerminalBean> terminalList;
    public AgentPosSelectListBean posSelectList;
    // 当前选中的SN数量
    public int checkedCount;
    public int type;
    public String title;
    public int policyId;
    public String policyName;
    public int chanelId;
    public String chanelName;
    public int isFactoring;

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(title).build();
    }

    @Override
    public void onIntent() {
        Intent intent = getIntent();
        // If the type extra is absent, type keeps its default 0 and the callback title is used;
        // initBar reads title, so this must run before it.
        if(intent.hasExtra("type")){
            type = intent.getIntExtra("type",1);
        }
        if (type == 1){
            title = getString(R.string.act_agent_xuanzehuabo);
        }else{
            title = getString(R.string.act_agent_callback);
        }

    }

    @Override
    public void initView() {
        adapter = new ActAgentTransSelectAdapter();
        recyclerView = findViewById(R.id.rv_agent_select_trans_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        confirmButton = findViewById(R.id.btn_agent_select_trans_sub);
        confirmButton.setOnClickListener(this);
        selectAllView = findViewById(R.id.tv_agent_select_trans_all);
        selectAllView.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row; either way the select-all label goes back to 全选, so a
                // later tap on the label ticks every row.
                if (terminalList.get(position).isChecked() == true) {
                    terminalList.get(position).setChecked(false);
                    selectAllView.setText("全选");
                } else {
                    terminalList.get(position).setChecked(true);
                    selectAllView.setText("全选");
                }
                // Only the changed row is rebound, then the count and the button are refreshed.
                adapter.notifyItemChanged(position);
                updateConfirmButton();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_trans_select);
        presenter.takeView(this);
        policyName = getIntent().getStringExtra("policyName");
        policyId = getIntent().getIntExtra("policyId",-1);
        chanelId = getIntent().getIntExtra("chanelId",-1);
        chanelName = getIntent().getStringExtra("chanelName");
        isFactoring = getIntent().getIntExtra("isFactoring",-1);
        initBar();
        initView();
        // The query uses the policyId read above, which is -1 if the extra was missing.
        presenter.queryPosSelectList("2", ""+SPTool.getInt(this,"SP_CustomerId"), ""+policyId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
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

        if (result instanceof AgentPosSelectListBean) {
            //查询当前用户机具列表
            posSelectList = (AgentPosSelectListBean) result;
            // A fresh list is built on each response, so earlier ticks are dropped and every row
            // starts unchecked.
            terminalList = new ArrayList<>();
            for (String terminalSN : posSelectList.getPosList()) {
                terminalList.add(new AgentSelectTerminalBean(terminalSN,false));
            }
            adapter.setNewData(terminalList);
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    public final void updateConfirmButton() {
        checkedCount = 0;
        // Example: with 3 of 5 rows ticked, checkedCount is 3, the button is enabled and shows 3
        // in its text; with 0 ticked, it is disabled.
        for (int i = 0; i < terminalList.size(); i++) {
            if (terminalList.get(i).isChecked()) {
                checkedCount++;
            }
        }
        if (checkedCount == 0) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
        confirmButton.setText(getString(R.string.frag_agent_confirm_count, checkedCount));
    }

    /**
     * Joins the ticked SNs in list order: for ticked A and C it builds A,C, and then cuts at the
     * last comma to return A,C. At least one row must be ticked, since with none there is no comma
     * to cut at.
     */
    public final String getCheckedSns() {

        StringBuilder sb = new StringBuilder();
        for (AgentSelectTerminalBean terminalBean: adapter.getData()) {
            if (terminalBean.isChecked()) {
                sb.append(terminalBean.getSn()+",");
            }
        }
        return sb.substring(0,sb.lastIndexOf(","));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_agent_select_trans_sub){
            Intent intent = new Intent();
            // downType 2 and the ticked SNs go to both targets; quality is checkedCount from the
            // last recount.
            intent.setClass(this,type == 1?ActAgentTerminalTransPayBack.class:CallBackDetailActivity.class);
            intent.putExtra("chanelId",chanelId);
            intent.putExtra("chanelName",chanelName);
            intent.putExtra("policyId",policyId);
            intent.putExtra("policyName",policyName);
            intent.putExtra("quality",checkedCount);
            intent.putExtra("sns",getCheckedSns());
            intent.putExtra("downType",2);
            intent.putExtra("isFactoring",isFactoring);
            startActivity(intent);
        }else if(v.getId() == R.id.tv_agent_select_trans_all && terminalList != null){
            // The label text decides the mode: 全选 ticks every row and switches the label to 取消全选,
            // and any other text unticks every row.
            if("全选".equals(selectAllView.getText().toString())) {
                for (int i = 0; i < terminalList.size(); i++) {
                    terminalList.get(i).setChecked(true);
                }
                selectAllView.setText("取消全选");
            }else {
                for (int i = 0; i < terminalList.size(); i++) {
                    terminalList.get(i).setChecked(false);
                }
                selectAllView.setText("全选");
            }
            // All rows changed, so the whole list is rebound before the count is refreshed.
            adapter.notifyDataSetChanged();
            updateConfirmButton();
        }

    }
}
