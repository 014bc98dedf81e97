/*
 * Lets the user pick a bank from a searchable list and hands the choice back to the screen that
 * opened it. onCreate attaches the view to the presenter, then initView builds the list and asks
 * the presenter for bank logos. The response is handled in setRequestReturn, which stores the full
 * list in banks and shows it. Each edit of the search box runs afterTextChanged, which filters
 * banks into a new list for the adapter. Tapping a row returns that bank as the "bank" extra with
 * RESULT_OK and closes the screen.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.R;
import com.yf.app_common.adapter.ActCommonBankSourceAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.BankNameLogoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter.VersionPresenter;
import app.presenter.VersionView;

public class ActCommonBankCardSource extends BaseActivity implements VersionView , TextWatcher{
    @Inject
    public VersionPresenter presenter;
    public RecyclerView recyclerView;
    public EditText searchEdit;
    /**
     * Full, unfiltered list from the last BankNameLogoBean response. It stays null until that
     * arrives, and filtering always starts from it, so deleting characters widens the results
     * again.
     */
    public List<BankNameLogoBean.Bank> banks;
    public ActCommonBankSourceAdapter adapter;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // bank list not loaded yet
        if (banks == null) {
            return;
        }
        // Keeps banks whose name contains the typed text as a case-sensitive substring. An empty
        // box matches every bank, so clearing it shows the full list.
        List<BankNameLogoBean.Bank> banks_new = new ArrayList<>();
        for (BankNameLogoBean.Bank bank: banks){
            if (bank.getBankName().contains(s.toString())){
                banks_new.add(bank);
            }
        }
        adapter.setNewData(banks_new);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_bank_card_source);
        // Attached before initView, because initView already starts the bank-logo request.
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
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_bank_manage_card_title))
                .setBack(true).build();
    }

    @Override
    public void initView() {
        searchEdit = (EditText) findViewById(R.id.et_bank_add_source_search);
        searchEdit.addTextChangedListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_bank_add_source_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActCommonBankSourceAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is the currently filtered list, so position indexes the rows
                // the user sees, not banks.
                BankNameLogoBean.Bank bank = (BankNameLogoBean.Bank) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("bank",bank);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        presenter.loadBankLogos();

    }

    @Override
    public void onIntent() {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void setRequestReturn(Object requestReturn) {
        // Results of any other type are ignored, and the list stays as it was.
        if (requestReturn instanceof BankNameLogoBean){
            banks = ((BankNameLogoBean) requestReturn).getBanks();
            adapter.setNewData(banks);
        }
    }
}
