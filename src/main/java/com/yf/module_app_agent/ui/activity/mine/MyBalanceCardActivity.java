/*
 * Switches between a card info layout and a bind form based on the settlement-card answer, and
 * sends three requests that all answer through setRequestReturn. The two bean types tell the
 * lookup and check answers apart, and the binding flag marks the bind answer. checkedCardNo and
 * pendingCardNo tie each check's answer to the text still in the field, so a bind only ever sends
 * a number whose latest check matched.
 */
package com.yf.module_app_agent.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.CheckIdCard;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;
import com.yf.module_bean.publicbean.ValidateBankCardBean;

import javax.inject.Inject;

import app.agent.mvp.BankCardPresenterContract;
import app.agent.mvp.BankCardView;

/**
 * 收款卡管理: the agent's settlement card (api_013). Without one, the agent binds a card in its own
 * name: the number is checked as typed (api_419, the bank's name is shown), then the card is bound
 * with the bank's mobile (api_121). Opened from Mine and from CheckUserState's settlement-card gate.
 */
@Route(path = "/agent/MyBalanceCardActivity")
public class MyBalanceCardActivity extends BaseActivity implements BankCardView, View.OnClickListener {

    @Inject
    public BankCardPresenterContract presenter;
    public View cardLayout;
    public View bindLayout;
    public TextView bankText;
    public TextView cardNoText;
    public EditText cardNoEdit;
    public TextView cardBankText;
    public EditText mobileEdit;
    /** The number whose bank api_419 answered; binding waits for it. */
    public String checkedCardNo;
    /** The number last sent to api_419; an answer counts only while the field still holds it. */
    public String pendingCardNo;
    /** Set while the bind request is out, so its answer (no body of its own) is told apart. */
    public boolean binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_my_balance_card);
        // The view is attached before the first request so the lookup's answer has somewhere to
        // go; it is dropped in onDestroy.
        presenter.takeView(this);
        initBar();
        initView();
        // The lookup sends LOGON_TYPE (2 when unset) as text; setRequestReturn sends it again
        // after a bind.
        presenter.loadSettleCard("" + SPTool.getInt(this, "LOGON_TYPE", 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.agent_my_balance_card_title)).setBack(true).build();
    }

    @Override
    public void initView() {
        cardLayout = findViewById(R.id.ll_balance_card_info);
        bindLayout = findViewById(R.id.ll_balance_card_bind);
        bankText = findViewById(R.id.tv_balance_card_bank);
        cardNoText = findViewById(R.id.tv_balance_card_no);
        cardNoEdit = findViewById(R.id.et_balance_card_no);
        cardBankText = findViewById(R.id.tv_balance_card_bank_name);
        mobileEdit = findViewById(R.id.et_balance_card_mobile);
        findViewById(R.id.btn_balance_card_bind).setOnClickListener(this);
        cardNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit drops the previous check and blanks the bank name, so a bank shown for
                // an earlier number cannot carry over to the new one.
                checkedCardNo = null;
                pendingCardNo = null;
                cardBankText.setText("");
                // A check goes out only from 12 characters on and when CheckIdCard.isBankAccount
                // accepts the text; e.g. 11 characters send nothing, checkedCardNo stays null and
                // onClick refuses the number.
                if (s.length() >= 12 && CheckIdCard.isBankAccount(s.toString())) {
                    pendingCardNo = s.toString().trim();
                    presenter.validateBankCard(s.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        String cardNo = cardNoEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        // The number must equal checkedCardNo exactly: one never checked, or edited after its
        // check, gets the card-number error.
        if (TextUtils.isEmpty(cardNo) || !cardNo.equals(checkedCardNo)) {
            ToastTool.showToastShort(getString(R.string.agent_my_balance_card_no_error));
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastTool.showToastShort(getString(R.string.agent_my_balance_card_mobile_null));
            return;
        }
        binding = true;
        presenter.bindBankCard(cardNo, "" + SPTool.getInt(this, "SP_CustomerId"), mobile);
    }

    @Override
    public void setRequestReturn(Object result) {
        if (result instanceof CommonSearchSettleCardBean) {
            showCard((CommonSearchSettleCardBean) result);
        } else if (result instanceof ValidateBankCardBean) {
            String current = cardNoEdit.getText().toString().trim();
            // E.g. if a 13th digit is typed before the 12-digit number's answer arrives,
            // pendingCardNo already holds the 13-digit text, so that answer leaves checkedCardNo
            // and the bank name untouched.
            if (pendingCardNo != null && pendingCardNo.equals(current)) {
                checkedCardNo = current;
                cardBankText.setText(((ValidateBankCardBean) result).getBankName());
            }
        } else if (binding) {
            binding = false;
            ToastTool.showToastShort(getString(R.string.agent_my_balance_card_bound));
            // Stores 10 under SP_BANK_STATE, then reloads the card so the info layout replaces the
            // bind form.
            SPTool.put(this, "SP_BANK_STATE", 10);
            presenter.loadSettleCard("" + SPTool.getInt(this, "LOGON_TYPE", 2));
        }
    }

    /** The default card, or the bind form when the agent has none. */
    public void showCard(CommonSearchSettleCardBean bean) {
        CommonSearchSettleCardBean.BankListBean card = null;
        if (bean.getBankList() != null) {
            for (CommonSearchSettleCardBean.BankListBean item : bean.getBankList()) {
                // Takes the first card, then any later one with isDefault 1: A(0), B(1), C(0)
                // gives B; A(0), C(0) gives A; with two defaults the last one wins.
                if (card == null || item.getIsDefault() == 1) {
                    card = item;
                }
            }
        }
        // A missing or empty list leaves card null, which hides the info layout and shows the bind
        // form.
        cardLayout.setVisibility(card == null ? View.GONE : View.VISIBLE);
        bindLayout.setVisibility(card == null ? View.VISIBLE : View.GONE);
        if (card != null) {
            bankText.setText(card.getBankName());
            cardNoText.setText(DataTool.formatCardUser(card.getAccount()));
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(Object presenter) {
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
}
