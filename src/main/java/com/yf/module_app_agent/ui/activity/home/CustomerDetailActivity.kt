/*
 * Loads one customer's details and shows them in four tabs. initData reads customerId from the
 * intent and an int stored under "SP_CustomerId", then asks the presenter to load the info only
 * when customerId is present. The result arrives in returnCustomerInfo, which stores it and then
 * builds the tabs. Each tab fragment receives its own section of that data as the "param1"
 * parcelable. setupTabs reads the stored field, so it depends on the data being saved first.
 */
package com.yf.module_app_agent.ui.activity.home

import android.os.Bundle
import app.agent.mvp.CustomerInfoView
import app.agent.presenter.CustomerInfoPresenter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.CustomerBaseInfoFragment
import com.yf.module_app_agent.ui.fragment.home.CustomerRateInfoFragment
import com.yf.module_app_agent.ui.fragment.home.CustomerSettleInfoFragment
import com.yf.module_app_agent.ui.fragment.home.CustomerTerminalInfoFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.CustomerInfoData
import kotlinx.android.synthetic.main.activity_customer_detail.*

class CustomerDetailActivity : AbstractActivity<CustomerInfoPresenter>(), CustomerInfoView {

    var customerId: String? = null

    var customerInfoData: CustomerInfoData? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_detail
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.customer_detail_title))
                .setBack(true)
                .build()
    }

    override fun initData() {
        customerId = intent.getStringExtra("customerId")
        // 0 is passed as the default, so with nothing stored the request carries "0".
        var userId = SPTool.getInt(this, "SP_CustomerId", 0)
        // When the intent has no customerId, nothing is requested and no tabs are ever built.
        customerId?.let {
            action.loadCustomerInfo(it, "$userId")
        }
    }

    override fun initView() {

    }

    override fun returnCustomerInfo(data: CustomerInfoData) {
        // This must happen before setupTabs, which reads every section from this field.
        this.customerInfoData = data

        setupTabs()
    }

    fun canleBindTerMinalSuccess() {
    }

    private fun setupTabs() {
        val mainBaseInfoBundle = Bundle();
        // The !! throws NullPointerException when basicInfo is missing, before any tab exists.
        mainBaseInfoBundle.putParcelable("param1", customerInfoData?.basicInfo!!)
        val colorBusinessBundle = Bundle();
        colorBusinessBundle.putParcelable("param1", customerInfoData?.basicInfo!!)

        // Tab order is base, settlement, rate and terminal; each page adds its section under
        // "param1" plus a "param2" string.
        val pages: FragmentPagerItems = FragmentPagerItems.with(this)
                .add(getString(R.string.customer_base_info), CustomerBaseInfoFragment::class.java, Bundle().also {
                    it.putParcelable("param1", customerInfoData?.basicInfo!!)
                    it.putString("param2", "")
                })
                .add(getString(R.string.customer_settle_info_title), CustomerSettleInfoFragment::class.java, Bundle().also {
                    it.putParcelable("param1", customerInfoData?.settleInfo!!)
                    it.putString("param2", "")
                })
                .add(getString(R.string.customer_rate_info), CustomerRateInfoFragment::class.java, Bundle().also {
                    it.putParcelable("param1", customerInfoData?.rateInfo!!)
                    it.putString("param2", "")
                })
                .add(getString(R.string.customer_terminal_info), CustomerTerminalInfoFragment::class.java, Bundle().also {
                    it.putParcelable("param1", customerInfoData?.terminalInfo!!)
                    // The terminal tab also gets businessInfo as "param3" and the real customerId
                    // as "param2"; the other tabs pass an empty string there.
                    it.putParcelable("param3", customerInfoData?.basicInfo?.businessInfo!!)
                    it.putString("param2", customerId)
                    val numflag = customerInfoData?.numflag
                    // When numflag is null the key is left out of the bundle entirely.
                    if (numflag != null)
                        it.putInt("numflag", numflag.toInt())
                })
                .create()

        val adapter: FragmentPagerItemAdapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mViewPager.adapter = adapter;
        mViewPager.scanScroll = true
        // Bound only after the adapter is set, so the tab strip can take its titles from the
        // pages.
        mTabLayout.setViewPager(mViewPager)
    }
}
