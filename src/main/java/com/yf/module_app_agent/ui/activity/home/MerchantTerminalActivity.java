/*
 * Shows a merchant's terminals on two non-swipeable pages: a bound-terminal fragment and an
 * unbound-terminal fragment. The "page" intent extra picks the start page, and that page's label
 * replaces the title set in initBar.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.BindTerminalFragment;
import com.yf.module_app_agent.ui.fragment.home.UnbindTerminalFragment;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.widget.MainViewPager;

import app.agent.presenter.AgentTerminalBindPresenter;

/***
 *
 * 代理商-首页-商户终端
 *
 */
public class MerchantTerminalActivity extends AbstractActivity<AgentTerminalBindPresenter> {

    public MainViewPager viewPager;

    public Fragment bindFragment;
    public Fragment unbindFragment;

    @Override
    public void initBar() {
        super.initBar();
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_merchant_terminal))
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_merchant_terminal;
    }

    @Override
    public void initView() {
        viewPager = (MainViewPager) findViewById(R.id.view_pager);
        // Swipe paging is switched off, and this activity sets up no tabs, so the page shown is
        // the one chosen from the intent extra.
        viewPager.setScanScroll(false);
    }

    @Override
    public void initData() {
        String[] titles = new String[]{getString(R.string.act_agent_terminals_sale),
                getString(R.string.act_agent_terminals_un_trans2)};
        bindFragment = new BindTerminalFragment();
        unbindFragment = new UnbindTerminalFragment();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 0 returns the bound fragment and every other position the unbound
                // fragment, the same instances each time.
                if (position == 0) {
                    return bindFragment;
                } else {
                    return unbindFragment;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The page extra defaults to 0. It also indexes titles, so only 0 and 1 are valid values.
        int defaultPage = getIntent().getIntExtra("page", 0);
        viewPager.setCurrentItem(defaultPage);
        // Rebuilds the title bar so its title names the page actually shown, replacing the title
        // from initBar.
        mBarBuilder.setBack(true)
                .setTitle(titles[defaultPage])
                .build();

    }

}
