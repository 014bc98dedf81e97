/*
 * Splash screen for the agent app, which hands the choice of the next screen to its presenter. In
 * initData the presenter's openNextPage decides the route and calls back startGuide, startMainPage
 * or startLoginPage. The guide is a three-page ViewPager of full-screen images, kept in step with
 * a three-button RadioGroup. Swiping fires onPageSelected and tapping a button fires
 * onBottomTabChecked, and both set the same visibility of the tabs and the start button. The start
 * button asks the presenter for the next page again.
 */
package com.yf.module_app_agent.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.adapter.MyViewPagerAdapter;
import com.yf.module_basetool.base.AbstractActivity;

import mvp.SplashView;

import splash.SplashPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class AgentSplashActivity extends AbstractActivity<SplashPresenter> implements SplashView, ViewPager.OnPageChangeListener {

    /**
     * Drawables for the guide pages, in order; createGuideViews builds one ImageView per entry.
     */
    public static final int[] guideImages = {R.drawable.agent_posp_main_guide_1_bg, R.drawable.agent_posp_main_guide_2_bg, R.drawable.agent_posp_main_guide_3_bg};

    /**
     * These views are only looked up in startGuide and initViewPager, so they stay null on the
     * paths that go straight to the main or login page.
     */
    public ViewPager viewPager;
    public RadioGroup bottomRadioGroup;
    public Button startButton;


    @Override
    public int getLayoutId() {
        return R.layout.agent_activity_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        action.openNextPage();
    }


    /**
     * 引导界面
     */
    @Override
    public void startGuide() {
        bottomRadioGroup = findViewById(R.id.rdg_user_home_bottom);
        startButton = findViewById(R.id.btn_main_guide_start);
        // Pressing start asks the presenter to decide again, so leaving the guide follows the same
        // main-or-login routing as initData.
        startButton.setOnClickListener(this::onStartButtonClick);
        bottomRadioGroup.setVisibility(View.VISIBLE);
        initViewPager();
    }



    private void onStartButtonClick(View view) {
        action.openNextPage();
    }


    public final void initViewPager() {
        // bottomRadioGroup must already be set, which startGuide does before calling this method,
        // because it gets a listener at the end.
        viewPager = findViewById(R.id.vpg_main_guide);

        List<ImageView> views = createGuideViews();

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(views);
        viewPager.setAdapter(myViewPagerAdapter);
        // The activity's onPageSelected keeps the radio buttons in step when the user swipes.
        viewPager.addOnPageChangeListener(this);

        bottomRadioGroup.setOnCheckedChangeListener(this::onBottomTabChecked);
    }

    /**
     * A tab tap moves the pager. On the third tab the tabs are hidden and the start button is
     * shown, so the last guide page offers only the start action.
     */
    private void onBottomTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbt_main_bottom1) {
            bottomRadioGroup.check(R.id.rbt_main_bottom1);
            bottomRadioGroup.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            viewPager.setCurrentItem(0);

        } else if (checkedId == R.id.rbt_main_bottom2) {
            bottomRadioGroup.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
            bottomRadioGroup.check(R.id.rbt_main_bottom2);

        } else if (checkedId == R.id.rbt_main_bottom3) {
            bottomRadioGroup.setVisibility(View.GONE);
            bottomRadioGroup.check(R.id.rbt_main_bottom3);
            viewPager.setCurrentItem(2);
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Mirrors onBottomTabChecked for swipes. Positions 0 to 1 show the tabs and hide start,
        // and position 2 hides the tabs and shows start. No other positions exist because the
        // adapter holds exactly three views.
        switch (position) {
            case 0:
                bottomRadioGroup.check(R.id.rbt_main_bottom1);
                bottomRadioGroup.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
                break;
            case 1:
                bottomRadioGroup.setVisibility(View.VISIBLE);
                bottomRadioGroup.check(R.id.rbt_main_bottom2);
                startButton.setVisibility(View.GONE);
                break;
            case 2:
                bottomRadioGroup.setVisibility(View.GONE);
                bottomRadioGroup.check(R.id.rbt_main_bottom3);
                startButton.setVisibility(View.VISIBLE);
                break;

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final List<ImageView> createGuideViews() {
        List<ImageView> result = new ArrayList<>();
        for (int image : guideImages) {
            ImageView imageView = new ImageView(AgentSplashActivity.this);
            // FIT_XY stretches each guide image to fill the whole page, whatever its aspect ratio.
            imageView.setImageDrawable(ContextCompat.getDrawable(this, image));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            result.add(imageView);
        }
        return result;
    }





    @Override
    public void startMainPage() {
        // Both routes pass LOGON_TYPE 2 and then finish the splash, so Back does not return to it.
        ARouter.getInstance().build("/agent/ActAgentMain")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 2)
                .navigation();
        finish();

    }

    @Override
    public void startLoginPage() {
        ARouter.getInstance().build("/common/ActCommonLogon")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 2)
                .navigation();
        finish();
    }
}
