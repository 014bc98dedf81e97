/*
 * Lets the user pick terminals from a paged list or find them by number, then sends the picked
 * numbers to ConfirmSelectedActivity. Pull-to-refresh asks the presenter for the first batch and
 * clears the presenter-held selection; load-more asks for the next batch until the response's
 * getM() reaches getTP(). Checkbox taps go to the presenter, whose getSelectedSnMap() holds the
 * selection that refreshSelectedCount shows on the rows and the confirm button. Focus on the
 * search box hides the host SelectTerminalActivity's tab and title line and shows a cancel view,
 * so the host must be that activity. The arguments supply the policy id, the policy type and
 * whether search is hidden.
 */
package com.yf.module_app_agent.ui.fragment.home;

import app.agent.mvp.TerminalSelectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.FragSelectTerminalAdapter;
import com.yf.module_app_agent.ui.activity.home.ConfirmSelectedActivity;
import com.yf.module_app_agent.ui.activity.home.SelectTerminalActivity;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.agent.presenter.TerminalSelectPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.refresh.OnLoadMoreListener;
import app.refresh.OnRefreshListener;

public class SelectCustomFragment extends AbstractFragment<TerminalSelectPresenter> implements TerminalSelectView, View.OnClickListener, SearchView.OnCloseListener, View.OnFocusChangeListener, SearchView.OnQueryTextListener, View.OnTouchListener, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    public View cancelView;
    public SearchView searchView;
    public View contentView;
    public Button confirmButton;
    public FragSelectTerminalAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * The last response passed to showTerminalList. onLoadMore reads its getParam() to decide
     * whether to ask for more, and null means nothing has loaded yet.
     */
    public AgentTerminalBean terminalBean;
    /**
     * Read from the "KEY1" argument. When true, the search view is gone and checkbox taps use
     * toggleSn instead of toggleSnSingle.
     */
    public boolean searchHidden;
    public String policyId;
    public int policyType;

    @Override
    public AbstractFragment getFragment() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_select_custom_terminal;
    }

    /**
     * Uses searchView, so it relies on initView having run first. With no bundle, policyId stays
     * null and policyType stays 0.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }

        searchHidden = bundle.getBoolean("KEY1");
        policyId = bundle.getString("policy_id");
        policyType = bundle.getInt("policy_type");
        searchView.setVisibility(searchHidden ? View.GONE : View.VISIBLE);
        if (!searchHidden) {
            // Clearing the focus the expanded search view took in initView triggers
            // onFocusChange(false), which keeps the host's tab and title line shown.
            searchView.clearFocus();//焦点
        }
    }

    @Override
    public void initView(View contentView) {
        cancelView = contentView.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);

        searchView = contentView.findViewById(R.id.search_view);
        this.contentView = contentView.findViewById(R.id.content);
        confirmButton = contentView.findViewById(R.id.confirm);
        // Starts at a count of zero; refreshSelectedCount rewrites it from the selection map.
        confirmButton.setText(getString(R.string.frag_agent_confirm_count, 0));
        confirmButton.setOnClickListener(this);

        // Touching the content area clears the search focus through onTouch.
        this.contentView.setOnTouchListener(this);

        searchView.setQueryHint(getActivity().getString(R.string.act_agent_tip_sn_length));//输入提示

        // Expands the search box with a search IME action, so the keyboard's search key reaches
        // onQueryTextSubmit.
        searchView.onActionViewExpanded();
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnCloseListener(this);
        searchView.setOnQueryTextFocusChangeListener(this);
        searchView.setOnQueryTextListener(this);

        recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FragSelectTerminalAdapter();
        // createFooterView reads recyclerView's parent, so recyclerView must be assigned before
        // this call.
        adapter.addFooterView(createFooterView());
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);

        refreshLayout = contentView.findViewById(R.id.layout_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Triggers an automatic refresh only when visible; that refresh runs onRefresh and
            // loads the first batch.
            refreshLayout.autoRefresh();
        }
    }

    public final View createFooterView() {
        // Inflated with attachToRoot false, so the adapter places the view; the parent only
        // supplies layout params.
        return getLayoutInflater().inflate(R.layout.layout_blank_white_footer, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            searchView.clearFocus();
            // The cast requires the host to be SelectTerminalActivity; any other host throws
            // ClassCastException.
            SelectTerminalActivity activity = (SelectTerminalActivity) getActivity();
            activity.showTabAndTitleLine();
        } else if (id == R.id.confirm) {
            goToConfirm();
        }
    }

    public final void goToConfirm() {
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        Intent intent = new Intent(mActivity, ConfirmSelectedActivity.class);
        // Writes the selected values into the fragment's own arguments bundle before copying it
        // into the Intent, so sn_selected stays in the arguments afterwards.
        bundle.putStringArrayList("sn_selected", new ArrayList<String>(mPresenter.getSelectedSnMap().values()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onClose() {
        // Returning false leaves the close handling to the SearchView itself.
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        if (focused) {
            cancelView.setVisibility(View.VISIBLE);
            SelectTerminalActivity activity = (SelectTerminalActivity) getActivity();
            activity.hideTabAndTitleLine();
        } else {
            cancelView.setVisibility(View.GONE);
            SelectTerminalActivity activity = (SelectTerminalActivity) getActivity();
            activity.showTabAndTitleLine();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Results arrive later in showSearchResult; returning false keeps the SearchView's default
        // submit handling.
        mPresenter.queryTerminalByNumber(query, policyId, policyType);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void showError(String errorMessage) {
        super.showError(errorMessage);
        // Stops both the refresh and the load-more indicator so a failed request does not leave a
        // spinner running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        searchView.clearFocus();
        // Returns false so the touch is not consumed and other handlers still receive it.
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Requests with 1 and 20, so showTerminalList sees getM() == 1 and replaces the rows. The
        // selection is cleared at once, before the response arrives.
        mPresenter.requestTerminalList(policyId, policyType, 1, 20);
        Map<Integer, String> selectedMap = mPresenter.getSelectedSnMap();
        selectedMap.clear();
        refreshSelectedCount();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (null != terminalBean) {
            // Example: getM() 2 and getTP() 5 requests with 3 and 20, while getM() 5 and getTP() 5
            // ends load-more with no more data.
            if (terminalBean.getParam().getM() < terminalBean.getParam().getTP()) {
                mPresenter.requestTerminalList(policyId, policyType, terminalBean.getParam().getM() + 1, 20);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // With no response yet there is nothing to continue from, so only the indicator is
            // stopped.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only checkbox children change the selection; position and the adapter's current data
        // list go to the presenter.
        if (view instanceof CheckBox) {
            if (searchHidden) {
                mPresenter.toggleSn(position, this.adapter.getData());
            } else {
                mPresenter.toggleSnSingle(position, this.adapter.getData());
            }

        }
    }

    @Override
    public void showTerminalList(AgentTerminalBean terminalBean) {
        this.terminalBean = terminalBean;
        // A getM() of 1 replaces the rows and any other value appends, matching onRefresh's first
        // request and onLoadMore's increments.
        if (terminalBean.getParam().getM() == 1) {
            adapter.setNewData(terminalBean.getSnList());
        } else {
            adapter.addData(terminalBean.getSnList());
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void refreshSelectedCount() {
        // Redraws all rows so their checkboxes match the selection map.
        adapter.notifyDataSetChanged();
        Map<Integer, String> selectedMap = mPresenter.getSelectedSnMap();
        // Confirm is enabled only with at least one entry; two entries, for example, show 2
        // through frag_agent_confirm_count.
        confirmButton.setEnabled(selectedMap.size() > 0);
        confirmButton.setText(getString(R.string.frag_agent_confirm_count, selectedMap.size()));
    }

    @Override
    public void showRegionTerminals(AgentTerminalRegionBean regionBean) {

    }

    @Override
    public void showSearchResult(SearchTerminalInfo searchTerminalInfo) {
        // Copies only the sn field of each hit into new SnInfo rows and replaces the list.
        // terminalBean is left as it was, so a later load-more continues from the last paged
        // response.
        List<AgentTerminalBean.SnInfo> dataList = new ArrayList<>();
        for (int i = 0; i < searchTerminalInfo.getData().size(); i++){
            AgentTerminalBean.SnInfo snInfo = new AgentTerminalBean.SnInfo();
            snInfo.sn = searchTerminalInfo.getData().get(i).sn;
            dataList.add(snInfo);
        }
        adapter.setNewData(dataList);
    }
}
