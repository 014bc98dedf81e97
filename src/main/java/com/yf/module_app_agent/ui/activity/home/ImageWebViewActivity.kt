/*
 * Shows one image, loaded by Glide from the "url" extra, beneath a transparent title bar that has
 * a return icon.
 */
package com.yf.module_app_agent.ui.activity.home

import com.bumptech.glide.Glide
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.BaseAbstractActivity

import kotlinx.android.synthetic.main.activity_load_image.*

class ImageWebViewActivity : BaseAbstractActivity() {

    var mUrl: String? = null

    override fun initBar() {
        mBarBuilder.setBackgroundColor(R.color.transparent)
        mBarBuilder.setStatusBarTintResource(R.color.transparent)
        mBarBuilder.setIconLeft(R.drawable.img_public_top_left_return)
        mBarBuilder.setTitle("查看教程").setBack(true).build()

    }

    override fun onIntent() {
        val bundle = intent.extras
        if (bundle != null) {
            // The url is set only when the intent carries extras; otherwise mUrl remains null when
            // initData runs.
            mUrl = bundle.getString("url")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_load_image
    }

    override fun initView() {
    }

    override fun initData() {
        // Loads into mIv_load with Glide, scoped to this activity's lifecycle.
        Glide.with(this).load(mUrl).into(mIv_load)
    }
}
