/*
 * Lets an agent collect terminal TUSN ranges and pass them on to a transfer or callback step. The
 * start and end numbers can be prefilled from the launching intent. They go to the injected
 * presenter when the search label is tapped, and the presenter answers through setRequestReturn,
 * which either shows a notice or replaces the adapter's groups. Each change to that list goes
 * through refreshTotal, which keeps totalCount, the count label and the confirm button in step.
 * Confirming serializes the groups with Gson and starts the next screen, chosen by the type field
 * that onIntent reads.
 */
package com.yf.module_app_agent.ui.activity.home.trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentTransSpaceAdapter;
import com.yf.module_app_agent.dialog.CallBackSpaDialogFragment;
import com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.dialog.CommonSystemDialogFragment;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;

import agent.contract.TerminalTransSpacePresenter;
import agent.contract.TerminalTransSpaceView;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;

/**
 * 代理商划拨空间
 */
public class ActAgentTerminalTransSpace extends BaseActivity
        implements TerminalTransSpaceView,
        View.OnClickListener {
  /**
   * Attached to this view in onCreate and detached in onDestroy, so query results are delivered
   * between those two calls.
   */
  @Inject
  public TerminalTransSpacePresenter presenter;

  public ActAgentTransSpaceAdapter transAdapter;
  public RecyclerView recyclerView;
  /**
   * Holds the last presenter reply; setRequestReturn casts the raw result to this type, so the
   * presenter must deliver an AgentPosSpaceListBean.
   */
  public AgentPosSpaceListBean posListBean;
  public int channelId;
  public String channelName;
  public EditText startSnEdit;
  public EditText endSnEdit;
  public TextView countView;
  /**
   * Sum of getTotal over the adapter's groups, rebuilt from zero by refreshTotal; onClick refuses
   * to continue while it is 0.
   */
  public int totalCount;
  public CallBackSpaDialogFragment callBackDialog;
  public Button confirmButton;
  /**
   * Set by onIntent from the "type" extra. 1 routes confirm to ActAgentTerminalTransPayBack with
   * the range-transfer title; any other value routes to CallBackDetailActivity with the
   * region-callback title.
   */
  public int type;
  public int policyId;
  public String policyName;
  public TextView searchView;
  public CommonSystemDialogFragment noticeDialog;
  public String title;
  public int isFactoring;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_agent_trans_space);
    presenter.takeView(this);
    initBar();
    initView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    presenter.dropView();
    if (callBackDialog != null) {
      callBackDialog = null;
    }
  }

  public static String getTitle(ActAgentTerminalTransSpace views) {
    return views.title;
  }

  @Override
  public void initBar() {
    // The bar text comes from the title field, which only onIntent assigns; the right icon opens
    // the rule dialog with that same title.
    mBarBuilder
        .setBack(true)
        .setIconRight(R.drawable.question_circle)
        .setOnNextListener(
            new TitleBarHelper.OnNextListener() {
              @Override
              public void onNextClick() {
                showRuleDialog(ActAgentTerminalTransSpace.getTitle(ActAgentTerminalTransSpace.this));
              }
            })
        .setTitle(title)
        .build();
  }

  @Override
  public void initView() {
    // Missing numeric extras fall back to -1, and these values are passed unchanged to the
    // presenter query and to the next activity.
    policyId = getIntent().getIntExtra("policyId", -1);
    policyName = getIntent().getStringExtra("policyName");
    channelId = getIntent().getIntExtra("chanelId", -1);
    channelName = getIntent().getStringExtra("chanelName");
    isFactoring = getIntent().getIntExtra("isFactoring", -1);
    startSnEdit = findViewById(R.id.et_agent_space_trans_start_sn);
    // Prefills the range fields with any startSn and endSn the caller supplied.
    startSnEdit.setText(getIntent().getStringExtra("startSn"));
    endSnEdit = findViewById(R.id.et_agent_space_trans_end_sn);
    endSnEdit.setText(getIntent().getStringExtra("endSn"));
    countView = findViewById(R.id.tvCount);

    transAdapter = new ActAgentTransSpaceAdapter();
    recyclerView = findViewById(R.id.act_agent_trans_space_list_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(transAdapter);
    confirmButton = findViewById(R.id.btn_agent_space_trans_sub);
    confirmButton.setOnClickListener(this);
    searchView = findViewById(R.id.tv_agent_space_trans_search);
    searchView.setOnClickListener(this);

    // Tapping a child view in a row deletes that group and recomputes the totals, so removing a
    // group of 2 from 8 terminals leaves 6 on the button.
    transAdapter.setOnItemChildClickListener(
        (adapter, view, position) -> {
          adapter.remove(position);

          refreshTotal();
        });
  }

  /** 刷新终端数量共计 */
  public void refreshTotal() {
    // Reset before summing so repeated calls don't accumulate; groups with totals 4, 2 and 2 give
    // 8.
    totalCount = 0;
    for (AgentPosSpaceListBean.PosGroup json : transAdapter.getData()) {
      totalCount += json.getTotal();
    }
    // Only an empty list disables confirm; groups that sum to zero keep it enabled, and onClick
    // then stops with a toast.
    if (transAdapter.getData().size() == 0) {
      confirmButton.setEnabled(false);
    } else {
      confirmButton.setEnabled(true);
    }
    countView.setText("共计：" + totalCount);

    // The button label is a format string that takes the count as its argument.
    confirmButton.setText(getString(R.string.frag_agent_confirm_count, totalCount));
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.btn_agent_space_trans_sub) {
      if (totalCount == 0) {
        ToastTool.showToastShort("无可划拨终端");
        return;
      }
      Intent intent = new Intent();
      // type 1 goes to the pay-back screen and every other value to the callback detail screen;
      // both receive the same extras.
      intent.setClass(
          ActAgentTerminalTransSpace.this,
          type == 1 ? ActAgentTerminalTransPayBack.class : CallBackDetailActivity.class);
      intent.putExtra("chanelId", channelId);
      intent.putExtra("chanelName", channelName);
      intent.putExtra("policyId", policyId);
      intent.putExtra("policyName", policyName);
      intent.putExtra("quality", totalCount);
      // maxPrice is forwarded from the incoming intent without being read here.
      intent.putExtra("maxPrice", getIntent().getStringExtra("maxPrice"));
      // The selected ranges travel as a Gson JSON array of PosGroup, so the receiving screen must
      // parse that same shape.
      intent.putExtra("sns", new Gson().toJson(transAdapter.getData()));
      intent.putExtra("downType", 1);
      intent.putExtra("isFactoring", isFactoring);
      startActivity(intent);
    } else if (view.getId() == R.id.tv_agent_space_trans_search) {
      // Both range ends are required; the first empty one gets its own toast and the search stops
      // there.
      if (DataTool.isEmpty(startSnEdit.getText().toString())) {
        ToastTool.showToastShort("未输入起始TUSN号！");
        return;
      }
      if (DataTool.isEmpty(endSnEdit.getText().toString())) {
        ToastTool.showToastShort("未输入结束TUSN号！");
        return;
      }
      // Sends the current groups as JSON together with the new range, and the reply's list later
      // replaces the adapter contents wholesale. The customer id is read through SPTool under
      // SP_CustomerId and turned into a string.
      presenter.queryPosSpaceList(
          "2",
          "" + SPTool.getInt(this, "SP_CustomerId"),
          policyId + "",
          startSnEdit.getText().toString(),
          endSnEdit.getText().toString(),
          new Gson().toJson(transAdapter.getData()),
          String.valueOf(type),
          String.valueOf(channelId));
    }
  }

  @Override
  public void onIntent() {
    Intent intent = getIntent();
    // An absent "type" extra defaults to 1, so it behaves exactly like an explicit 1 in both
    // branches below.
    type = intent.getIntExtra("type", 1);
    if (intent.hasExtra("type") && type != 1) { // 返拨 标题切换为：地区返拨
      title = getString(R.string.agent_str_btn_region_callback);
    } else { //  标题为： 区间划拨。
      title = getString(R.string.act_agent_qujianhuabo);
    }
  }

  @Override
  public void setPresenter(Object presenter) {}

  public void showRuleDialog(String title) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    // The HTML help text shows a worked case: range 1232101 to 1232110 with 1232105 and 1232108
    // taken splits into three result ranges. The dialog is kept in callBackDialog so the OK
    // callback can reach it.
    callBackDialog =
        CallBackSpaDialogFragment.factory.newInstance(
            title,
            "1.输入第一个终端TUSN号和最后一个终端TUSN号即可显示区间有效终端TUSN号。<br>"
                + "例如：输入内容<br>"
                + "• 机具起始TUSN：1232101<br>"
                + "• 机具结尾TUSN：1232110<br>"
                + "若存在1232105、1232108已绑定或已激活，"
                + "<br><font color='#F63232'size='13'>则查询结果显示："
                + "<br>1232101~1232104"
                + "<br>1232106~1232107"
                + "<br>1232109~1232110"
                + "</font>"
                + "<br>2.当添加的号段中存在不需要回拨的终端TUSN号，<br>需要分段添加"
                + "<br>例如回拨<br>1232101~1232110，"
                + "但不需要回拨1232105，"
                + "<br><font color='#F63232'size='13'>则输入"
                + "<br>“1232101~1232104”、再添加"
                + "<br>“1232106~1232110”"
                + "<br>即可。"
                + "</font>",
            "spa_rule");
    callBackDialog.setListener(
        new CallBackSpaDialogFragment.DialogListener() {
          @Override
          public void DialogOKNext() {
            // Dismisses through the static getter; the null check covers the field having been
            // cleared.
            if (getCallBackDialog(ActAgentTerminalTransSpace.this) != null)
              getCallBackDialog(ActAgentTerminalTransSpace.this).dismiss();
          }

          @Override
          public void DialogCancel() {}
        });
    callBackDialog.show(transaction, "callbackdialog");
  }

  public static CallBackSpaDialogFragment getCallBackDialog(ActAgentTerminalTransSpace views) {
    return views.callBackDialog;
  }

  @Override
  public void setRequestReturn(Object some) {
    posListBean = (AgentPosSpaceListBean) some;
    // A non-empty message means no usable result: the notice is shown and the current list and
    // totals stay as they were.
    if (!posListBean.getPosList().getMessage().isEmpty()) {
      showSearchNotice(posListBean.getPosList().getMessage());
      return;
    }
    // Replaces every row, then refreshTotal rebuilds the count and the button state.
    transAdapter.setNewData(posListBean.getPosList().getJsonValues());

    refreshTotal();
    // The search label switches to the continue-adding string once rows exist and back to the
    // search string when the list is empty.
    if (transAdapter.getData().size() == 0) {
      searchView.setText(getString(R.string.act_search));
    } else {
      searchView.setText(getString(R.string.agent_continue_add));
    }
  }

  /**
   * Shows the message in a one-button dialog; cancelNo dismisses it through the stored field,
   * while cancelOk does nothing.
   */
  public void showSearchNotice(String content) {
    noticeDialog =
        CommonSystemDialogFragment.newInstance("查询提醒", content, "我知道了", null);
    noticeDialog.setOnCancelClick(
        new CommonSystemDialogFragment.OnCancelClick() {

          @Override
          public void cancelOk() {}

          @Override
          public void cancelNo() {
            noticeDialog.dismiss();
          }
        });
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    noticeDialog.show(transaction, "search_notice");
  }

  public static CommonSystemDialogFragment getNoticeDialog(ActAgentTerminalTransSpace views) {
    return views.noticeDialog;
  }

  @Override
  public void onNetworkConnected(NetWorkTool.NetworkType type) {}

  @Override
  public void onNetworkDisConnected() {}

  /**
   * Removes duplicates by copying into a HashSet and back into the same list, so the argument is
   * changed in place and returned. Duplicates are judged by PosGroup's equals and hashCode, and
   * the original order is not kept.
   */
  public static List repeatListWayTwo(List<AgentPosSpaceListBean.PosGroup> list) {
    HashSet set = new HashSet(list);
    list.clear();
    list.addAll(set);
    return list;
  }

  /**
   * Returns this activity as the context the presenter works with.
   */
  @Override
  public Activity getContext() {
    return ActAgentTerminalTransSpace.this;
  }
}
