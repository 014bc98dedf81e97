/*
 * Terminal list screen with five status tabs, a search entry and a right-side filter drawer.
 * mTerminalType is filled from the intent. It selects the title and search hint, and it is passed
 * to the search route, to every tab fragment and to the filter fragment. While the drawer is open,
 * both the toolbar back button and the system back close the drawer first, and the drawer is also
 * closed whenever the screen resumes. Tapping the search field opens a separate search screen
 * instead of taking input here.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.os.Bundle
import android.view.Gravity
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.ChannelMineFragment
import com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment
import com.yf.module_basetool.base.BaseAbstractActivity
import kotlinx.android.synthetic.main.activity_channelmine_terminal.*
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/agent/Channel_Mine_Terminal")
class ChannelMineTermimalActivity : BaseAbstractActivity() {

    /**
     * Defaults to 1 when the extra is absent, which selects the first title and hint branch.
     */
    @Autowired(name = "terminalType")
    @JvmField
    var mTerminalType: Int = 1

    @Autowired(name = "terminalNum")
    @JvmField
    var mTerminalNum: String? = null

    override fun getLayoutId(): Int = R.layout.activity_channelmine_terminal

    override fun initData() {
        // The right-hand text action opens the filter drawer from the END side.
        mBarBuilder.setBack(true).setIsRightText("筛选").setIsRightTextColor(R.color.color_000000).setOnNextListener {
            drawerLayout.openDrawer(Gravity.END)
        }.setOnBackListener {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            } else {
                super.onBackClick()
            }
        }.build()
        // Any value other than 1 or 2 leaves the toolbar without a title and keeps the layout's
        // default hint.
        when (mTerminalType) {
            1 -> {
                mBarBuilder.setTitle("我的终端").build()
                search_view.hint = resources.getString(R.string.agent_my_terminal_hint)
            }
            2 -> {
                mBarBuilder.setTitle("渠道终端").build()
                search_view.hint = resources.getString(R.string.agent_channel_terminal_hint)
            }
            else -> {

            }
        }
    }

    override fun initBar() {}

    override fun initView() {
        // Touching the field doesn't give it focus, so a tap reaches the click listener that opens
        // the search screen.
        search_view.isFocusableInTouchMode = false
        search_view.setOnClickListener {
            ARouter.getInstance()
            .build("/agent/SearchResult")
            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("terminal_from",mTerminalType).navigation()
        }
        initTabs()

        // 初始化筛选控件
        val fragment = SearchScreenFragment()
        val homeParams = Bundle()
        // The filter fragment reads the same type under the key "type".
        homeParams.putInt("type",mTerminalType)
        fragment.arguments = homeParams
        supportFragmentManager.beginTransaction().add(R.id.right_container, fragment).commit()
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        }
    }

    fun initTabs() {

        // Every bundle carries the same from-type plus its own terminal-type code. Tabs use the
        // bundles in the order student2, student3, student5, student4, student1 (codes 1, 10, 4,
        // 11, 20), not in the order of their names.
        val student1 = Bundle()
        student1.putInt("KEY_FROM_TYPE",mTerminalType)
        student1.putInt("KEY_TERMINAL_TYPE",20)
        val student2 = Bundle()
        student2.putInt("KEY_FROM_TYPE",mTerminalType)
        student2.putInt("KEY_TERMINAL_TYPE",1)
        val student3 = Bundle()
        student3.putInt("KEY_FROM_TYPE",mTerminalType)
        student3.putInt("KEY_TERMINAL_TYPE",10)
        val student4 = Bundle()
        student4.putInt("KEY_FROM_TYPE",mTerminalType)
        student4.putInt("KEY_TERMINAL_TYPE",11)
        val student5 = Bundle()
        student5.putInt("KEY_FROM_TYPE",mTerminalType)
        student5.putInt("KEY_TERMINAL_TYPE",4)

        val adapter = FragmentPagerItemAdapter(supportFragmentManager, FragmentPagerItems.with(this)
                .add("未绑定",ChannelMineFragment::class.java,student2)
                .add("已绑定",ChannelMineFragment::class.java,student3)
                .add("已接入",ChannelMineFragment::class.java,student5)
                .add("已激活",ChannelMineFragment::class.java,student4)
                .add("超期激活",ChannelMineFragment::class.java,student1)
                .create())

        mViewPager.adapter = adapter
        mViewPager.setScanScroll(true)
        // Bound after the adapter is set, so the tab strip can read the five titles from it.
        mTabLayout.setViewPager(mViewPager)
    }

    companion object{
        const val DEFAULT_LIMIT = 10
    }
}
