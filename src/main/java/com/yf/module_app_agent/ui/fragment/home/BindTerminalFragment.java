/*
 * Lists merchants returned by bindTerminals in pages of 20, with pull-to-refresh and load-more
 * from a SmartRefreshLayout. initView finds the views and registers this fragment as both
 * listeners. initData, which uses the recyclerView that initView set, builds the adapter. The
 * first time the fragment is visible, autoRefresh triggers onRefresh, which asks the presenter for
 * page 1. onBindTerminalsReturn stores the response in merchantBean, which onLoadMore later reads
 * to choose the next page, and then replaces or extends the list.
 */
package com.yf.module_app_agent.ui.fragment.home;

import app.agent.mvp.MerchantBindView;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.FragMerchantBindAdapter;
import com.yf.module_app_agent.ui.activity.home.MerchantDetailActivity;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.agent.presenter.AgentTerminalBindPresenter;

import app.refresh.OnLoadMoreListener;
import app.refresh.OnRefreshListener;

public class BindTerminalFragment extends AbstractFragment<AgentTerminalBindPresenter> implements MerchantBindView,
                                                                  OnRefreshListener, OnLoadMoreListener,
                                                                  BaseQuickAdapter.OnItemClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FragMerchantBindAdapter adapter;
    /**
     * Last response received. It stays null until the first success, and onLoadMore checks that
     * before paging.
     */
    public MerchantBean merchantBean;
    public TextView merchantCountView;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_bind_terminal;
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FragMerchantBindAdapter();
        // A blank transparent footer goes after the items. It is inflated without attaching so the
        // adapter owns it.
        adapter.addFooterView(getLayoutInflater().inflate(R.layout.layout_blank_transparent_footer,
                (ViewGroup) recyclerView.getParent(), false));
        adapter.setEmptyView(R.layout.layout_emptyview_not_date,recyclerView);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.layout_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        merchantCountView = rootView.findViewById(R.id.tv_merchant_count);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onFragmentFirstVisible(boolean isViewCreate) {
        // autoRefresh shows the header and calls onRefresh, so the first load goes through the
        // same path as a manual pull.
        if (isViewCreate) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MerchantDetailActivity.class);
        // Uses this.adapter because the parameter has the same name. The customer id is sent as a
        // string under key_customer_id.
        intent.putExtra("key_customer_id", String.valueOf(this.adapter.getItem(position).getCustomerId()));
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests getM()+1 only while getM() is below getTP(). Otherwise it stops with the
        // no-more-data footer. Before any response, it just ends the load-more animation.
        if (merchantBean != null) {
            if (merchantBean.getParam().getM() < merchantBean.getParam().getTP()) {
                mPresenter.bindTerminals(merchantBean.getParam().getM() + 1, 20);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again at page 1 with 20 items. The reply replaces the list
        // because getM() is 1.
        mPresenter.bindTerminals(1, 20);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Both indicators are finished, because the failed request could have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public AbstractFragment getFragment() {
        return this;
    }

    @Override
    public void onBindTerminalsReturn(MerchantBean bean) {
        this.merchantBean = bean;
        // The count text formats getT() into the act_agent_merchant_count string.
        merchantCountView.setText(getString(R.string.act_agent_merchant_count, bean.getParam().getT()));
        // The page is judged by the response's own getM(), not by which listener asked, so a reply
        // for page 1 always resets the list.
        if (bean.getParam().getM() == 1) {//第一页
            adapter.setNewData(bean.getCustomerList());
        } else {
            adapter.addData(bean.getCustomerList());
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onUnbindTerminalsReturn(MerchantUnbindTerminalBean unbindBean) {
    }
}
