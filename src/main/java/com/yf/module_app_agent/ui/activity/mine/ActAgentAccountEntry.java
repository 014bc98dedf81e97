/*
 * Shows the account ledger as a paged list with swipe-to-refresh and load-more. onCreate attaches
 * the activity to the injected presenter, then initView builds the list and starts the first
 * request. A refresh resets pageIndex to 1 and calls requestAccountEntries; load-more calls
 * loadMoreAccountEntries with the current pageIndex. The presenter answers through
 * setRequestReturn (replace the list) or setLoadingMoreRequest (append), and both go through
 * updateList. onDestroy detaches the presenter.
 */
package com.yf.module_app_agent.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentAccountEntryAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;
import com.yf.module_bean.agent.mine.AgentAccountEntrySectionBean;

import minecontract.AgentAccountEntryPresenter;
import minecontract.AgentAccountEntryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 这个类的作用：账户流水列表
 */
public class ActAgentAccountEntry extends BaseActivity implements AgentAccountEntryView,View.OnClickListener {
    @Inject
    public AgentAccountEntryPresenter     presenter;
    public ActAgentAccountEntryAdapter    adapter;
    public RecyclerView                   recyclerView;
    public SwipeRefreshLayout             refreshLayout;
    /**
     * Next page to request: initData sets it to 1 and each updateList call adds 1, so load-more
     * asks for the page after the last one received.
     */
    public int                            pageIndex = 1;

    /**
     * The anonymous listeners call these static helpers, which forward to the instance methods on
     * the given activity.
     */
    public static void triggerLoadMore(ActAgentAccountEntry activity){
        activity.loadMoreData();
    }
    public static void triggerRefresh(ActAgentAccountEntry activity){
        activity.refreshData();
    }

    /**
     * Pairs each entry with a header bean labelled by its index plus "月份", so two entries give
     * four beans: "0月份", entry 0, "1月份", entry 1.
     */
    public List<AgentAccountEntrySectionBean> composeData(List<AgentAccountEntryBean.DetailListBean> list){
        List<AgentAccountEntrySectionBean> dataList = new ArrayList<>();
        for(int i = 0 ;i < list.size() ; i++){
            String date;
            date = i + "月份";
            dataList.add(new AgentAccountEntrySectionBean(true,date));
            dataList.add(new AgentAccountEntrySectionBean(list.get(i)));
        }
        return dataList;
    }

    public final void initAdapter(){
        adapter = new ActAgentAccountEntryAdapter();
        // The empty view is attached to the RecyclerView's parent, so it needs the RecyclerView to
        // already be in the layout.
        adapter.setEmptyView(R.layout.layout_emptyview_not_date,(ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                triggerLoadMore(ActAgentAccountEntry.this);
            }
        });//加载更多
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_account_entry);
        // The view must be attached before initView, because initView goes on to send the first
        // request through the presenter.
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
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * Re-enables load-more and stops the spinner before looking at the result. Any head code other
     * than "000" marks the load-more as failed, and the body is cast to AgentAccountEntryBean.
     */
    @Override
    public void setLoadingMoreRequest(Object o) {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        BaseHttpResultBean bean = (BaseHttpResultBean) o;
        if("000".equals(bean.getHEAD().getCODE())){
            updateList(false,((AgentAccountEntryBean) bean.getBODY()).getDetailList());
        }else{
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setRequestFail(Throwable throwable) {
        // A failed request of either kind ends the load-more state and the refresh spinner, so the
        // list can be pulled or scrolled again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void setRequestReturn(Object o) {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        BaseHttpResultBean bean = (BaseHttpResultBean) o;
        if("000".equals(bean.getHEAD().getCODE())){
            updateList(true,((AgentAccountEntryBean) bean.getBODY()).getDetailList());
        }else{
            adapter.loadMoreFail();
        }
    }
    @Override
    public void initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.frag_agent_user_money_in_flow))
                .build();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycle_agent_account_entry);
        refreshLayout = findViewById(R.id.swipeLayout_agent_account_entry);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        initAdapter();
        initRefresh();
        // setRefreshing(true) shows the spinner but does not fire the refresh listener, so
        // refreshData is called directly afterwards.
        refreshLayout.setRefreshing(true);
        refreshData();
    }

    public final void initRefresh(){
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                triggerRefresh(ActAgentAccountEntry.this);
            }
        });
    }

    @Override
    public void onIntent() {

    }

    @Override
    public void onClick(View view) {

    }

    public final void initData(){
        pageIndex = 1;
        // The arguments are the fixed "2", the customer id stored under SP_CustomerId (0 if none),
        // the page, and a page size of "20" that matches the 20 checked in updateList.
        presenter.requestAccountEntries("2",""+ SPTool.getInt(this,"SP_CustomerId",0),
                        ""+pageIndex,"20");
    }

    public final void loadMoreData(){
        // Leaves pageIndex alone and uses the value updateList already advanced.
        presenter.loadMoreAccountEntries("2",""+SPTool.getInt(this,"SP_CustomerId",0),
                ""+pageIndex,"20");
    }

    public final void refreshData() {
        // Load-more is turned off while page 1 loads, so a scroll cannot send a second request
        // that would append to the list being replaced. It is turned back on when either callback
        // runs.
        adapter.setEnableLoadMore(false);
        initData();
    }

    /**
     * Increments pageIndex even for an empty page. A full page of 20 calls loadMoreComplete so
     * scrolling can fetch more. A shorter page, for example 7, calls loadMoreEnd, passing isAll so
     * that a short first page hides the end footer.
     */
    public final void updateList(boolean isAll,List list){
        pageIndex++;
        int size = list == null ? 0 : list.size();
        if(isAll){
            adapter.setNewData(list);
        }else {
            if(size > 0){
                adapter.addData(list);
            }
        }
        //当前页数量小于每页数量,说明已是最后一页
        if(size< 20){
            adapter.loadMoreEnd(isAll);
        }else {
            adapter.loadMoreComplete();
        }
    }

}
