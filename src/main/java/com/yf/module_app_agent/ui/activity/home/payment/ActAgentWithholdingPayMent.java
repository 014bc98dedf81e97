/*
 * Builds both tabs from one fragment class, told apart only by the argument Bundle each page gets,
 * under a SmartTabLayout strip, and opens the repayment record screen from the title bar's right
 * text. onCreate sets the layout before initBar and initView; the network and intent callbacks do
 * nothing here.
 */
package com.yf.module_app_agent.ui.activity.home.payment;

import android.content.Intent;
import android.os.Bundle;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPayment;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.MainViewPager;
import com.yf.module_basetool.widget.TitleBarHelper;

/**
 * 代理商-首页--代扣管理: the loans an agent gave its channels, whose repayment is withheld from their
 * income (paymenttype 1), and the agent's own loans, which it repays (paymenttype 2), as two tabs of
 * FragAgentWithholdingPayment; the title's right text opens the repayment records.
 */
public class ActAgentWithholdingPayMent extends BaseActivity {

    public SmartTabLayout tabLayout;
    public MainViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first: initView looks up the tab strip and pager in it and would
        // get null otherwise.
        setContentView(R.layout.act_agent_withholding_payment);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_withholding_payment_title))
                .setIsRightTextColor(R.color.public_color_gray3)
                .setIsRightText(getString(R.string.act_agent_withholding_payment_annal))
                .setOnNextListener(new TitleBarHelper.OnNextListener() {
                    @Override
                    public void onNextClick() {
                        // No extras are passed; the record screen reads the customer id from
                        // SPTool on its own.
                        startActivity(new Intent(ActAgentWithholdingPayMent.this, ActAgentWithholdingPayMentAnnal.class));
                    }
                }).build();
    }

    @Override
    public void initView() {
        tabLayout = (SmartTabLayout) findViewById(R.id.stl_agent_withholding_payment);
        viewPager = (MainViewPager) findViewById(R.id.vp_agent_withholding_payment);
        // Each page gets its own Bundle, which the adapter later hands to that page's fragment as
        // its arguments, so the two values stay apart.
        Bundle withheld = new Bundle();
        withheld.putInt("paymenttype", 1);
        Bundle owed = new Bundle();
        owed.putInt("paymenttype", 2);
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.act_agent_withholding_payment_tab1, FragAgentWithholdingPayment.class, withheld)
                .add(R.string.act_agent_withholding_payment_tab2, FragAgentWithholdingPayment.class, owed)
                .create();
        // The adapter creates the fragments from class and Bundle through the support
        // FragmentManager; pages keep the add order, so the first tab holds paymenttype 1.
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        // setViewPager comes after setAdapter because the strip builds one tab per adapter page
        // when it is attached.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {
    }

    @Override
    public void onNetworkDisConnected() {
    }

    @Override
    public void onIntent() {
    }
}
