/*
 * Shows the fields of one transaction as title and value rows. onIntent reads the orderNo extra,
 * and initData sends it through queryApi117 when it is present. requestBack then rebuilds the
 * llContent container from the returned TransDetailBean, with one inflated row per TransListItem.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import app.agent.mvp.ResultBackView

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.CustomerInfosBean
import com.yf.module_bean.agent.home.TransDetailBean
import com.yf.module_bean.agent.home.TransListItem

import app.agent.presenter.UserApiPresenter

class TransRecordDetailActivity : AbstractActivity<UserApiPresenter>(), ResultBackView,
    View.OnClickListener {



    override fun getLayoutId(): Int =R.layout.activity_trans_record_detail
    override fun initBar() {
        mBarBuilder.setBack(true)
            .setTitle(resources.getString(R.string.trans_detail))
            .setIsRightTextColor(R.color.color_000000)
            .build()

    }

    override fun initData() {
        // With no orderNo, no request is made and the content stays empty.
        orderNo?.let {
            action.queryApi117(
               it
            )
        }
    }
    var orderNo : String? = null
    var  mData : CustomerInfosBean ? =null
    override fun onClick(view: View?) {}

    override fun onIntent() {
        orderNo = intent.getStringExtra("orderNo")
    }

    @SuppressLint("ResourceAsColor")
    override fun requestBack(any: Any) {
        if(any is TransDetailBean){
            // The container is cleared first so that a repeated response replaces the rows instead
            // of adding more.
            findViewById<LinearLayout>(R.id.llContent).removeAllViews()
            // data!! throws if the response carries no list.
            var mData = any.data!!
            for (item: TransListItem in  mData){
                // The row is inflated without a parent, so its root's layout attributes are
                // dropped and llContent's default params apply on addView.
                val view = layoutInflater.inflate(R.layout.activity_item,null)
                val tvTitle  = view.findViewById<TextView>(R.id.tvTitle)
                // Both texts are styled in code at 14sp, with titles in color_666666 and values in
                // public_color_gray3.
                tvTitle.textSize=14f
                tvTitle.setTextColor(resources.getColor(R.color.color_666666))
                tvTitle.text = item.title
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                tvContent.textSize=14f
                tvContent.text=item.value
                tvContent.setTextColor(resources.getColor(R.color.public_color_gray3))
                findViewById<LinearLayout>(R.id.llContent).addView(view)

            }
        }
    }

    override fun showError(s: String?) {
        super.showError(s)
    }
    override fun initView() {

    }
}
