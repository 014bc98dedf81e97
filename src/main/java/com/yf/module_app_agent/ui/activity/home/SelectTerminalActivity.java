/*
 * Shows two selection pages, a region picker and a custom picker, in a pager tied to a tab strip,
 * with page swiping turned off through setScanScroll(false). The boolean "KEY1" extra read in
 * onIntent sets hasTab. After the pager is wired up, hasTab decides whether the tab strip stays
 * visible and which page opens. Both fragments receive the activity's intent extras as their
 * arguments. The public hide/show methods toggle the toolbar and, only when hasTab is set, the tab
 * strip.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.SelectCustomFragment;
import com.yf.module_app_agent.ui.fragment.home.SelectRegionFragment;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.widget.MainViewPager;

import app.agent.presenter.TerminalSelectPresenter;

public class SelectTerminalActivity extends AbstractActivity<TerminalSelectPresenter> {


    public TabLayout tabLayout;

    public MainViewPager viewPager;

    public Fragment regionFragment;

    public Fragment customFragment;

    public boolean hasTab;//是否显示tab切换控件



    public View toolbar;


    @Override
    public void initBar() {
        super.initBar();
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_terminal_select))
                .build();
    }

    @Override
    public void onIntent() {
        // The default is false when the extra is absent, so the tab strip gets hidden and the
        // custom page opens.
        hasTab=getIntent().getBooleanExtra("KEY1", false);//是否显示tab切换控件
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_select_terminal;
    }

    @Override
    public void initView() {
        tabLayout =  findViewById(R.id.tab_layout);
        viewPager =  findViewById(R.id.view_pager);
        toolbar = findViewById(R.id.toolbar_id);
        // The strip is made visible here without condition; selectDefaultTab hides it again when
        // hasTab is false.
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setScanScroll(false);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The array's length sets the pager's page count to 2, and its entries supply the tab
        // labels through getPageTitle.
        final String[] titles =new String[2];
        titles[0] =getString(R.string.act_agent_select_region);
        titles[1] =getString(R.string.act_agent_select_custom);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.act_agent_select_region));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.act_agent_select_custom));


        // The same Bundle is given to both fragments; if the intent carries no extras this is
        // null, and both fragments get null arguments.
        Bundle bundle =getIntent().getExtras();
        regionFragment= new SelectRegionFragment();
        regionFragment.setArguments(bundle);
        customFragment= new SelectCustomFragment();
        customFragment.setArguments(bundle);
        // The adapter hands out the prebuilt fragments: position 0 gives the region page, and any
        // other position gives the custom page.
        PagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return regionFragment;
                }
                return customFragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // This has to run after setupWithViewPager so that getTabAt(0) and getTabAt(1) exist. It
        // also relies on hasTab already being set, since an unset flag reads false.
        selectDefaultTab();
    }

    /**
     * 设置默认选中Tab
     */
    public final void selectDefaultTab(){
        if (hasTab){
            tabLayout.setVisibility(View.VISIBLE);
            // Selecting tab 0 moves the pager to the region page. In the else branch, tab 1 opens
            // the custom page with the strip hidden; with swiping off, the user then cannot reach
            // the region page.
            tabLayout.getTabAt(0).select();
        }else {
            tabLayout.setVisibility(View.GONE);
            tabLayout.getTabAt(1).select();
        }
    }

    public void hideTabAndTitleLine(){
        toolbar.setVisibility(View.GONE);
        // Without tabs the strip is already hidden by selectDefaultTab, so only the toolbar
        // changes here and in showTabAndTitleLine.
        if (!hasTab){
            return;
        }
        tabLayout.setVisibility(View.GONE);
    }



    public void showTabAndTitleLine(){
        toolbar.setVisibility(View.VISIBLE);
        if (!hasTab){
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
    }
}
