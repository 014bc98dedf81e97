/*
 * Lazily loaded list for one of two income kinds, chosen by incomeType from the fragment
 * arguments. withType sets them, and type 1 uses the detail adapter and requests while any other
 * value uses the cash-back ones. initView builds the list, but data is only requested when the
 * fragment first becomes visible. Responses arrive through setRequestReturn (replace) or
 * setLoadingMoreRequest (append), which dispatch on the bean type. Each response publishes the
 * summed profit on RxBus2 and keeps it in incomeText, which is published again on resume. Paging
 * uses pageIndex with pages of 20, as in updateList.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentIcomeDetailAdapter;
import com.yf.module_app_agent.adapter.ActAgentIcomeDetailCashBackAdapter;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;

import agent.contract.IncomeDetailPresenter;
import agent.contract.IncomeDetailView;

import java.util.List;

import javax.inject.Inject;

/**
 * 这个类的作用：收入明细的 账户交易和返现 列表添加
 */
public class FragAgentIncomeDetail extends BaseLazyLoadFragment implements IncomeDetailView {
    @Inject
    public IncomeDetailPresenter presenter;
    /**
     * Set in initView to either the detail or the cash-back adapter, depending on incomeType.
     */
    public BaseQuickAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView dateView;
    /**
     * Next page to request. initData and initView reset it to 1, and each updateList call adds 1.
     */
    public int pageIndex = 1;
    /**
     * Last summed profit that was published. It starts as "0" and is sent again by
     * onFragmentResume.
     */
    public String incomeText = "0";
    public int incomeType = 1;//1 账户流水收入 2  返现收入
    /**
     * Argument key shared by withType and onCreate.
     */
    public String typeKey = "Key_IncomeType";

    public static void triggerLoadMore(FragAgentIncomeDetail activity) {
        activity.loadIncome();
    }

    public static void triggerRefresh(FragAgentIncomeDetail activity) {
        activity.refreshData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        // Without arguments, incomeType keeps its default of 1.
        if (data != null) {
            incomeType = data.getInt(typeKey);
        }
    }

    /**
     * Returns this so it can be chained after the constructor. Call it before the fragment is
     * added, because onCreate reads the arguments only once.
     */
    public FragAgentIncomeDetail withType(int type) {
        Bundle data = new Bundle();
        data.putInt(typeKey, type);
        setArguments(data);
        return this;
    }

