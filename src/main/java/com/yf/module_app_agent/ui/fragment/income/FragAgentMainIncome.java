/*
 * Hosts two income lists under one header. A ViewPager holds the pages, a RadioGroup mirrors the
 * pager, and a bus subscription writes the header total. initView creates the pages, both
 * listeners and the subscription only while the pager has no adapter, so a reused view does not
 * get them twice. Checking a tab moves the pager, and swiping the pager checks the matching tab.
 * onDestroy disposes the subscription.
 */
package com.yf.module_app_agent.ui.fragment.income;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.MFragmentAdapter;
import com.yf.module_app_agent.ui.fragment.home.FragAgentIncomeDetail;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Income tab of the main shell (收益): the account-flow income (type 1, api_039) and the cashback
 * income (type 2, api_058) lists of FragAgentIncomeDetail, as in ActAgentIncomeDetail, under the
 * total of the list shown (the lists post it as RxBus status 208).
 */
public class FragAgentMainIncome extends BaseLazyLoadFragment<IPresenter> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    public TextView totalView;
    public RadioGroup tabGroup;
    public ViewPager pager;
    public Disposable totalEvents;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_main_income;
    }

    @Override
    public void initView(View view) {
        totalView = view.findViewById(R.id.tv_main_income_total);
        tabGroup = view.findViewById(R.id.rdg_main_income);
        pager = view.findViewById(R.id.vp_main_income);
        // The view is kept between onCreateView calls, and so are its pages.
        if (pager.getAdapter() == null) {
            // The order fixes the index: type 1 is page 0 and type 2 is page 1, matching the tab
            // mapping in the two listeners below.
            List<Fragment> pages = new ArrayList<>();
            pages.add(new FragAgentIncomeDetail().withType(1));
            pages.add(new FragAgentIncomeDetail().withType(2));
            // The child fragment manager ties both pages to this fragment's lifecycle.
            pager.setAdapter(new MFragmentAdapter(getChildFragmentManager(), pages));
            pager.addOnPageChangeListener(this);
            tabGroup.setOnCheckedChangeListener(this);
            // Every status-208 event sets the total, whichever list posted it. No scheduler is
            // applied, so accept runs on the thread that called post.
            totalEvents = RxBus2.getDefault().toFlowable(RxResultBean.class).subscribe(new Consumer<RxResultBean>() {
                @Override
                public void accept(RxResultBean event) {
                    if (event.status == 208) {
                        totalView.setText(StringUtils.nullStrToEmpty(event.contentStr));
                    }
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the second tab, the first tab included, maps to page 0.
        pager.setCurrentItem(checkedId == R.id.rdg_main_income_child2 ? 1 : 0);
    }

    @Override
    public void onPageSelected(int position) {
        // The two listeners call each other, but the loop ends. RadioGroup.check on the tab
        // already checked does nothing, and setCurrentItem on the current page does not fire
        // onPageSelected again.
        tabGroup.check(position == 1 ? R.id.rdg_main_income_child2 : R.id.rdg_main_income_child1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // totalEvents is null when initView never created the subscription.
        if (totalEvents != null) {
            totalEvents.dispose();
        }
    }

    @Override
    public IPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public void initBar() {
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
