/*
 * Lets the user pick terminals by range. Two text fields hold a start and an end number, submit
 * asks the presenter for the terminals in that range, and showRegionTerminals fills the list and
 * sets the confirm count. Rows can be deleted one at a time, and confirm sends every remaining
 * number, not a checked subset, to ConfirmSelectedActivity together with the original arguments.
 * The policy id and type, and optional prefilled range values, come from the fragment arguments.
 * The paged-list and search callbacks of the shared view interface are left empty here.
 */
package com.yf.module_app_agent.ui.fragment.home;

import app.agent.mvp.TerminalSelectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.cloudwalk.libproject.util.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.FragSelectTerminalRangeAdapter;
import com.yf.module_app_agent.ui.activity.home.ConfirmSelectedActivity;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;

import app.agent.presenter.TerminalSelectPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectRegionFragment extends AbstractFragment<TerminalSelectPresenter> implements TerminalSelectView, TextWatcher, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public View submitView;
    public EditText startEdit;
    public EditText endEdit;
    public Button confirmButton;
    public RecyclerView recyclerView;
    public String policyId;
    public int policyType;
    /**
     * Range values from the arguments, used only for prefilling; submit reads the edit fields
     * instead.
     */
    public String startSn;
    public String endSn;
    public FragSelectTerminalRangeAdapter adapter;

    @Override
    public AbstractFragment getFragment() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_select_region_terminal;
    }

    /**
     * Prefills the range fields, so it must run after initView. Setting the text fires
     * onTextChanged, which enables submit when both prefilled values are non-empty.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        policyId = bundle.getString("policy_id");
        policyType = bundle.getInt("policy_type");
        startSn = bundle.getString("start_sn");
        endSn = bundle.getString("end_sn");
        startEdit.setText(startSn);
        endEdit.setText(endSn);
    }

    @Override
    public void initView(View contentView) {
        submitView = contentView.findViewById(R.id.submit);
        startEdit = contentView.findViewById(R.id.et_start);
        endEdit = contentView.findViewById(R.id.et_end);
        confirmButton = contentView.findViewById(R.id.confirm);
        recyclerView = contentView.findViewById(R.id.recycler_view);

        // Starts at zero; showRegionTerminals and row deletion rewrite it.
        confirmButton.setText(getString(R.string.frag_agent_confirm_count, 0));

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FragSelectTerminalRangeAdapter();
        adapter.addFooterView(createFooterView());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        submitView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The same watcher serves both fields, so an edit in either one re-evaluates submit.
        startEdit.addTextChangedListener(this);
        endEdit.addTextChangedListener(this);
    }

    public final View createFooterView() {
        return getLayoutInflater().inflate(R.layout.layout_blank_white_footer, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {

    }

    @Override
    public void showTerminalList(AgentTerminalBean terminalBean) {

    }

    @Override
    public void refreshSelectedCount() {

    }

    @Override
    public void showRegionTerminals(AgentTerminalRegionBean regionBean) {
        // A null response leaves the previous list and count untouched.
        if (null != regionBean) {
            adapter.setNewData(regionBean.getSnList());
            // The count is the full list size; for example, a range returning 8 numbers shows 8
            // and enables confirm.
            confirmButton.setText(getString(R.string.frag_agent_confirm_count, adapter.getData().size()));
            confirmButton.setEnabled(adapter.getData().size() > 0);
        }
    }

    @Override
    public void showSearchResult(SearchTerminalInfo searchTerminalInfo) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit) {
            // The fields are read at tap time, so edits made after prefilling take effect.
            mPresenter.queryTerminalListByRange(policyId, policyType, startEdit.getText().toString(), endEdit.getText().toString());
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
        // The extras copy the whole arguments bundle, including start_sn and end_sn, and then add
        // sn_selected with every row still listed.
        intent.putExtras(bundle);
        intent.putStringArrayListExtra("sn_selected", extractSns(adapter.getData()));
        startActivity(intent);

    }

    /**
     * Returns an empty list for null input, so confirm always receives a non-null list in the
     * adapter's row order.
     */
    public final ArrayList<String> extractSns(List<AgentTerminalRegionBean.SnNumber> snList) {
        ArrayList<String> snSelected = new ArrayList<>();
        if (null == snList) {
            return snSelected;
        }
        for (AgentTerminalRegionBean.SnNumber snNumber : snList) {
            snSelected.add(snNumber.sn);
        }
        return snSelected;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Both fields are checked. Example: start holds text and end is empty, so
     * submit becomes disabled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!StringUtil.isEmpty(startEdit.getText().toString()) && !StringUtil.isEmpty(endEdit.getText().toString())) {
            submitView.setEnabled(true);
        }else {
            submitView.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.delete) {
            // Removes the row and redraws. The count then drops, for example from 3 to 2, and
            // confirm is disabled once it reaches 0.
            this.adapter.remove(position);
            this.adapter.notifyDataSetChanged();
            if (this.adapter.getData().size() == 0) {
                confirmButton.setEnabled(false);
            }
            confirmButton.setText(getString(R.string.frag_agent_confirm_count, this.adapter.getData().size()));
        }
    }
}
