/*
 * Shows one merchant's details. onIntent reads key_customer_id, and initData asks the presenter to
 * load that merchant. When the presenter calls onMerchantInfoReturn, each field of the returned
 * bean is formatted into its TextView.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.TimeUtil;
import com.yf.module_bean.agent.home.MerchantDetailBean;

import mvp.MerchantDetailView;

import app.agent.presenter.MerchantDetailPresenter;

/**
 * 商户信息详情
 *
 */
public class MerchantDetailActivity extends AbstractActivity<MerchantDetailPresenter> implements MerchantDetailView {

    public TextView nameView;
    public TextView timeView;
    public TextView snView;
    public TextView phoneView;
    public TextView stateView;
    public TextView policyView;
    public TextView rateView;
    public TextView amountView;

    public String customerId;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_merchant_detail;
    }

    @Override
    public void initBar() {
        super.initBar();

        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_merchant_detail))
                .build();
    }

    @Override
    public void initView() {
        nameView = (TextView) findViewById(R.id.name);
        timeView = (TextView) findViewById(R.id.time);
        snView = (TextView) findViewById(R.id.sn);
        phoneView = (TextView) findViewById(R.id.phone);
        stateView = (TextView) findViewById(R.id.state);
        policyView = (TextView) findViewById(R.id.policy);
        rateView = (TextView) findViewById(R.id.rate);
        amountView = (TextView) findViewById(R.id.amount);
    }

    @Override
    public void initData() {
        action.loadMerchantDetail(customerId);
    }

    @Override
    public void onIntent() {
        super.onIntent();
        customerId = getIntent().getStringExtra("key_customer_id");
    }

    @Override
    public void onMerchantInfoReturn(MerchantDetailBean.CustomerDetailsBean data) {

        // The time view keeps its layout default when the state time is empty. Otherwise the
        // string is parsed with the given pattern and shown as month-day hour:minute.
        if (!data.getStateTime().isEmpty()) {
            long time = TimeUtil.string2Millis(data.getStateTime(), "yyyyMMddHHmmSS");
            String formatTime = TimeUtil.millis2String(time, "MM-dd HH:mm");
            timeView.setText(formatTime);
        }
        nameView.setText(data.getCustomerName());
        snView.setText(data.getSn());
        // The mobile number goes through DataTool.hideMobilePhone4 before display, so the raw
        // number is not shown.
        phoneView.setText(DataTool.hideMobilePhone4(data.getMobile()));
        stateView.setText(data.getStateFormat());
        // Parent name and policy name are joined with three spaces into one line.
        policyView.setText(data.getParentName() + "   " + data.getPolicyName());
        // The rate is shown as the percentage from rateX100, a literal "%", a plus sign and the
        // formatted fixed fee, in the form percent%+fee.
        rateView.setText(String.format("%s%s+%s",
                DataTool.rateX100(data.getTxnRate()), "%", DataTool.currencyFormatInt(data.getTxnFee())));
        amountView.setText(DataTool.currencyFormat(data.getSumAmount()));
    }
}
