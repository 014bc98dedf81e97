/*
 * Lists the agent's policies and, when one is chosen, opens SelectTerminalActivity with that
 * policy's details. initData sets up an empty adapter and asks the presenter for the list, which
 * comes back through onPolicyDataReturn. A tap sends the policy's id and type to the presenter's
 * confirmPolicy. The presenter answers through onConfirmPolicyDataReturn with the same position,
 * and the activity then forwards the policy to the terminal screen. The KEY1 flag received from
 * the launching screen is passed on unchanged.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActSelectPolicyAdapter;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.widget.SpacesItemDecoration;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.SonPolicyBean;
import com.yf.module_bean.agent.home.TerminalQueryBean;

import app.agent.mvp.AgentPolicyView;

import app.agent.presenter.AgentPolicyPresenter;

import java.util.ArrayList;
import java.util.List;

import com.yf.module_basetool.utils.DisplayUtil;

public class SelectPolicyActivity  extends AbstractActivity<AgentPolicyPresenter> implements AgentPolicyView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Intent extra keys read by SelectTerminalActivity.
     */
    public static final String KEY_POLICY = "policy_item";
    public static final String KEY_POLICY_NAME = "policy_name";
    public static final String KEY_POLICY_ID = "policy_id";
    public static final String KEY_POLICY_TYPE = "policy_type";
    public static final String KEY_SN_END = "end_sn";
    public static final String KEY_SN_START = "start_sn";

    public ActSelectPolicyAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_select_policy;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_policy_list);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp gap between list items, converted to pixels for the current display.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.getInstance().dpToPx(this,10.0F)));
        // The adapter starts with no data, so the empty-state layout shows until the presenter
        // returns the list.
        adapter = new ActSelectPolicyAdapter(null);
        adapter.setEmptyView(R.layout.layout_emptyview_not_date,recyclerView);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        action.loadPolicyList();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_policy_select)).build();
    }

    @Override
    public void onPolicyDataReturn(List<AgentCheckPolicyBean.PolicyItem> data) {
        adapter.setNewData(data);
    }

    @Override
    public void onConfirmPolicyDataReturn(int position,TerminalQueryBean queryResult) {
        // The policy is looked up again by position from the adapter's current data, so the list
        // must not have been replaced between the tap and this callback.
        AgentCheckPolicyBean.PolicyItem item = adapter.getData().get(position);
        gotoSelectTerminal(item, queryResult);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AgentCheckPolicyBean.PolicyItem item = this.adapter.getItem(position);
        // The tapped position is sent to the presenter and returned in the callback, which ties
        // the answer to the policy that was tapped.
        action.confirmPolicy(position,item.getPolicyId(),item.getPolicyType());
    }

    public final void gotoSelectTerminal(AgentCheckPolicyBean.PolicyItem item, TerminalQueryBean queryResult) {
        Intent intent = new Intent();
        intent.setClass(SelectPolicyActivity.this, SelectTerminalActivity.class);
        // The numeric policy id is sent as a String.
        intent.putExtra(KEY_POLICY_ID, String.valueOf(item.getPolicyId()));
        intent.putExtra(KEY_POLICY_TYPE, item.getPolicyType());
        intent.putExtra(KEY_POLICY_NAME, item.getName());
        // convertSonPolicies returns an ArrayList, so the cast succeeds and the son policies are
        // sent as a parcelable list.
        intent.putParcelableArrayListExtra(KEY_POLICY, (ArrayList<? extends Parcelable>) convertSonPolicies(item));
        intent.putExtra(KEY_SN_START, item.getStartSn());
        intent.putExtra(KEY_SN_END, item.getEndSn());
        // KEY1 defaults to false when the launching intent does not carry it.
        intent.putExtra("KEY1",getIntent().getBooleanExtra("KEY1",false));
        startActivity(intent);
    }

    public final List<SonPolicyBean> convertSonPolicies(final AgentCheckPolicyBean.PolicyItem policy) {
        List<AgentCheckPolicyBean.SonPolicy> sonPolicies = policy.getSonList();
        List<SonPolicyBean> result = new ArrayList<>();
        // A policy with a null son list yields an empty list, so the extra is always present.
        if (sonPolicies == null) {
            return result;
        }
        for (AgentCheckPolicyBean.SonPolicy item : sonPolicies) {
            SonPolicyBean son = new SonPolicyBean();
            // Only the id and name of each son policy are copied into the new bean.
            son.setPolicyId(item.getPolicyId());
            son.setPolicyName(item.getName());
            result.add(son);
        }
        return result;
    }
}
