/*
 * Shows the merchants that match a filter chosen on an earlier screen. initData reads five filter
 * values from the launching intent, turning any missing one into an empty string, and passes them
 * with a trailing empty string to the presenter. The presenter answers through requestBack, which
 * only reacts to a ContractMerchantListBean: it loads that result's rows into the list and shows
 * how many there are. Tapping a row opens CustomerDetailActivity for that row's customer.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import app.agent.mvp.RecordBackView
import app.agent.presenter.UserValuesPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ContractManageAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ContLisItemBean
import com.yf.module_bean.agent.home.ContractMerchantListBean
import kotlinx.android.synthetic.main.activity_contract_manage_search_result.*

class ContractManagerScreenResultActivity : AbstractActivity<UserValuesPresenter>(), RecordBackView {

    // Created in initView; the safe calls below do nothing while it is still null.
    var mAdapter: ContractManageAdapter? = null

    private var merchantType = ""
    private var channelId = ""
    private var state = ""
    private var startTime = ""
    private var endTime = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_manage_search_result;
    }

    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle("筛选结果")
                .build()
    }

    override fun initData() {
        merchantType = intent.getStringExtra("merchantType") ?: ""
        // The extra key is read as "chanelId", so the sender must use that same spelling.
        channelId = intent.getStringExtra("chanelId") ?: ""
        state = intent.getStringExtra("state") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        action.submitValuesWithUser(merchantType, channelId, state, startTime, endTime, "")
    }

    override fun initView() {
        mAdapter = ContractManageAdapter()

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, recyclerView)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.getItem(position) as ContLisItemBean?
            val intent = Intent(this, CustomerDetailActivity::class.java);
            // Calling toString on a null item or null customerId gives the text "null", and that
            // text is what the detail screen receives.
            intent.putExtra("customerId", itemData?.customerId.toString())
            startActivity(intent)
        }
    }

    override fun requestBack(any: Any) {
        if (any is ContractMerchantListBean) {
            mAdapter?.setNewData(any.rows)
            // The count falls back to "0" when rows is null; for example, three rows show "数量（3）".
            tvMerchantCount.text = "数量（${any.rows?.size ?: "0"}）"
        }
    }

}
