/*
 * Shows an agent income detail screen with two pages of FragAgentIncomeDetail, built with types 1
 * and 2. A ViewPager and a radio group are kept in step with each other, and a right-hand drawer
 * holds a SearchScreenFragment. An RxBus2 subscription puts the content of status-208 events into
 * the total income label. onCreate sets the layout, attaches the presenter, then runs initBar and
 * initView. onDestroy disposes the subscription and detaches the presenter. Both the title-bar
 * back arrow and the hardware back key close an open drawer before leaving the screen.
 */
package com.yf.module_app_agent.ui.activity.home

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.widget.RadioGroup

import com.gyf.immersionbar.ImmersionBar
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.MFragmentAdapter
import com.yf.module_app_agent.ui.fragment.home.FragAgentIncomeDetail
import com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.event.bean.RxResultBean
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils

import agent.contract.BaseView2
import agent.contract.IncomeDetailPresenter2

import app.agent.presenter.ViewOnlyPresenter

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.act_agent_income_detail.*

class ActAgentIncomeDetail : BaseActivity(), BaseView2<Any>, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    // Kept as a field so that onCheckedChanged can call notifyDataSetChanged after it switches
    // pages.
    var adapter: MFragmentAdapter? = null

    // Disposes the RxBus2 subscription made in initView. onDestroy calls it and then clears it, so
    // no 208 events reach the views after the activity is destroyed.
    private var releaseIncomeEvents: (() -> Unit)? = null

    // Filled by field injection, which is why @JvmField exposes a plain field. onCreate guards it
    // with a safe call.
    @Inject
    @JvmField
    var action: IncomeDetailPresenter2? = null

    override fun initBar() {
        mBarBuilder.setBack(true)
                .setIconLeft(R.drawable.img_white_left_return_icon)
                .setTitle(getString(R.string.act_agent_income_detail_title))
                .setTitleColor(R.color.white)
                .setIsRightText(getString(R.string.agent_search_screen_title))
                .setIsRightTextColor(R.color.white)
                .setOnNextListener{
                    // The right-hand title text opens the end-side drawer that holds the search
                    // fragment.
                    drawerLayout.openDrawer(Gravity.END)
                }
                .setBackgroundColor(R.color.transparent)
                .setOnBackListener {
                    // The back arrow first closes an open drawer, and only when the drawer is
                    // closed does it run the normal back handling.
                    if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                        drawerLayout.closeDrawer(GravityCompat.END)
                    } else {
                        super.onBackClick()
                    }
                }
                .build()
        // reset() clears any earlier ImmersionBar settings for this activity before init applies
        // the defaults.
        ImmersionBar.with(this)
                .reset()
                .init()
    }

    override fun initView() {
        val list = ArrayList<Fragment>()
        // Page 0 has type 1 and page 1 has type 2. This index order must match the two radio
        // buttons that onPageSelected and onCheckedChanged map to 0 and 1.
        list.add(FragAgentIncomeDetail().withType(1))
        list.add(FragAgentIncomeDetail().withType(2))

        adapter = MFragmentAdapter(supportFragmentManager, list)
        mVpAgentIncomeDetail.adapter = adapter
        mRdgAgentIncomeTop.setOnCheckedChangeListener(this)
        mVpAgentIncomeDetail.setOnPageChangeListener(this)

        // Receives every RxResultBean posted on the bus, but only status 208 changes the UI. The
        // empty error handler swallows stream errors.
        val incomeDisposable = RxBus2.getDefault().toFlowable(RxResultBean::class.java)
                .subscribe({ event ->
                    if (event.status == 208) {
                        mTotalIncome?.let { it.text = StringUtils.nullStrToEmpty(event.contentStr) }
                    }
                }, { throwable -> })
        releaseIncomeEvents = { incomeDisposable.dispose() }


        // The search fragment receives "type" = 3 in its arguments.
        val fragment = SearchScreenFragment()
        val arg = Bundle()
        arg.putInt("type", 3)
        fragment.arguments = arg
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // right_container, so a second copy is added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.right_container) == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.right_container, fragment)
                    .commit()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_income_detail)
        // The presenter is attached before initBar and initView build the UI.
        action?.takeView(this)
        initBar()
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        releaseIncomeEvents?.invoke()
        releaseIncomeEvents = null
        action!!.dropView()
    }

    // Keeps the radio group in step with swiping. For example, swiping to page 1 checks child2,
    // which fires onCheckedChanged. That sets currentItem to 1 again, which does nothing, and
    // notifies the adapter.
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                mRdgAgentIncomeTop.check(R.id.rdg_agent_income_top_child1)
            }
            1 -> {
                mRdgAgentIncomeTop.check(R.id.rdg_agent_income_top_child2)
            }
        }
    }


    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    // Returning to this screen always shows it with the drawer closed.
    override fun onResume() {
        super.onResume()
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    val context: Activity
        get() = this

    override fun onIntent() {
    }

    override fun setPresenter(presenter: ViewOnlyPresenter) {
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun setRequestReturn(bean: Any) {
    }

    // Maps the checked radio id to a page index: child1 maps to 0 and child2 to 1. Any other id
    // leaves the page unchanged but still notifies the adapter.
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rdg_agent_income_top_child1) {
            mVpAgentIncomeDetail?.let { it.currentItem = 0 }
        } else if (checkedId == R.id.rdg_agent_income_top_child2) {
            mVpAgentIncomeDetail?.let {  it.currentItem = 1 }
        }
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
