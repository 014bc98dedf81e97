/*
 * Shows an agent's channel data on two tabs, daily and monthly, each a ChanelDataFragment.
 * onIntent reads the agent id and initBar reads the agent name from the launching intent. initData
 * then builds the two fragments, passing query type 1 or 2 and the agent id as arguments, and
 * binds them to the tab layout through a FragmentPagerAdapter.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.ChanelDataFragment;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.widget.MainViewPager;

import app.agent.presenter.AgentChannelPresenter;

/**
 * 渠道数据
 *
 */
public class ChanelDataActivity extends AbstractActivity<AgentChannelPresenter> {

    public static final String KEY_QUERY_TYPE = "query_type";

    public TabLayout tabLayout;
    public MainViewPager viewPager;

    public int agentId;

    /**
     * Intent extra keys. agentIdKey is also reused as the argument key in each fragment's bundle.
     */
    public final String agentNameKey = "agent_name";
    public final String agentIdKey = "agent_id";

    public Fragment dayFragment;
    public Fragment monthFragment;

    @Override
    public void initBar() {
        super.initBar();
        String agentName = getIntent().getStringExtra(agentNameKey);
        // The title is the agent name from the intent and is null if the extra is missing.
        mBarBuilder.setBack(true).setTitle(agentName).build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_chanel_data;
    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (MainViewPager) findViewById(R.id.view_pager);
        // Swiping between pages is switched off here, so pages change only through the tabs.
        viewPager.setScanScroll(false);
    }

    @Override
    public void initData() {

        // titles sets both the tab count and the adapter's getCount, so the tabs and pages always
        // match at two.
        String[] titles = new String[]{"日数据", "月数据"};
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));

        dayFragment = new ChanelDataFragment();
        Bundle bundle1 = new Bundle();
        // Query type 1 selects the daily data and 2 the monthly data. agentId must already have
        // been read by onIntent, or 0 is passed.
        bundle1.putInt(KEY_QUERY_TYPE, 1);
        bundle1.putInt(agentIdKey, agentId);
        dayFragment.setArguments(bundle1);
        monthFragment = new ChanelDataFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt(KEY_QUERY_TYPE, 2);
        bundle2.putInt(agentIdKey, agentId);
        monthFragment.setArguments(bundle2);

        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 returns the monthly fragment. The same two instances
                // are handed out each time rather than new ones.
                if (position == 0) {
                    return dayFragment;
                } else {
                    return monthFragment;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onIntent() {
        super.onIntent();
        // Defaults to 0 when the launching intent has no agent_id extra.
        agentId = getIntent().getIntExtra(agentIdKey, 0);
    }

}
