/*
 * Shows a paged list of orders for one payment type in a SmartRefreshLayout, fetches the pages
 * through the injected AgentTerminalContract presenter, and opens a detail screen when a row is
 * tapped. onCreate reads the payment type from the fragment arguments, and initView hands it to
 * the adapter. On first visibility the fragment binds itself to the presenter. Each resume and
 * each pull-to-refresh loads page 1. Every reply arrives in setRequestReturn, which keeps it in
 * orderBean; the page number the reply reports decides whether rows replace the list or are
 * appended, and onLoadMore compares it with the page total to pick the next page.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentReceiptAdapter;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiveOrderDetail;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

import agent.contract.AgentTerminalContract;
import agent.contract.AgentTerminalView;

import log.AppLog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

import app.refresh.OnRefreshLoadMoreListener;

public class FragAgentReceiptOrderList extends BaseLazyLoadFragment implements AgentTerminalView, OnRefreshLoadMoreListener {

    @Inject
    public AgentTerminalContract presenter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public ActAgentReceiptAdapter adapter;
    /**
     * Holds the latest reply. It stays null until the first response, and onLoadMore reads its
     * page counters to choose what to request next.
     */
    public AgentTerminalHKZYBean orderBean;
    /**
     * The default of 2 applies only when the fragment has no arguments. Otherwise onCreate
     * overwrites it with the "paymenttype" argument, which Bundle.getInt returns as 0 if the key
     * is absent.
     */
    public int paymentType = 2;

    /**
     * Factory that stores the payment type under "paymenttype", the same key onCreate reads back.
     */
    public static FragAgentReceiptOrderList newInstance(int arg) {
        Bundle args = new Bundle();
        args.putInt("paymenttype", arg);
        FragAgentReceiptOrderList fragment = new FragAgentReceiptOrderList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_order_terminal_list;
    }


    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_terminal_orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.sr_terminal_orders);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter receives the paymentType value current at this call and is not given later
        // changes.
        adapter = new ActAgentReceiptAdapter(paymentType);
        adapter.setEmptyView(com.yf.module_basetool.R.layout.layout_emptyview_not_date, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ActAgentReceiveOrderDetail.class);
                // The detail screen receives the payment type as "orderType" and the tapped row
                // under "loan". The cast requires the adapter's rows to implement Parcelable.
                intent.putExtra("orderType", getPaymentType(FragAgentReceiptOrderList.this));
                intent.putExtra("loan", (Parcelable) adapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initBar() {

    }

    @Override
    public void onFragmentFirstVisible(boolean inAnimating) {
        // Attaches this fragment to the presenter as its view; the presenter's results come back
        // through setRequestReturn.
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean inAnimating) {
        // Every resume reloads from page 1, so coming back from the detail screen replaces the
        // list instead of extending it.
        loadPage(1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.print("来了 mine requestCod = " + requestCode + "  -  resultCode = " + resultCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            paymentType = bundle.getInt("paymenttype");
        }
    }

    /**
     * Requests one page. The arguments are the fixed "2", the customer id saved under
     * "SP_CustomerId", the payment type, the fixed "20" and the page number, all passed as
     * strings.
     */
    public void loadPage(int pageIndex){
        presenter.loadTerminalInfo(
                "2",
                SPTool.getInt(getActivity(), "SP_CustomerId") + "",
                paymentType + "",
                "20",
                pageIndex + ""
        );
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before any reply arrives there are no page counters, so the load-more spinner is simply
        // stopped.
        if (orderBean != null) {
            // Paging continues while getM() is below getTP(), asking for getM()+1. For example,
            // with getM()=2 and getTP()=3 page 3 is requested; with getM()=3 the footer switches
            // to its no-more-data state.
            if (orderBean.getPARAM().getM() < orderBean.getPARAM().getTP()) {
                loadPage(orderBean.getPARAM().getM() + 1);
            } else {
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(1);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setRequestReturn(Object httpBean) {
        // Only an AgentTerminalHKZYBean updates orderBean and the list; any other object just
        // stops the indicators below.
        if (httpBean instanceof AgentTerminalHKZYBean) {
            orderBean = (AgentTerminalHKZYBean) httpBean;
            // A reply that reports page 1 replaces the adapter data; any later page is appended.
            if (orderBean.getPARAM().getM() == 1) {//第一页
                adapter.setNewData(orderBean.getLoanList());
            } else {
                adapter.addData(orderBean.getLoanList());
            }
        }
        // Both indicators are stopped on every reply, because this method does not know whether a
        // refresh or a load-more started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Nullable
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    /**
     * Static accessor the item click listener uses to read this fragment's paymentType.
     */
    public static int getPaymentType(FragAgentReceiptOrderList fragAgentReceiptOrderList) {
        return fragAgentReceiptOrderList.paymentType;
    }
}
