/*
 * Runs the agent main screen, a three-tab bottom navigation of home, income and mine pages built
 * with SmartTabLayout and custom tab views. onCreate sets the layout, attaches the presenter and
 * runs initView, which builds the pager and, when mCloudStatus is true, shows a cloud tip dialog.
 * Each page selection restyles the status and navigation bars through ImmersionBar. The mLogonType
 * and mCloudStatus fields are filled from intent extras by the generated ARouter injector, which
 * must run before initView reads mCloudStatus. The back key goes to AppUtil.onKeyDownExit first.
 */
package com.yf.module_app_agent.ui.activity.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.FragAgentMainHome
import com.yf.module_app_agent.ui.fragment.income.FragAgentMainIncome
import com.yf.module_app_agent.ui.fragment.mine.FragAgentMainMine
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.networkutil.NetWorkTool

import agent.contract.ApiBaseContract as AgentHomePresenter
import agent.contract.MainView

import app.agent.presenter.ApiBasePresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.act_agent_main_home.*

@Route(path = "/agent/ActAgentMain")
class ActAgentMainHome : BaseActivity(), ViewPager.OnPageChangeListener, MainView<Any> {

    @Inject
    @JvmField
    var action: AgentHomePresenter? = null
    // Holds the cloud tip dialog while it is showing. Both dialog buttons dismiss it and set this
    // back to null.
    var tipDialog: com.yf.module_basetool.dialog.CommonSystemDialogFragment? = null

    // Set from the "LOGON_TYPE" extra and stays 0 when the extra is absent.
    @Autowired(name = "LOGON_TYPE")
    @JvmField
    var mLogonType = 0
    // Set from the "CLOUD_RASTATUS" extra. When true, initView shows the cloud tip dialog.
    @Autowired(name = "CLOUD_RASTATUS")
    @JvmField
    var mCloudStatus = false

    // Alias of this activity, used as the context for tab inflation and ImmersionBar.
    @JvmField
    val homeActivity = this

    override fun initBar() {

    }

    // Creates a dialog with an empty title, the cloud tip text, a cancel label and a fixed confirm
    // label, then shows it with a fade transition under the tag "tipdialog". Cancel only dismisses
    // the dialog, while confirm also opens SetCloudParamActivity.
    fun showCloudTipDialog() {
        tipDialog = CommonSystemDialogFragment.newInstance("", getString(R.string.frag_agent_cloud_tip), getString(R.string.bottom_dialog_cancel), "确定")
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        tipDialog!!.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelNo() {
                // The null check makes any click after the dialog has already been cleared do
                // nothing.
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                    tipDialog = null
                }
            }

            override fun cancelOk() {
                // Because the field is cleared here, SetCloudParamActivity is started at most once
                // for each dialog shown.
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                    tipDialog = null
                    val intent = Intent(this@ActAgentMainHome, SetCloudParamActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        tipDialog!!.setDialogType("cloud_tip")
        tipDialog!!.show(ft, "tipdialog")
    }

    /**
     * 底部导航栏的样式
     */
    private fun createTabView(group: ViewGroup, i: Int, adapter: PagerAdapter): View {
        // The view is inflated with attachToRoot false because SmartTabLayout adds the returned
        // view itself. The label comes from the adapter's page title.
        val convertView = LayoutInflater.from(homeActivity).inflate(R.layout.act_agent_main_menu_layout, group, false)
        val imageView = convertView.findViewById<View>(R.id.iv_agent_mian_icon) as ImageView
        val textView = convertView.findViewById<View>(R.id.iv_agent_mian_name) as TextView
        textView.text = adapter.getPageTitle(i)
        // The icon is chosen by index, and indexes 0 to 2 match the page order in setupViewPager.
        // Any other index throws, so adding a page there also needs a new case here.
        when (i) {
            0 -> {
                // Home
                imageView.setImageDrawable(resources.getDrawable(R.drawable.select_agent_mian_menu_home))
            }
            1 -> {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.select_agent_mian_menu_gain))
            }
            2 -> {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.select_agent_mian_menu_mine))
            }
            else -> throw IllegalStateException("Invalid position: $i")
        }
        return convertView
    }

    /**
     * 底部导航栏
     */
    fun setupViewPager() {
        val pages: FragmentPagerItems
        // The order home, income, mine fixes indexes 0, 1 and 2, which createTabView and
        // onPageSelected rely on.
        pages = FragmentPagerItems.with(this)
                .add(R.string.act_agent_main_btn_home, FragAgentMainHome::class.java)
                .add(R.string.act_agent_main_btn_gain, FragAgentMainIncome::class.java)
                .add(R.string.act_agent_main_btn_mine, FragAgentMainMine::class.java)
                .create()
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mHomeViewPager.adapter = adapter
        mHomeViewPager.setScanScroll(true)
        /*最后是绑定到我们刚刚设置的ViewPager上*/setupTabView(mHomeTabLayout)
        mHomeTabLayout.setViewPager(mHomeViewPager)
        // The tab layout forwards page changes from the pager, so onPageSelected below receives
        // them.
        mHomeTabLayout.setOnPageChangeListener(this)
    }

    val context: Activity
        get() = this

    override fun onIntent() {

    }

    override fun initView() {

        setupViewPager()

        if (mCloudStatus) {
            showCloudTipDialog()
        }
    }

    fun setupTabView(tabLayout: SmartTabLayout) {
        tabLayout.setCustomTabView { container, position, adapter -> createTabView(container, position, adapter) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_main_home)
        action?.takeView(this)
        // initView runs before initBar, which is empty here.
        initView()
        initBar()
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun setPresenter(presenter: ApiBasePresenter) {
    }

    override fun setRequestReturn(bean: Any) {

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns true when AppUtil.onKeyDownExit consumes the key, which skips the default key
        // handling.
        return if (AppUtil.onKeyDownExit(keyCode, event, activity)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    // Restyles the system bars for each tab. Tab 1 fits system windows and uses a dark status font
    // with 0.2f. Tab 2 goes through reset and then sets the navigation bar colour. Tab 0 uses the
    // basetool colours with a black navigation bar. ViewPager does not call this for the initial
    // page, so tab 0's styling is applied only when the user returns to it.
    override fun onPageSelected(position: Int) {
        when (position) {
            1 -> {
                ImmersionBar.with(homeActivity)
                        .fitsSystemWindows(true)
                        .keyboardEnable(false)
                        .statusBarColor(R.color.app_status_bar_color)
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.app_status_bar_color)
                        .init()
            }
            2 -> {
                ImmersionBar.with(homeActivity)
                        .keyboardEnable(false)
                        .statusBarDarkFont(false)
                        .reset()
                        .navigationBarColor(R.color.app_status_bar_color)
                        .init()
            }
            0 -> ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.yf.module_basetool.R.color.app_status_bar_color)
                    .statusBarDarkFont(true)
                    .navigationBarColor(com.yf.module_basetool.R.color.black)
                    .init()
        }

    }

}