    public final void initRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                triggerRefresh(FragAgentIncomeDetail.this);
            }
        });
    }

    /**
     * Resets to page 1 and picks the presenter method by incomeType. The arguments are the fixed
     * "2", the customer id stored under SP_CustomerId (0 if none), the page, and a page size of
     * "20".
     */
    public final void initData() {
        pageIndex = 1;
        if (incomeType == 1) {
            presenter.loadIncomeDetail("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0),
                    "" + pageIndex, "20");
        } else {
            presenter.loadIncomeCashBack("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0),
                    "" + pageIndex, "20");
        }

    }

    /**
     * Sends the current pageIndex, which the last updateList already advanced.
     */
    public final void loadIncome() {
        if (incomeType == 1) {
            presenter.loadMoreIncomeDetail("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0),
                    "" + pageIndex, "20");
        } else {
            presenter.loadMoreIncomeCashBack("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0),
                    "" + pageIndex, "20");
        }
    }

    public final void refreshData() {
        // Load-more is disabled while page 1 loads so an append cannot mix with the replacement.
        // The callbacks turn it back on.
        adapter.setEnableLoadMore(false);
        initData();
    }

    /**
     * Adds 1 to pageIndex even for an empty page. With 20 items, loadMoreComplete allows further
     * loading. With fewer, for example 5, loadMoreEnd(isAll) ends paging and hides the footer on a
     * short first page.
     */
    public final void updateList(boolean isAll, List list) {
        pageIndex++;
        int size = list == null ? 0 : list.size();
        if (isAll) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        //当前页数量小于每页数量,说明已是最后一页
        if (size < 20) {
            adapter.loadMoreEnd(isAll);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Posts the currency-formatted amount with event code 208, turning a null format result into
     * an empty string.
     */
    public final void postIncome(String incomeStr) {
        RxBus2.getDefault().post(new RxResultBean(208,
                StringUtils.nullStrToEmpty(DataTool.currencyFormat(incomeStr))));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_income_detail_frag_list;
    }

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycle_agent_income_detail);
        refreshLayout = rootView.findViewById(R.id.swipeLayout_agent_income);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (incomeType == 1) {
            adapter = new ActAgentIcomeDetailAdapter();
        } else {
            adapter = new ActAgentIcomeDetailCashBackAdapter();
        }
        recyclerView.setAdapter(adapter);
        // setHeaderAndEmpty(true) keeps any header visible while the empty view is showing.
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                triggerLoadMore(FragAgentIncomeDetail.this);
            }
        }, recyclerView);
        initRefresh();
        // Shows the spinner and keeps load-more off until the first response. The request itself
        // waits for onFragmentFirstVisible.
        refreshLayout.setRefreshing(true);
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void onFragmentFirstVisible(boolean isViewCreated) {
        // The view is attached here, just before the first request, so the presenter has a view to
        // answer.
        presenter.takeView(this);
        initData();
    }

    @Override
    public void onFragmentResume(boolean isViewCreated) {
        // Publishes the stored total again whenever the fragment resumes, so subscribers get this
        // list's figure back after another list has posted its own.
        postIncome(incomeText);
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setLoadingMoreRequest(Object o) {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // Dispatches on the bean type. If dateView is set, the list's first element is read, so
        // the list must be non-empty. Load-more uses getTimeDataValue for the date, while the
        // first page uses getTimeDataValueYear.
        if (o instanceof AgentIncomeDetailBean) {
            AgentIncomeDetailBean bean = (AgentIncomeDetailBean) o;
            postIncome(incomeText = "" + bean.getSumProfit());
            if (dateView != null) {
                dateView.setText(DataTool.getTimeDataValue("" + bean.getProfitList().get(0).getProfitDate()));
            }
            updateList(false, bean.getProfitList());
        }
        if (o instanceof AgentIncomeDetailCashBackBean) {
            AgentIncomeDetailCashBackBean bean = (AgentIncomeDetailCashBackBean) o;
            postIncome(incomeText = "" + bean.getSumProfit());
            if (dateView != null) {
                dateView.setText(DataTool.getTimeDataValue("" + bean.getLoanList().get(0).getProfitDate()));
            }
            updateList(false, bean.getLoanList());
        }
    }

    @Override
    public void setRequestReturn(Object o) {
        // First-page answer: it publishes the sum, then replaces the list through updateList(true,
        // ...).
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        if (o instanceof AgentIncomeDetailBean) {
            AgentIncomeDetailBean bean = (AgentIncomeDetailBean) o;
            postIncome(incomeText = "" + bean.getSumProfit());
            if (dateView != null) {
                dateView.setText(DataTool.getTimeDataValueYear("" + bean.getProfitList().get(0).getProfitDate()));
            }
            updateList(true, bean.getProfitList());
        }
        if (o instanceof AgentIncomeDetailCashBackBean) {
            AgentIncomeDetailCashBackBean bean = (AgentIncomeDetailCashBackBean) o;
            postIncome(incomeText = "" + bean.getSumProfit());
            if (dateView != null) {
                dateView.setText(DataTool.getTimeDataValueYear("" + bean.getLoanList().get(0).getProfitDate()));
            }
            updateList(true, bean.getLoanList());
        }
    }

    @Override
    public void setErrorRequest(Throwable throwable) {
        // On failure it ends load-more, stops the spinner and publishes "0". incomeText keeps its
        // old value, so the next resume publishes that value again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        postIncome("0");
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void initBar() {

    }

    @Nullable
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }
}
