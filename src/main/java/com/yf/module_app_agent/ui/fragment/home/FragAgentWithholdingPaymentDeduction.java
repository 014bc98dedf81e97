/*
 * Shows the deduction records for one loan, where each head row is given a child summary of its
 * amounts. onCreate reads the payment type and the loan from the arguments and chooses the agent
 * id. Each resume or pull-to-refresh clears the state and asks the presenter for page 1 of head
 * rows tagged "R"; load-more asks for the current pageIndex tagged "M". showDeductionHead and
 * updateDeductionHead receive these head pages and send one detail query per new row, carrying the
 * row's index. Each detail reply in showDeductionItem builds that row's summary, appends the row
 * to items, the list backing the adapter, and redraws, so rows appear in the order their replies
 * arrive.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentWithholdingPaymentDeductionAdapter;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentLoanBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionChildBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;

import agent.contract.PaymentDeductionContract;
import agent.contract.PaymentDeductionView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 代扣款 --> 详情 ---> 实扣列表
 */
public class FragAgentWithholdingPaymentDeduction extends BaseLazyLoadFragment implements
        PaymentDeductionView {

    @Inject
    public PaymentDeductionContract presenter;
    public ActAgentWithholdingPaymentDeductionAdapter adapter;
    public RecyclerView recyclerView;
    public int pageIndex = 1;
    private final int pageSize = 20;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Head rows received so far, indexed by the position sent with each detail query; reload
     * clears it.
     */
    public List<AgentPaymentDeductionHeadBean.DeductDetailBean> deductDetails = new ArrayList<>();
    /**
     * The rows on screen. The adapter is built over this list, and showDeductionItem adds one row
     * per detail reply.
     */
    public ArrayList<MultiItemEntity> items = new ArrayList<>();
    public int paymentType = 1;
    /**
     * Argument key under which withArguments stores the loan and onCreate reads it back.
     */
    public String loanBeanKey = "LoanBeanStrKey";
    public AgentLoanBean.LoanListBean loanBean;
    /**
     * Sent as the agent id with every head and detail request; it is set once, in onCreate.
     */
    public int agentId;

    public FragAgentWithholdingPaymentDeduction() {
    }

    /**
     * Stores the payment type and the loan as arguments on this instance for onCreate to read.
     * Both must be set before onCreate runs.
     */
    public FragAgentWithholdingPaymentDeduction withArguments(int paymentType, AgentLoanBean.LoanListBean loan) {
        Bundle args = new Bundle();
        args.putInt("paymenttype", paymentType);
        args.putParcelable(loanBeanKey, loan);
        this.setArguments(args);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment_detail_deduction;
    }

    @Override
    public void initView(View foundView) {
        recyclerView = (RecyclerView) foundView.findViewById(R.id.recycle_agent_withholding_payment_detail_deduction);
        refreshLayout = (SwipeRefreshLayout) foundView.findViewById(R.id.swipeLayout_agent_deduction);
        setupAdapter();
        setupRefresh();
    }

    @Override
    public void initBar() {

    }

    @Override
    public void onFragmentFirstVisible(boolean inAnimating) {
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean inAnimating) {
        reload();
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

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            paymentType = bundle.getInt("paymenttype");
            loanBean = bundle.getParcelable(loanBeanKey);
        }
        // 类型为1时使用放款记录中的收款代理ID, 否则使用SP中保存的用户ID
        if (paymentType == 1) {
            // Payment type 1 requires the loan argument to be present, because its agent id is
            // taken from it here.
            agentId = loanBean.getToAgentId();
        } else {
            // Falls back to 0 when no customer id is saved.
            agentId = SPTool.getInt(getContext(), "SP_CustomerId", 0);
        }
    }

    @Override
    public void setRequestReturn(Object httpBean) {

    }

    @Override
    public void setErrorRequest(Throwable throwable) {
        // After an error, load-more is re-enabled and the spinner is stopped. pageIndex is not
        // advanced, so a retry asks for the same head page.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void showDeductionHead(AgentPaymentDeductionHeadBean data) {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // The received list becomes deductDetails outright instead of being merged into it.
        deductDetails = data.getDeductDetail();
        // pageIndex advances once per head page, so the next load-more asks for the following
        // page: after page 1 it is 2.
        pageIndex++;
        // Sends one detail query per row, tagged "R" and carrying its index i so showDeductionItem
        // can find the row again. An empty page sends no queries, so items stays as reload left
        // it.
        for (int i = 0; i < deductDetails.size(); i++) {
            presenter.queryDeductionItem("2",
                    agentId + "",
                    StringUtils.nullStrToEmpty(loanBean.getLoanId()),
                    StringUtils.nullStrToEmpty(deductDetails.get(i).getTerm()),
                    i,
                    "R"
            );
        }
    }

    @Override
    public void updateDeductionHead(AgentPaymentDeductionHeadBean data) {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // New rows are appended, then a detail request tagged "M" goes out for each of the new
        // rows only.
        int start = deductDetails.size();
        deductDetails.addAll(data.getDeductDetail());
        pageIndex++;
        //注意这里是将请求的位置传递给了标识符
        for (int i = start; i < deductDetails.size(); i++) {
            presenter.queryDeductionItem("2",
                    agentId + "",
                    StringUtils.nullStrToEmpty(loanBean.getLoanId()),
                    StringUtils.nullStrToEmpty(deductDetails.get(i).getTerm()),
                    i,
                    "M"
            );
        }
    }

    @Override
    public void showDeductionItem(AgentPaymentDeductionItemBean data, int position, String identify) {
        // Each detail entry fills one amount on the child according to its type: 1, 2, 3 and 4 map
        // to the four setters below. Other types are ignored, and if a type repeats, the last
        // amount wins.
        AgentPaymentDeductionChildBean childBean = new AgentPaymentDeductionChildBean();
        for (int i = 0; i < data.getDeductDetail().size(); i++) {
            if (data.getDeductDetail().get(i).getDeductType() == 1) {//交易
                // Amounts are parsed as whole numbers with Long.parseLong, which throws
                // NumberFormatException for a decimal, non-numeric or null string.
                childBean.setJiaoYiAmount(Long.parseLong(data.getDeductDetail().get(i).getAmount()));
            } else if (data.getDeductDetail().get(i).getDeductType() == 2) {//激活
                childBean.setJiHuoAmount(Long.parseLong(data.getDeductDetail().get(i).getAmount()));
            } else if (data.getDeductDetail().get(i).getDeductType() == 3) {//vip
                childBean.setVIPAmount(Long.parseLong(data.getDeductDetail().get(i).getAmount()));
            } else if (data.getDeductDetail().get(i).getDeductType() == 4) {//活动
                childBean.setHuoDongAmount(Long.parseLong(data.getDeductDetail().get(i).getAmount()));
            }
        }
        // position comes from the request, so deductDetails must still hold the same rows when the
        // reply arrives. A reload in between clears it, and such a late reply is dropped.
        if (position >= deductDetails.size()) {
            return;
        }
        // The summary is attached to its head row, and then the row is added to items. Rows enter
        // items in reply order, so if replies for rows 0, 1 and 2 arrive as 2, 0, 1, the list
        // shows them in that order.
        deductDetails.get(position).addSubItem(position, childBean);
        items.add(deductDetails.get(position));
        // Both branches pass items. The flag only decides how loadMoreEnd treats the footer: an
        // "M" reply counts as a first page only if a reload has reset pageIndex to 1 and no head
        // reply has advanced it yet.
        if ("R".equals(identify)) {
            onDataLoaded(true, items);
        } else {
            boolean isFirstPage = false;
            if (pageIndex == 1) {
                isFirstPage = true;
            }
            onDataLoaded(isFirstPage, items);
        }
    }

    /**
     * The adapter is built over items, so anything added to items appears after the next
     * setNewData. Load-more is disabled and the spinner shown until the first head reply
     * re-enables load-more and hides the spinner.
     */
    public final void setupAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setRefreshing(true);
        adapter = new ActAgentWithholdingPaymentDeductionAdapter(items);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestPage();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        refreshLayout.setRefreshing(true);
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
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
        // Clears the rows and the head data, then requests page 1 tagged "R". The arguments are
        // the fixed "2", the agent id, the loan id (null becomes empty), the page size and the
        // page number.
        items.clear();
        deductDetails.clear();
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        presenter.loadDeductionHead("2",
                agentId + "",
                StringUtils.nullStrToEmpty(loanBean.getLoanId()),
                pageSize + "",
                pageIndex + "",
                "R"
        );
    }

    /**
     * 加载更多 加载下一页数据
     */
    public final void requestPage() {
        // Requests the head page at pageIndex with the same arguments as reload, but tagged "M" so
        // its detail queries are tagged "M" as well.
        presenter.loadDeductionHead("2",
                agentId + "",
                StringUtils.nullStrToEmpty(loanBean.getLoanId()),
                pageSize + "",
                pageIndex + "",
                "M"
        );
    }

    /**
     * 显示加载到的数据
     *
     * @param isFirstPage true 替换列表数据, false 追加到列表末尾
     */
    public final void onDataLoaded(boolean isFirstPage, List data) {
        // This runs once per detail response; pageIndex is advanced by the head responses.
        int size = data == null ? 0 : data.size();
        // items already backs the adapter, so it is refreshed in place rather than appended.
        if (isFirstPage || data == items) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Because items holds every row so far, size compares the running total with pageSize.
        // With 12 rows loadMoreEnd is called; once 20 or more rows are in, load-more stays open.
        if (size < pageSize) {
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Static helpers that reload this fragment or request its next page from outside.
     */
    public static void refreshData(FragAgentWithholdingPaymentDeduction fragAgentWithholdingPaymentDeduction) {
        fragAgentWithholdingPaymentDeduction.reload();
    }

    public static void loadMoreData(FragAgentWithholdingPaymentDeduction fragAgentWithholdingPaymentDeduction) {
        fragAgentWithholdingPaymentDeduction.requestPage();
    }
}
