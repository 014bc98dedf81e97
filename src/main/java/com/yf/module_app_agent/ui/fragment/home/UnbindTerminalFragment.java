/*
 * Lists the agent's unbound terminals page by page. The first time the page becomes visible it
 * triggers the refresh layout, whose onRefresh asks the presenter for page 1, and onLoadMore asks
 * for the page after the one last answered. The presenter reports back through
 * onUnbindTerminalsReturn. That method stores the answer in unbindBean, updates the count, fills
 * the adapter and closes both spinners. The next page number comes from the stored answer's M
 * rather than a local counter, so a failed request leaves nothing to undo.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

import app.agent.mvp.MerchantBindView;
import app.agent.presenter.AgentTerminalBindPresenter;
import app.refresh.OnLoadMoreListener;
import app.refresh.OnRefreshListener;

/**
 * The second page of MerchantTerminalActivity: the agent's terminals that no merchant has bound yet,
 * 20 per page (api_085), as BindTerminalFragment lists the bound ones. Page 1 replaces the list and
 * later pages append.
 */
public class UnbindTerminalFragment extends AbstractFragment<AgentTerminalBindPresenter> implements MerchantBindView,
        OnRefreshListener, OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public UnbindTerminalAdapter adapter;
    /**
     * The latest answer. Its PARAM M (the page answered) and TP (the page count) decide what
     * onLoadMore asks for, and it stays null until the first answer arrives.
     */
    public MerchantUnbindTerminalBean unbindBean;
    public TextView terminalCountView;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_unbind_terminal;
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.layout_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        terminalCountView = rootView.findViewById(R.id.tv_terminal_count);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UnbindTerminalAdapter();
        // The footer is inflated against the list's parent only to get layout params and is not
        // attached there; the adapter keeps it after the last row.
        adapter.addFooterView(getLayoutInflater().inflate(R.layout.layout_blank_transparent_footer,
                (ViewGroup) recyclerView.getParent(), false));
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFragmentFirstVisible(boolean isViewCreate) {
        if (isViewCreate) {
            // autoRefresh plays the refresh animation and fires onRefresh, so the first load takes
            // the same path as a pull. When isViewCreate is false, nothing is requested.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Always page 1 of 20. Because the answer's M is then 1, onUnbindTerminalsReturn replaces
        // the rows instead of appending.
        mPresenter.unbindTerminals(1, 20);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before any answer exists there is no page count, so the spinner is just closed and
        // loading more stays possible.
        if (unbindBean != null) {
            if (unbindBean.getParam().getM() < unbindBean.getParam().getTP()) {
                // Example: with M 2 and TP 5, page 3 is requested; once M equals TP the footer
                // switches to no more data.
                mPresenter.unbindTerminals(unbindBean.getParam().getM() + 1, 20);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // There is nothing to roll back, since the next request is still derived from the last
        // successful answer.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public AbstractFragment getFragment() {
        return this;
    }

    /**
     * This is the bound-terminal answer of the shared MerchantBindView; this page does not show
     * it.
     */
    @Override
    public void onBindTerminalsReturn(MerchantBean bean) {
    }

    @Override
    public void onUnbindTerminalsReturn(MerchantUnbindTerminalBean bean) {
        this.unbindBean = bean;
        // The count string takes PARAM T, independent of how many rows have been loaded so far.
        terminalCountView.setText(getString(R.string.act_agent_terminal_count, bean.getParam().getT()));
        // Page 1 replaces everything, so a pull refresh drops rows from earlier loads; any other
        // page is added at the end.
        if (bean.getParam().getM() == 1) {
            adapter.setNewData(bean.getAgentPosList());
        } else {
            adapter.addData(bean.getAgentPosList());
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * One unbound terminal: its SN, the policy (with the agent it came from) and the rate and fee set
     * on it.
     */
    public static class UnbindTerminalAdapter extends BaseQuickAdapter<MerchantUnbindTerminalBean.UnbindTerminal, BaseViewHolder> {

        public UnbindTerminalAdapter() {
            super(R.layout.agent_item_unbind_terminal);
        }

        @Override
        public void convert(BaseViewHolder helper, MerchantUnbindTerminalBean.UnbindTerminal item) {
            // The policy line joins parentName and policyName with three spaces. The rate line
            // puts DataTool.rateX100 of txnRate before a percent sign, then a plus and
            // DataTool.currencyFormatInt of txnFee, giving the shape rate%+fee.
            helper.setText(R.id.sn, item.sn)
                    .setText(R.id.policy, item.parentName + "   " + item.policyName)
                    .setText(R.id.rate, String.format("%s%s+%s", DataTool.rateX100(item.txnRate), "%", DataTool.currencyFormatInt(item.txnFee)));
        }
    }
}
