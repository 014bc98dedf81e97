/*
 * Lists the agent's channels with pull-to-refresh, load-more, a search box and per-row nickname
 * editing. Every list request goes through requestData, which asks the presenter for a page of 20
 * filtered by the current search text. setRequestReturn replaces the list when the response's getM
 * is 1 and appends rows otherwise. chanelData keeps the last response, and onLoadMore uses it to
 * decide whether another page exists. Nickname edits go through a NicknameDialog created on first
 * use and presenter.queryAgentChannel, then api274Success updates the matching row in place.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.NicknameDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentChanelManageAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentChanelManageBean;

import agent.contract.ChanelManagePresenter;
import agent.contract.ChanelManageView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.refresh.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class ActAgentChanelManage extends BaseActivity implements ChanelManageView, OnRefreshLoadMoreListener {

    @Inject
    public ChanelManagePresenter presenter;
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public TextView mineCountView;

    public SmartRefreshLayout refreshLayout;
    public ActAgentChanelManageAdapter adapter;

    /**
     * Holds the total from the last unfiltered first page, so the header keeps showing the full
     * channel count while a search is active.
     */
    public int chanelCount = 0;
    /**
     * Null until the first response arrives; while null, onLoadMore only stops the load indicator.
     */
    public AgentChanelManageBean chanelData;

    @Override
    public void onIntent() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_chanel_manage);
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
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_main_home_qudao)).build();
    }

    @Override
    public void initView() {
        searchEdit = findViewById(R.id.edt_search);
        mineCountView = findViewById(R.id.tv_chanel_manage_mine);
        recyclerView = findViewById(R.id.rv_chanel_manage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.sr_chanel_manage);
        adapter = new ActAgentChanelManageAdapter();
        adapter.setEmptyView(com.yf.module_basetool.R.layout.layout_emptyview_qudao, recyclerView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);


        // Agents at level 3 or above get nickname editing enabled in the adapter.
        int levelInt = SPTool.getInt(this, "SP_AGENT_LEVEL");
        adapter.nicknameEditable = levelInt >= 3;

        adapter.setOnItemClickListener((adapter, view, position) -> openChanelDetail(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChanelChildClick(adapter, view, position));

        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnKeyListener((v, keyCode, event) -> onSearchKey(v, keyCode, event));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box reloads page 1 unfiltered, which also refreshes
                // chanelCount in setRequestReturn.
                if (s.toString().isEmpty()) {
                    AppUtil.cancelSystemKeyBoard(getActivity(), searchEdit);
                    requestData(1);
                }
            }
        });
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Both the down and up events of Enter are consumed, but only the down event searches,
            // so one press sends one request.
            if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
            AppUtil.cancelSystemKeyBoard(getActivity(), searchEdit);
            requestData(1);
            return true;
        }
        return false;
    }

    private void openChanelDetail(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's mobile, agent id and name are passed to the detail screen.
        AgentChanelManageBean.Chanel chanel = (AgentChanelManageBean.Chanel) adapter.getData().get(position);
        Intent detailIntent = new Intent(this, ActAgentChanelDetail.class);
        detailIntent.putExtra("KEY_MOBILE", chanel.getMobile());
        detailIntent.putExtra("KEY_AGENT_ID", chanel.getAgentId());
        detailIntent.putExtra("KEY_NAME", chanel.getAgentName());
        startActivity(detailIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail screen, reloads page 1 through
        // onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        requestData(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (chanelData != null) {
            // Example: with getM 2 and getTP 5, page 3 is requested; with getM 5 and getTP 5,
            // load-more is closed with no more data.
            if (chanelData.getPARAM().getM() < chanelData.getPARAM().getTP()) {
                requestData(chanelData.getPARAM().getM() + 1);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void requestData(int currentPage) {
        // The customer id from SP_CustomerId preferences is sent twice, along with a fixed "2",
        // the page number and the search text.
        presenter.queryChannelManageList("2", SPTool.getInt(this, "SP_CustomerId") + "",
                currentPage + "", "20",
                SPTool.getInt(this, "SP_CustomerId") + "",
                searchEdit.getText().toString());
    }

    @Override
    public void setRequestReturn(Object requestReturnParam) {
        // Results of other types skip the list update, but both indicators are still stopped
        // below.
        if (requestReturnParam instanceof AgentChanelManageBean) {
            chanelData = (AgentChanelManageBean) requestReturnParam;
            //m==1 请求下来的是第一页数据  m!=1  请求下来的除了第一页的所有数据
            if (chanelData.getPARAM().getM() == 1) {
                //没有搜索内容要存储第一次请求的总条数
                if (searchEdit.getText().toString().isEmpty()) {
                    // When a search is active the count is not updated, so the label still shows
                    // the unfiltered total.
                    chanelCount = chanelData.getPARAM().getT();
                }
                mineCountView.setText("渠道数(个)：" + chanelCount);
                adapter.setNewData(chanelData.getROWS());
            } else {
                adapter.addData(chanelData.getROWS());
            }
        }
        // Both indicators are finished because this one callback serves refresh and load-more
        // alike.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /** 响应子View的点击*/
    private void onChanelChildClick(BaseQuickAdapter adapter, View view, int position) {
        AgentChanelManageBean.Chanel item = this.adapter.getItem(position);
        // Only the nickname icon is handled; other child clicks are ignored.
        if (view.getId() == R.id.ivSetNickname) {
            // The dialog and its callback are created once and reused. The callback sends whatever
            // agent id and nickname the dialog reports, not the tapped row's.
            if (nicknameDialog ==null){
                nicknameDialog =new NicknameDialog(this);
                nicknameDialog.setCallback(new NicknameDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(Dialog dialog, int requestNo, String agentId, String nickname) {
                        presenter.queryAgentChannel(""+SPTool.getInt(ActAgentChanelManage.this,"SP_CustomerId")
                                ,agentId
                                ,nickname);
                    }
                });
            }
            // The agent id is passed as a string, matching the string comparison in api274Success.
            nicknameDialog.show(""+item.getAgentId(),item.getAgentNickname());
            nicknameDialog.show();
        }
    }


    /**当设置完昵称要刷新数据源*/
    @Override
    public void api274Success(String agentId, String nickname) {
        List<AgentChanelManageBean.Chanel> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            AgentChanelManageBean.Chanel chanel = data.get(i);
            // Ids are compared as strings because agentId arrives as a String. Only the first
            // match is updated, and no match leaves the list unchanged.
            if ((""+chanel.getAgentId()).equals(agentId)) {
                chanel.setAgentNickname(nickname);
                adapter.notifyItemChanged(i);
                break;
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    /**
     * Stays null until the first tap on a nickname icon.
     */
    public NicknameDialog nicknameDialog;


    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
