/*
 * Shows the result of a cash withdrawal: amount, bank with the last four card digits, a status
 * icon and a message. onIntent copies the intent extras into fields, and initView reads those
 * fields, so onIntent has to run before initView. The finish button closes the screen.
 */
package com.yf.module_app_agent.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;

import minecontract.PullCashResultPresenter;
import minecontract.PullCashResultView;

import javax.inject.Inject;

/**
 * 这个类的作用：提现结果页面
 */
public class ActAgentPullCashResult extends BaseActivity implements PullCashResultView,View.OnClickListener {
    /**
     * Injected, though none of the shown methods call it.
     */
    @Inject public PullCashResultPresenter  presenter;
    public TextView   moneyView;
    public TextView   bankNameView;
    public TextView   statusView;
    public ImageView  statusIcon;
    //需要在意图中的值
    public String msg;
    public String money;
    /**
     * 0 selects the failure icon and any other value the success icon. A missing extra reads as 0.
     */
    public int status;
    public String bankName;
    public String cardNo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pull_cash_progress);
        initBar();
        initView();
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setRequestReturn(Object o) {

    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.frag_agent_cash_pull_detail))
                .build();
    }

    public Activity getContext() {
        return null;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_pull_cash_finish).setOnClickListener(this);
        moneyView = findViewById(R.id.tv_agent_pull_cash_money);
        statusIcon = findViewById(R.id.iv_agent_act_pull_cash_status);
        bankNameView = findViewById(R.id.tv_agent_pull_cash_bank_name_no);
        statusView = findViewById(R.id.tv_agent_pull_cash_status);
        // The status shown depends only on whether the value is zero. The text comes from msg as
        // sent.
        if(status == 0){
            statusIcon.setBackgroundResource(R.drawable.tixian_fail_icon);
        }else{
            statusIcon.setBackgroundResource(R.drawable.tixian_success_icon);
        }
        statusView.setText(msg);
        // The amount string is passed through DataTool.currencyFormat before it is displayed.
        moneyView.setText(DataTool.currencyFormat(money));
        // Takes the last four characters of cardNo, so cardNo must be non-null and at least four
        // characters long. For "6222001234" this shows "1234". A null bankName becomes empty,
        // leaving " 尾号1234".
        bankNameView.setText(StringUtils.nullStrToEmpty(bankName) + " 尾号" + StringUtils.nullStrToEmpty(cardNo.substring(cardNo.length() - 4)));
    }
    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }
    @Override
    public void onNetworkDisConnected() {

    }
    @Override
    public void onIntent() {
        // Extra keys that the launching screen must use: CashMoney, CashMsg, CashStatus (int),
        // CashBankName and CashBankCardNo.
        money = getIntent().getStringExtra("CashMoney");
        msg = getIntent().getStringExtra("CashMsg");
        status = getIntent().getIntExtra("CashStatus",0);
        bankName = getIntent().getStringExtra("CashBankName");
        cardNo = getIntent().getStringExtra("CashBankCardNo");
    }

    @Override
    public void onClick(View view) {
        // Only the finish button is registered with this listener. It closes the activity without
        // returning a result.
        if (view.getId() == R.id.btn_pull_cash_finish) {
            finish();
        }
    }



}
