/*
 * Lists the user's bank cards and lets the user delete a card or make one the default. queryCards
 * loads the list, and setRequestReturn receives it and moves default cards to the front. Item
 * clicks call deleteCard or reviseCardCash, and each successful call reloads the list. The
 * exception is select mode (mBankSelectType 1), where setting a default closes the screen. A
 * footer button opens ActCommonBankCardAdd with request code 999, and a result of 886 reloads the
 * list.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.R;
import com.yf.app_common.adapter.ActCommonBankCardAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.dialog.CommonSystemDialogFragment;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter.CardCashPresenter;
import app.presenter.CardCashView;

@Route(path = "/common/ActCommonBankCard")
public class ActCommonBankCard extends BaseActivity implements CardCashView {

    /**
     * A value of 1 puts the screen in select mode. Picking the card that is already default closes
     * the screen, and picking another card makes it default and then closes.
     */
    @Autowired(name = "KEY_BANK_SELECT_TYPE")
    public int mBankSelectType;


    @Inject
    public CardCashPresenter presenter;
    /**
     * Sent as a string with every presenter call and forwarded to the add screen.
     */
    @Autowired(name = "LOGON_TYPE")
    public int mLogonType;
    public ActCommonBankCardAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Kept so the dialog callbacks can dismiss the dialog opened by the latest delete click.
     */
    public CommonSystemDialogFragment dialogFragment;

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void initBar() {

        mBarBuilder
                .setTitle(getString(R.string.common_bank_manage_card_title))
                .setBack(true)
                .build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_bank_card_manage);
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
    public void onIntent() {

    }

    @Override
    public void initView() {

        recyclerView = (RecyclerView) findViewById(R.id.rec_common_bank_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // initData only sends the query; rows appear when setRequestReturn passes the list to
        // adapter.setNewData.
        initData();
        setupAdapter();


        // The footer appears for a stored LOGON_TYPE of 1. For 2 it appears only when
        // SP_AGENT_LEVEL is not 1, 2 or 3, so level 4 gets it and level 2 does not. Other types
        // get no footer. This reads the stored preference, not mLogonType.
        if (SPTool.getInt(getContext(), "LOGON_TYPE") == 1) {
            addFooter();
        } else if (SPTool.getInt(getContext(), "LOGON_TYPE") == 2) {
            int agentLevel = SPTool.getInt(getContext(), "SP_AGENT_LEVEL");
            if (agentLevel != 1
                    && agentLevel != 2
                    && agentLevel != 3) {
                addFooter();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 999 is the request code used by the footer button, and only result 886 reloads the list.
        if (requestCode == 999) {
            if (resultCode == 886) {
                initData();
            }
        }
    }

    public final void addFooter() {

        // The RecyclerView's parent is passed for layout parameters without attaching the view,
        // because the adapter adds it as a footer.
        View view = getLayoutInflater().inflate(R.layout.act_common_bank_card_manage_footer,
                (ViewGroup) recyclerView.getParent(), false);

        view.findViewById(R.id.btn_bank_footer_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(ActCommonBankCard.this, ActCommonBankCardAdd.class);
                intent.putExtra("LOGON_TYPE", mLogonType);
                startActivityForResult(intent, 999);
            }
        });

        adapter.addFooterView(view);
        // The second argument true keeps the footer visible while the empty view is shown, so a
        // card can still be added to an empty list.
        adapter.setHeaderFooterEmpty(false, true);
    }

    public final void setupAdapter() {

        adapter = new ActCommonBankCardAdapter();
        adapter.setEmptyView(R.layout.layout_emptyview_bank, (ViewGroup) recyclerView.getParent());
        adapter.closeLoadAnimation();
        recyclerView.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Cast without a check; the items come only from setRequestReturn as BankListBean.
                CommonSearchSettleCardBean.BankListBean item = (CommonSearchSettleCardBean.BankListBean) adapter.getItem(position);

                //删除
                if (view.getId() == R.id.iv_common_bank_remove_icon) {

                    dialogFragment = CommonSystemDialogFragment.newInstance(getString(R.string.dialog_common_bank_card_title1), getString(R.string.dialog_common_bank_card_title2), getString(R.string.dialog_common_bank_card_no), getString(R.string.dialog_common_bank_card_ok));
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    dialogFragment.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                        @Override
                        public void cancelNo() {
                            if (null != dialogFragment) {
                                dialogFragment.dismiss();
                            }
                        }

                        @Override
                        public void cancelOk() {
                            if (null != dialogFragment) {
                                dialogFragment.dismiss();
                            }
                            // Logon type and card id are sent as strings; setRequestDeleteCard
                            // reloads the list afterwards.
                            presenter.deleteCard("" + mLogonType, "" + item.getBankCardId());
                        }
                    });
                    dialogFragment.show(fragmentTransaction, "bankcard");
                }
                //选中
                else if (view.getId() == R.id.checkbox_set_bank_default) {

                    // In select mode, tapping the current default only closes the screen, and any
                    // other card is made default with the cash argument. Outside select mode the
                    // other argument is used, and tapping the current default does nothing.
                    if (mBankSelectType == 1) {

                        if (item.getIsDefault() != 1) {
                            presenter.reviseCardCash("" + mLogonType, "1", "" + item.getBankCardId(), "cash");
                        } else {
                            finish();
                        }
                    } else {

                        if (item.getIsDefault() != 1) {
                            presenter.reviseCardCash("" + mLogonType, "1", "" + item.getBankCardId(), "other");
                        }
                    }
                }
                //选中
                else if (view.getId() == R.id.rl_common_bank_card_item_content) {

                    // Tapping the row body acts only in select mode.
                    if (mBankSelectType == 1) {

                        if (item.getIsDefault() != 1) {
                            presenter.reviseCardCash("" + mLogonType, "1", "" + item.getBankCardId(), "cash");
                        } else {
                            finish();
                        }
                    }
                }
            }
        });

    }

    public final void initData() {

        presenter.queryCards("" + mLogonType);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setRequestReturn(Object object) {

        // Each default card is inserted at index 0 and the others are appended, so [A, B*, C]
        // becomes [B*, A, C]. With several defaults, the last one in the received order ends up
        // first.
        List<CommonSearchSettleCardBean.BankListBean> bankListBeans = new ArrayList<>();

        // object is cast without a type check, so it must be a CommonSearchSettleCardBean whose
        // bank list is not null.
        for (int i = 0; i < ((CommonSearchSettleCardBean) object).getBankList().size(); i++) {
            if (((CommonSearchSettleCardBean) object).getBankList().get(i).getIsDefault() == 1) {
                bankListBeans.add(0, ((CommonSearchSettleCardBean) object).getBankList().get(i));
            } else {
                bankListBeans.add(((CommonSearchSettleCardBean) object).getBankList().get(i));
            }
        }

        adapter.setNewData(bankListBeans);
    }

    @Override
    public void setRequestReviseCardCash(BaseHttpResultBean object) {

        // Only select mode closes after a default is set. Otherwise the list is reloaded.
        if (mBankSelectType == 1) {
            finish();
        } else {
            initData();
        }
    }

    @Override
    public void setRequestReviseCard(BaseHttpResultBean object) {

        // Any card revision reloads the full list from the server.
        initData();
    }

    @Override
    public void setRequestDeleteCard(BaseHttpResultBean object) {

        // A deletion is followed by a full reload, so the removed card disappears only once the
        // new list arrives.
        initData();
    }
}
