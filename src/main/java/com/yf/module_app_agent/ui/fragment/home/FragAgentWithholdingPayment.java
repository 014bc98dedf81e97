/*
 * Shows a paged list of withholding-payment loans for one payment type and opens a detail screen
 * when a row is tapped. Pull-to-refresh comes from a SwipeRefreshLayout and load-more from the
 * BaseQuickAdapter. onCreate takes the payment type from the arguments; on first visibility the
 * presenter is bound, the saved customer id is read and page 1 is requested. Replies for the first
 * page come back through setRequestReturn and next-page replies through setLoadingMoreRequest.
 * Both hand successful rows to onDataLoaded, which advances pageIndex so that requestPage asks for
 * the following page. Load-more stays off while a first page is pending, and every reply or error
 * turns it back on.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentWithholdingPaymentAdapter;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetail;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentLoanBean;

import agent.contract.LoanContract;
import agent.contract.LoanView;

import java.util.List;

import javax.inject.Inject;

/**
 * 代扣款
 */
public class FragAgentWithholdingPayment extends BaseLazyLoadFragment implements
        LoanView {

    @Inject
    public LoanContract presenter;
    public ActAgentWithholdingPaymentAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * The next page to request. It starts at 1 and onDataLoaded adds one after each successful
     * reply: once page 1 has arrived it is 2, which requestPage then sends.
     */
    public int pageIndex = 1;
    /**
     * Sent as the page size with every request; onDataLoaded also uses it as the threshold for
     * detecting the last page.
     */
    private final int pageSize = 20;
    public SwipeRefreshLayout refreshLayout;
    /**
     * 用户ID
     */
    public int customerId = 0;
    /**
     * The default of 1 applies only without arguments. With arguments, onCreate replaces it,
     * giving 0 if "paymenttype" is missing.
     */
    public int paymentType = 1;

    public FragAgentWithholdingPayment() {
    }

    /**
     * Sets the "paymenttype" argument on this instance and returns the instance for chaining. It
     * has to be called before onCreate runs, since onCreate is where the argument is read.
     */
    public FragAgentWithholdingPayment withArguments(int arg) {
        Bundle args = new Bundle();
        args.putInt("paymenttype", arg);
        this.setArguments(args);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment;
    }

    @Override
    public void initView(View foundView) {
        refreshLayout = (SwipeRefreshLayout) foundView.findViewById(R.id.swipeLayout_agent_payment);
        recyclerView = (RecyclerView) foundView.findViewById(R.id.recycle_agent_withholding_payment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ActAgentWithholdingPaymentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        // Scrolling to the end calls requestPage, which sends the current pageIndex.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestPage();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AgentLoanBean.LoanListBean loanListBean = (AgentLoanBean.LoanListBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ActAgentWithholdingPayMentDetail.class);
                // Passes the tapped loan and the payment type to the detail screen under
                // "loanDetail" and "paymenttype".
                intent.putExtra("loanDetail", loanListBean);
                intent.putExtra("paymenttype", paymentType);
                startActivity(intent);
            }
        });
        setupRefresh();
        // Shows the spinner and disables load-more until the first reply arrives, so scrolling
        // cannot request page 2 before page 1 is in.
        refreshLayout.setRefreshing(true);
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void initBar() {

    }

    @Override
    public void onFragmentFirstVisible(boolean inAnimating) {
        presenter.takeView(this);
        // The customer id falls back to 0 when none is saved. It is read before initData because
        // the request includes it.
        customerId = SPTool.getInt(getContext(), "SP_CustomerId", 0);
        initData();
    }


    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onFragmentResume(boolean inAnimating) {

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

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * 首次加载 加载第一页数据
     */
    public final void initData() {
        // Resets to page 1 and sends the request whose reply lands in setRequestReturn. The
        // arguments are the fixed "2", the customer id, the payment type, the page and the page
        // size, all as strings; note that the page comes before the size here.
        pageIndex = 1;
        presenter.requestLoan("2",
                customerId + "",
                paymentType + "",
                pageIndex + "",
                pageSize + "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            paymentType = bundle.getInt("paymenttype");
        }
    }

    @Override
    public void setRequestReturn(Object httpBean) {
        // At runtime the cast checks only BaseHttpResultBean; the body is assumed to be an
        // AgentLoanBean.
        BaseHttpResultBean<AgentLoanBean> loanBeanBaseHttpResultBean = (BaseHttpResultBean<AgentLoanBean>) httpBean;
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // A head code of "000" counts as success and replaces the list; any other code marks the
        // load-more footer as failed and leaves pageIndex unchanged.
        if ("000".equals(loanBeanBaseHttpResultBean.getHEAD().getCODE())) {
            onDataLoaded(true, loanBeanBaseHttpResultBean.getBODY().getLoanList());
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setLoadingMoreRequest(Object httpBean) {
        // Handled the same way as setRequestReturn, except that a successful page is appended
        // instead of replacing the list.
        BaseHttpResultBean<AgentLoanBean> loanBeanBaseHttpResultBean = (BaseHttpResultBean<AgentLoanBean>) httpBean;
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        if ("000".equals(loanBeanBaseHttpResultBean.getHEAD().getCODE())) {
            onDataLoaded(false, loanBeanBaseHttpResultBean.getBODY().getLoanList());
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setErrorRequest(Throwable throwable) {
        // After an error the footer shows failure and load-more is re-enabled. pageIndex is not
        // advanced, so a retry asks for the same page again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    /**
     * 下拉刷新
     */
    public final void setupRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    /**
     * 重新load
     */
    public final void reload() {
        // Load-more is disabled during the reload so that a scroll cannot request a later page
        // before the new page 1 arrives.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        initData();
    }

    /**
     * 加载更多 加载下一页数据
     */
    public final void requestPage() {
        // Sends the current pageIndex, which onDataLoaded has already moved past the last page
        // received. The argument order is the same as in initData.
        presenter.requestMoreLoans("2",
                customerId + "",
                paymentType + "",
                pageIndex + "",
                pageSize + ""
        );
    }

    /**
     * 显示加载到的数据
     *
     * @param isFirstPage true 替换列表数据, false 追加到列表末尾
     */
    public final void onDataLoaded(boolean isFirstPage, List data) {
        // Advanced on every successful reply, including an empty one.
        pageIndex++;
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A short page ends paging. With pageSize 20, a reply of 7 rows calls loadMoreEnd, while
        // exactly 20 rows leaves load-more open. isFirstPage is passed on, so a short first page
        // hides the footer instead of showing the end state.
        if (size < pageSize) {
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Static helpers that let other code read the payment type, request the next page or reload
     * this fragment.
     */
    public static int getPaymentType(FragAgentWithholdingPayment fragAgentWithholdingPayment) {
        return fragAgentWithholdingPayment.paymentType;
    }

    public static void loadMoreData(FragAgentWithholdingPayment fragAgentWithholdingPayment) {
        fragAgentWithholdingPayment.requestPage();
    }

    public static void refreshData(FragAgentWithholdingPayment fragAgentWithholdingPayment) {
        fragAgentWithholdingPayment.reload();
    }
}
