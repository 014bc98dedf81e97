/*
 * Message-center screen with two swipeable tabs. Each tab is a FragCommonNews that is told which
 * list to show through KEY_NEWS_TYPE. onCreate attaches the presenter, then initView finds the tab
 * strip and pager and calls setupTabs, which builds the pages and links the tabs to the pager.
 * initBar then sets the title. The page-change callbacks and setRequestReturn are empty, so the
 * pager and tab layout handle tab switching on their own.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.yf.app_common.R;
import com.yf.app_common.ui.fragment.FragCommonNews;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.MainViewPager;

import javax.inject.Inject;

import app.presenter.BankPresenter;
import app.presenter.BankView;

@Route(path = "/common/ActCommonNews")
public class ActCommonNews extends BaseActivity implements ViewPager.OnPageChangeListener, BankView {

    @Inject
    public BankPresenter presenter;
    public SmartTabLayout mHomeTabLayout;
    public MainViewPager mHomeViewPager;
    public Activity activity = this;


    public Activity getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_msg_list);
        presenter.takeView(this);
        // initView must run after setContentView, since it looks up views in that layout, and
        // setupTabs needs both of those views.
        initView();
        initBar();
    }

    /**
     * 系统通知、站内消息
     */
    public final void setupTabs() {
        // The first tab, common_pub_message, gets type 1 and the second, common_pri_msg, gets type
        // 2. Each fragment receives its own bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_NEWS_TYPE", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("KEY_NEWS_TYPE", 2);

        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.common_pub_message, FragCommonNews.class, bundle)
                .add(R.string.common_pri_msg, FragCommonNews.class, bundle2)
                .create();

        // Uses the activity's support fragment manager, so the tab fragments belong to this
        // activity.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        mHomeViewPager.setAdapter(adapter);
        mHomeViewPager.setScanScroll(true);
        mHomeTabLayout.setViewPager(mHomeViewPager);
        mHomeTabLayout.setOnPageChangeListener(this);
    }


    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.common_msg_title)).build();
    }

    @Override
    public void initView() {
        mHomeTabLayout = (SmartTabLayout) findViewById(R.id.stl_common_msg_top);
        mHomeViewPager = (MainViewPager) findViewById(R.id.vp_common_msg);
        setupTabs();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onIntent() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setRequestReturn(Object requestReturn) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
