/*
 * Shows learning lessons passed in as a JSON string. ARouter injects the text into mLearnList, and
 * initData parses it with Gson into groups of LearnItem for StudyLessonAdapter. Tapping an entry
 * opens ImageWebViewActivity with that item's learnUrl. initData depends on initView having
 * created the adapter first.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.StudyLessonAdapter
import com.yf.module_basetool.base.BaseAbstractActivity
import com.yf.module_bean.agent.home.LearnItem
import kotlinx.android.synthetic.main.activity_study_lession.*

@Route(path = "/agent/StudyLesson")
class StudyLessonActivity:BaseAbstractActivity() {

    // @JvmField exposes a plain public field, which ARouter's injection writes to directly.
    @JvmField @Autowired(name = "learnList")
    var mLearnList:String? = null

    var mAdapter:StudyLessonAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_study_lession
    }

    override fun initBar() {
        mBarBuilder.setBackgroundColor(R.color.transparent)
        mBarBuilder.setTitleColor(R.color.white)
        mBarBuilder.setStatusBarTintResource(R.color.transparent)
        mBarBuilder.setIconLeft(R.drawable.img_white_left_return_icon)
        mBarBuilder.setTitle(getString(R.string.act_agent_main_home_xuexi)).setBack(true).build()
    }

    override fun initData() {
        var gson = Gson()
        var list = gson.fromJson<List<List<LearnItem>>>(mLearnList,object : TypeToken<List<List<LearnItem>>>(){}.type)
        // The safe call silently drops the parsed list if mAdapter has not been created yet.
        mAdapter?.setNewData(list)
    }

    override fun initView() {
        mAdapter = StudyLessonAdapter()
        mAdapter!!.setOnCustomItemClickListener(object:StudyLessonAdapter.ItemClickListenerHolder.ItemClickListener{
            // The callback gets a whole group and a position within it, so the URL comes from the
            // entry at that position.
            override fun onItemClick(mPosition: Int, item: List<LearnItem>) {
                var intent = Intent(this@StudyLessonActivity,ImageWebViewActivity::class.java)
                var bundle = Bundle()
                bundle.putString("url",item[mPosition].learnUrl)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        })
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView!!.isNestedScrollingEnabled = false
        // Declares that adapter changes never change the list's own size, so it need not
        // re-measure itself on updates.
        mRecyclerView!!.setHasFixedSize(true)
    }
}
