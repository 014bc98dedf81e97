/*
 * Lays out two pages of FragAgentReceiptOrderList under a SmartTabLayout strip: the first is built
 * from newInstance(1)'s arguments and the second from newInstance(2)'s. onCreate sets the layout,
 * then the bar and the pages; the network and intent callbacks do nothing.
 */
package com.yf.module_app_agent.ui.activity.home.terminal;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.FragAgentReceiptOrderList;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.MainViewPager;

/**
 * 代理商-首页--货款订单: the terminal orders on credit that the agent handed to its channels
 * (paymenttype 1) and those it received (paymenttype 2), as two tabs of FragAgentReceiptOrderList.
 */
public class ActAgentReceiptTrans extends BaseActivity {

    public SmartTabLayout tabLayout;
    public MainViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_receipt_trans);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_receipt_trans_title)).build();
    }

    @Override
    public void initView() {
        tabLayout = (SmartTabLayout) findViewById(R.id.stl_agent_receipt_trans);
        viewPager = (MainViewPager) findViewById(R.id.vp_agent_receipt_trans);
        // newInstance is called only for getArguments(); FragmentPagerItemAdapter makes the shown
        // fragments itself from the class and these Bundles, so only what newInstance puts in the
        // arguments reaches them.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.act_agent_receipt_trans_tab1, FragAgentReceiptOrderList.class, FragAgentReceiptOrderList.newInstance(1).getArguments())
                .add(R.string.act_agent_receipt_trans_tab2, FragAgentReceiptOrderList.class, FragAgentReceiptOrderList.newInstance(2).getArguments())
                .create();
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        // The strip is attached after the adapter is set, as it builds its tabs from the adapter's
        // pages and titles.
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
