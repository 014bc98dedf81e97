/*
 * Loads a contract merchant list through the presenter and shows one of three sublists, picked by
 * the contract manage type passed in the arguments. initData reads the type and merchant type and
 * sends the first request. The first-visible callback and every pull-to-refresh call loadContracts
 * again through onRefresh. The presenter answers through requestBack, which fills the adapter,
 * writes the count into the title and stops the refresh spinner; showError stops both refresh and
 * load-more. Tapping a row opens the customer detail screen with that row's customerId.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ContractManageAdapter
import com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_bean.agent.home.ContLisItemBean
import com.yf.module_bean.agent.home.ContractMerchantListBean
import app.agent.mvp.RecordBackView
import kotlinx.android.synthetic.main.fragment_contract_mange.*
import app.refresh.OnRefreshListener
import app.agent.presenter.UserValuesPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ContractManageFragment : AbstractFragment<UserValuesPresenter>(), RecordBackView, OnRefreshListener {
    private var adapter: ContractManageAdapter? = null
    /**
     * Selects which list of the response is shown: 1 for rows, 2 for flag1, 3 for flag2. It
     * defaults to 1.
     */
    private var contractManageType = 1
    private var merchantType: String = ""
    private var merchantList: ContractMerchantListBean? = null
    /**
     * Nothing in this class changes the six filters, so every request sends them empty.
     */
    private var filterValue1: String = ""
    private var filterValue2: String = ""
    private var filterValue3: String = ""
    private var filterValue4: String = ""
    private var filterValue5: String = ""
    private var filterValue6: String = ""
    override fun getLayoutRes(): Int {
        return R.layout.fragment_contract_mange
    }

    override fun initData() {
        val bundle = arguments
                ?: return
        contractManageType = bundle.getInt("KEY_CONTRACT_MANAGE_TYPE", 1)
        merchantType = bundle.getString("merchantType")
        loadContracts()
    }

    override fun initView(view: View) {
        adapter = ContractManageAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = adapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        adapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        mSmartRefresh.setOnRefreshListener(this)
        //跳转详情
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ContLisItemBean?
            val intent = Intent(activity, CustomerDetailActivity::class.java)
            intent.putExtra("customerId", bean?.customerId.toString())
            startActivity(intent)
        }
    }

    override fun onFragmentFirstVisible(isFirst: Boolean) {
        if (isFirst) {
            // autoRefresh triggers onRefresh, so the list is requested again on first visibility
            // even though initData has already requested it.
            mSmartRefresh.autoRefresh()
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadContracts()
    }

    private fun loadContracts() {
        mPresenter.submitValuesWithUser(merchantType, filterValue1, filterValue2, filterValue3, filterValue4,
                filterValue5, filterValue6, "");
    }

    override fun getFragment(): AbstractFragment<*> {
        return this
    }

    override fun requestBack(any: Any) {
        if (any is ContractMerchantListBean) {
            merchantList = any
            // Any other type stores the response but leaves the list and title unchanged.
            when (contractManageType) {
                1 -> {
                    adapter?.setNewData(any.rows)
                    // The count falls back to "0" when the list is null, so a response with 12
                    // rows shows 数量(12).
                    tvTitle.text = String.format("数量(%s)", any.rows?.size ?: "0")
                }
                2 -> {
                    adapter?.setNewData(any.flag1)
                    tvTitle.text = String.format("数量(%s)", any.flag1?.size ?: "0")
                }
                3 -> {
                    adapter?.setNewData(any.flag2)
                    tvTitle.text = String.format("数量(%s)", any.flag2?.size ?: "0")
                }
                else -> {
                }
            }
        }
        // Runs even when the response is not a ContractMerchantListBean, so the refresh indicator
        // still stops.
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()

    }
}
