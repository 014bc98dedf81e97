/*
 * Route target that only inflates activity_lastprice_detail. Its other BaseActivity hooks for
 * intent, network, toolbar and view setup are empty, so it shows a static layout and reacts to no
 * network changes.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.networkutil.NetWorkTool

@Route(path = "/agent/LastPrice_Observe_Detail")
class LastPriceDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lastprice_detail)

    }

    override fun onIntent() {
    }
    override fun onNetworkConnected(type: NetWorkTool.NetworkType?) {
    }

    override fun onNetworkDisConnected() {
    }
    override fun initBar() {
    }

    override fun initView() {
    }
}
