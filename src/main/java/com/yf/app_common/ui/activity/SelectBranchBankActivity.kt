/*
 * Lets the user pick a branch bank for a city and bank that are passed in the intent. onIntent
 * reads those two values, initData asks the presenter for the branches, and setRequestReturn keeps
 * the full list and shows it. The search box filters that stored list as the user types. Tapping
 * an item posts the choice on RxBus2 and closes the screen.
 */
package com.yf.app_common.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.yf.app_common.R
import com.yf.app_common.adapter.SelectBankAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.event.RxBus2
import com.yf.module_bean.publicbean.CityBank
import com.yf.module_bean.publicbean.CityBankListBean
import com.yf.module_bean.publicbean.SelectBranchBankBean

import display.BranchBankView

import presenter.BranchBankPresenter

class SelectBranchBankActivity : AbstractActivity<BranchBankPresenter>(), BranchBankView, TextWatcher {

    private var cityCode: String? = null
    private var bankName: String? = null
    var mAdapter: SelectBankAdapter? = null
    /**
     * The full, unfiltered list from the server; afterTextChanged filters it and never changes it.
     */
    private var cityBanks: List<CityBank>? = null
    val RESULT_RETURN = 2

    override fun getLayoutId() = R.layout.activity_select_branchbank

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.select_branchbank_name))
                .setBack(true)
                .build()
    }

    override fun initData() {
        // The branch lookup runs only when both intent extras are present; otherwise the list
        // stays empty.
        if (cityCode != null && bankName != null) {
            action.loadBranchBanks(cityCode!!, bankName!!)
        }
    }

    override fun initView() {
        findViewById<EditText>(R.id.mSearch_view).addTextChangedListener(this)
        mAdapter = SelectBankAdapter()
        findViewById<RecyclerView>(R.id.rlvSelectBank).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlvSelectBank).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rlvSelectBank).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rlvSelectBank).setHasFixedSize(true)
        // The position is taken from the adapter's current list, so after filtering it is the
        // position within the filtered list.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            // 把选中的支行发送出去并关闭页面
            val cityBank = adapter.getItem(position) as CityBank?
            RxBus2.getDefault().post(SelectBranchBankBean(position, cityBank?.instName, cityBank?.paybankNo))
            finish()
        }

    }

    override fun onIntent() {
        cityCode = intent.getStringExtra("city_code")
        bankName = intent.getStringExtra("bank_name")
    }

    /**
     * Results of other types are ignored.
     */
    override fun setRequestReturn(any: Any) {
        when (any) {
            is CityBankListBean -> {
                cityBanks = any.subBranchList
                mAdapter?.setNewData(any.subBranchList)
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Builds a new list on every edit with a case-sensitive substring match on instName. An empty
     * query matches every item, which restores the full list. Before data arrives, cityBanks is
     * null and the list is set to empty.
     */
    override fun afterTextChanged(s: Editable?) {
        val nowCityBanks = ArrayList<CityBank>()
        cityBanks?.let {
            for (item in it) {
                if (item.instName.contains(s.toString())) {
                    nowCityBanks.add(item)
                }
            }
        }
        mAdapter?.setNewData(nowCityBanks)
    }

}
