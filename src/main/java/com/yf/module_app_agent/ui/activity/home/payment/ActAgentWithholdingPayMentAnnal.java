/*
 * Pages a repayment list through WithholdingPaymentAnnalPresenter. reload asks for page 1 and is
 * answered in setRequestReturn; load-more asks for pageIndex and is answered in
 * setRequestReturnLoadMore. Both answers go through onPage, which advances pageIndex and decides
 * whether more pages remain; failures of either land in setErrorRequest.
 */
package com.yf.module_app_agent.ui.activity.home.payment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentWithholdingPaymentAnnalAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentPaymentAnnalBean;

import java.util.List;

import javax.inject.Inject;

import agent.contract.WithholdingPaymentAnnalPresenter;
import agent.contract.WithholdingPaymentAnnalView;

/**
 * 代扣-还款记录: the repayments of the agent's loans and of its channels' loans, 20 a page (api_071),
 * pulled to refresh and loaded more at the list's end.
 */
public class ActAgentWithholdingPayMentAnnal extends BaseActivity implements WithholdingPaymentAnnalView {

    @Inject
    public WithholdingPaymentAnnalPresenter presenter;
    public ActAgentWithholdingPaymentAnnalAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /** The next page to ask for. */
    public int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Kept as text because every presenter call here takes String parameters; onCreate sets it
     * from SP_CustomerId.
     */
    public String customerId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_withholding_payment_annal);
        // The view is attached before reload sends the first request, and dropped again in
        // onDestroy.
        presenter.takeView(this);
        customerId = SPTool.getInt(this, "SP_CustomerId") + "";
        initBar();
        initView();
        // reload must follow initView, since it uses adapter and refreshLayout, which initView
        // creates.
        reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_withholding_payment_annal)).build();
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_agent_payment_annal);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_agent_payment_annal);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActAgentWithholdingPaymentAnnalAdapter();
        recyclerView.setAdapter(adapter);
        // The empty view sits in the RecyclerView's parent and shows when the list holds no rows,
        // e.g. after a null first page.
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex here is already the next page, e.g. 2 after the first answer, because
                // onPage advances it.
                presenter.loadMoreAnnal("2", customerId, pageIndex + "", pageSize + "");
            }
        }, recyclerView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    public final void reload() {
        pageIndex = 1;
        // Load-more is off while page 1 is out, so a scroll to the end cannot ask for another page
        // first; onPage or setErrorRequest turns it back on.
        adapter.setEnableLoadMore(false);
        refreshLayout.setRefreshing(true);
        presenter.fetchAnnal("2", customerId, pageIndex + "", pageSize + "");
    }

    @Override
    public void setRequestReturn(Object response) {
        onPage(true, response);
    }

    @Override
    public void setRequestReturnLoadMore(Object response) {
        onPage(false, response);
    }

    @SuppressWarnings("unchecked")
    private void onPage(boolean first, Object response) {
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        List<AgentPaymentAnnalBean.RepaymentListBean> rows = ((BaseHttpResultBean<AgentPaymentAnnalBean>) response).getBODY().getRepaymentList();
        // Advanced on every answer, including short or empty ones.
        pageIndex++;
        if (first) {
            // A first page replaces the rows, so a pull to refresh drops what was loaded; a later
            // page is appended only when it has rows.
            adapter.setNewData(rows);
        } else if (rows != null) {
            adapter.addData(rows);
        }
        // Fewer than pageSize rows marks the end: 7 rows end it, while 20 leave load-more open.
        // loadMoreEnd(true) after a first page hides the end footer, so a short single page shows
        // none.
        if (rows == null || rows.size() < pageSize) {
            adapter.loadMoreEnd(first);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void setErrorRequest(Throwable throwable) {
        // A failure of either request stops the spinner and shows BaseQuickAdapter's failed
        // footer, which retries load-more when tapped; pageIndex is left as it was.
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {
    }

    @Override
    public void onNetworkDisConnected() {
    }

    @Override
    public void onIntent() {
    }
}
