/*
 * Shows one loan as three tab pages, each a fragment whose arguments carry the loan and the
 * payment type. onIntent reads both values from the Intent, and onCreate sets the layout and
 * builds the pages. The pager keeps every page alive once made.
 */
package com.yf.module_app_agent.ui.activity.home.payment;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentDeduction;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentOrder;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentPayback;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.MainViewPager;
import com.yf.module_bean.agent.home.AgentLoanBean;

/**
 * 代扣-详情: one loan (extra "loanDetail") of the list's type (extra "paymenttype") in three tabs:
 * the order, its deductions and its repayment terms.
 */
public class ActAgentWithholdingPayMentDetail extends BaseActivity {

    public AgentLoanBean.LoanListBean loan;
    /**
     * Defaults to 1, the same default onIntent uses when the extra is absent.
     */
    public int paymentType = 1;
    public SmartTabLayout tabLayout;
    public MainViewPager viewPager;

    @Override
    public void onIntent() {
        // getParcelableExtra gives null when the extra is absent, and that null loan then goes
        // into every tab's arguments.
        loan = getIntent().getParcelableExtra("loanDetail");
        paymentType = getIntent().getIntExtra("paymenttype", 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_withholding_payment_detail);
        initBar();
        // initView reads loan and paymentType; if onIntent has not run by then, the pages get a
        // null loan and type 1.
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_withholding_payment_detail_title)).build();
    }

    @Override
    public void initView() {
        tabLayout = (SmartTabLayout) findViewById(R.id.stl_agent_withholding_payment_detail);
        viewPager = (MainViewPager) findViewById(R.id.vp_agent_withholding_payment_detail);
        // Each fragment here is made only to get its argument Bundle from its withLoan or
        // withArguments helper; the adapter builds the shown pages from the class and that Bundle,
        // so these instances are dropped.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.act_agent_withholding_payment_detail_tab1, FragAgentWithholdingPaymentOrder.class,
                        new FragAgentWithholdingPaymentOrder().withLoan(paymentType, loan).getArguments())
                .add(R.string.act_agent_withholding_payment_detail_tab2, FragAgentWithholdingPaymentDeduction.class,
                        new FragAgentWithholdingPaymentDeduction().withArguments(paymentType, loan).getArguments())
                .add(R.string.act_agent_withholding_payment_detail_tab3, FragAgentWithholdingPaymentPayback.class,
                        new FragAgentWithholdingPaymentPayback().withLoan(paymentType, loan).getArguments())
                .create();
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        // A limit of 2 keeps both neighbours of any page, so all three pages stay alive and
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
