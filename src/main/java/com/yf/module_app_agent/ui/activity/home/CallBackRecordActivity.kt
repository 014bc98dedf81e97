/*
 * Shows a two-tab record screen in which both pages are FragCallBackRecord, given KEY_NEWS_TYPE 1
 * and 2. The "type_record" extra, stored in recordType, selects the mode. "1" gives the huabo
 * title, receive and send tabs, and passes type_record on to both fragments. Any other value,
 * including none, gives the callback record title and tabs. onIntent must set recordType before
 * initData and setupPages read it.
 */
package com.yf.module_app_agent.ui.activity.home

import android.os.Bundle
import android.support.v4.view.ViewPager

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import com.alibaba.android.arouter.facade.annotation.Route
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.FragCallBackRecord
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean

import app.agent.presenter.AgentSummaryPresenter

import kotlinx.android.synthetic.main.callback_record.*

@Route(path = "/agent/CallBackRecord")
class CallBackRecordActivity : AbstractActivity<AgentSummaryPresenter>(), ViewPager.OnPageChangeListener {


    // The empty default means that a missing extra selects the callback-record branch.
    var recordType: String="";



    override fun getLayoutId(): Int
        = R.layout.callback_record

    override fun initData() {
           // The literal is on the left of the comparison, so only the exact string "1" picks the
           // huabo title.
           if ("1"!=(recordType)){
               mBarBuilder.setTitle(getString(R.string.agent_callback_record_title))
           }else{
               mBarBuilder.setTitle(getString(R.string.agent_huabo_record))

           }
        mBarBuilder.setBack(true).build()

    }


    override fun onIntent() {
        // recordType is overwritten only when the extra is present, otherwise it keeps its
        // default.
        if (intent.getStringExtra("type_record") != null) {
            recordType =intent.getStringExtra("type_record")!!
        }
    }

    override fun initView() {
        setupPages()

    }

    override fun initBar() {
    }



    fun setupPages() {
        val bundle = Bundle()
        // In both modes the first tab receives KEY_NEWS_TYPE 1 and the second receives 2.
        bundle.putInt("KEY_NEWS_TYPE", 1)
        val bundle2 = Bundle()
        bundle2.putInt("KEY_NEWS_TYPE", 2)



        val pages: FragmentPagerItems
        if ("1"!=recordType) {
            pages = FragmentPagerItems.with(this)
                    .add(R.string.agent_top_callback, FragCallBackRecord::class.java, bundle)
                    .add(R.string.agent_my_callback, FragCallBackRecord::class.java, bundle2)
                    .create()
        } else {
            // Only in the "1" mode do the fragment arguments also carry type_record.
            bundle.putString("type_record", recordType)
            bundle2.putString("type_record", recordType)
            pages = FragmentPagerItems.with(this)
                    .add(R.string.agent_receive_huabo, FragCallBackRecord::class.java, bundle)
                    .add(R.string.agent_send_huabo, FragCallBackRecord::class.java, bundle2)
                    .create()
        }
        val mSectionsPagerAdapter = FragmentPagerItemAdapter(supportFragmentManager, pages)

        //ViewPager的adapter
        mViewPager.adapter = mSectionsPagerAdapter
        mViewPager.setScanScroll(true)
        //SmartTabLayout
        mTabLayout.setViewPager(mViewPager)
        // The tab layout forwards page changes to this activity, and all three of its listener
        // callbacks are empty.
        mTabLayout.setOnPageChangeListener(this)

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    fun requestBack(result: AgentLastPriceDataBean) {

    }

}
