/*
 * Merchant contract management screen for the merchant type given in the intent. That type picks
 * the title and is handed to each of the three ContractManageFragment tabs, to the
 * SearchMerchantFragment placed in the right-hand filter drawer, and to the search result page.
 * The search field is not edited here: tapping it opens ContractManageResultActivity. The right
 * bar text opens the drawer, and back closes the drawer before leaving. initView uses
 * merchantType, so it relies on initBar or initData having set it first.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.View
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ContractManageAdapter
import com.yf.module_app_agent.ui.fragment.home.ContractManageFragment
import com.yf.module_app_agent.ui.fragment.search.SearchMerchantFragment
import com.yf.module_basetool.base.AbstractActivity
import kotlinx.android.synthetic.main.activity_contract_manage.*
import app.agent.mvp.RecordBackView
import app.agent.presenter.UserValuesPresenter

class ContractManagerActivity : AbstractActivity<UserValuesPresenter>(), RecordBackView {

    var mAdapter: ContractManageAdapter? = null

    /**
     * "1" selects the channel-merchant title; any other value selects the own-merchant title.
     */
    private var merchantType: String = ""

    /**
     * These filter fields are never changed here, so the request in initData sends them as "".
     */
    private var merchantNo: String = ""

    private var merchantName: String = ""

    private var phone: String = ""

    private var status: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_contract_manage
    }

    override fun initBar() {
        // Read here so the title can be chosen before the bar is built.
        merchantType = intent.getStringExtra("merchantType")

        val title: String = if (merchantType.equals("1")) getString(R.string.txt_merchant_channel) else getString(R.string.txt_merchant_my)
        // The right text opens the filter drawer, and the back listener goes through
        // handleBackClick so an open drawer is closed first.
        mBarBuilder.setBack(true).setTitle(title).setIsRightText("筛选")
                .setIsRightTextColor(R.color.color_000000)
                .setOnNextListener{
                    openFilterDrawer()
                }
                .setOnBackListener {
                    handleBackClick()
                }
                .build();
    }

    override fun initData() {
        merchantType = intent.getStringExtra("merchantType")
        // Sends the current filters and the search text; the answer comes to requestBack, which
        // does nothing on this screen.
        action.submitValuesWithUser(merchantType, merchantNo, merchantName, phone, status, search_view.text.toString())
    }

    override fun initView() {
        // With focus in touch mode disabled, a tap raises a click rather than the keyboard, and
        // the search itself happens on the result page.
        search_view.setFocusableInTouchMode(false)
        search_view.setOnClickListener { v -> openResultPage(v)}
        setupViewPager()
        val fragment: Fragment = SearchMerchantFragment()
        val bundle = Bundle()
        bundle.putString("merchantType", merchantType)
        fragment.arguments = bundle
        // The filter fragment lives in right_container and gets the same merchantType as the tabs.
        supportFragmentManager.beginTransaction().add(R.id.right_container, fragment).commit()

    }

    /**
     * 设置分类卡片
     */
    private fun setupViewPager() {
        val bundleAll = Bundle()
        // The three tabs use the same fragment class; only KEY_CONTRACT_MANAGE_TYPE (1, 2 or 3)
        // differs, with merchantType the same for all.
        bundleAll.putInt("KEY_CONTRACT_MANAGE_TYPE", 1)
        bundleAll.putString("merchantType", merchantType)
        val bundleWait_1 = Bundle()
        bundleWait_1.putInt("KEY_CONTRACT_MANAGE_TYPE", 2)
        bundleWait_1.putString("merchantType", merchantType)
        val bundleSucc_4 = Bundle()
        bundleSucc_4.putInt("KEY_CONTRACT_MANAGE_TYPE", 3)
        bundleSucc_4.putString("merchantType", merchantType)
        val pages = FragmentPagerItems.with(this)
                .add(R.string.txt_merchant_state_0, ContractManageFragment::class.java, bundleAll)
                .add(R.string.txt_merchant_state_2, ContractManageFragment::class.java, bundleWait_1)
                .add(R.string.txt_merchant_state_3, ContractManageFragment::class.java, bundleSucc_4)
                .create()
        val pagerAdapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mViewPager?.adapter = pagerAdapter
        mViewPager?.setScanScroll(true)
        // The tab strip is bound after the adapter is set, so it can take its tabs and titles from
        // the pages.
        mTabLayout?.setViewPager(mViewPager)
    }

    /**
     * 打开筛选
     */
    private fun openFilterDrawer() {
        // Gravity.END must match the side that handleBackClick checks and closes.
        drawerLayout.openDrawer(Gravity.END)
    }

    /**
     * 左上按钮
     */
    private fun handleBackClick() {
        // The first back press closes an open filter drawer, and only a later press leaves the
        // screen.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        } else {
            super.onBackClick()
        }
    }

    /**
     * 跳转搜索结果页
     */
    private fun openResultPage(v: View) {
        val intent = Intent(this, ContractManageResultActivity::class.java)
        // Forwarded so the result page searches the same merchant type.
        intent.putExtra("merchantType", merchantType)
        startActivity(intent)
    }

    override fun requestBack(any: Any) {

    }
}
