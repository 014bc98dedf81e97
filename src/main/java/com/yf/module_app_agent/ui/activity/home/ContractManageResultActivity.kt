/*
 * Searches contract merchants by a typed keyword. Pressing Enter in search_view hides the keyboard
 * and, if the text is not empty, calls UserValuesPresenter.submitValuesWithUser. That call carries
 * the merchantType taken from the intent, the keyword, and the other filter fields, which stay
 * empty. The presenter answers through requestBack, which replaces the adapter's list. Tapping a
 * result opens CustomerDetailActivity, and the cancel view just closes the page.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ContractManageAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ContLisItemBean
import com.yf.module_bean.agent.home.ContractMerchantListBean
import kotlinx.android.synthetic.main.activity_contract_manage_result.*
import app.agent.mvp.RecordBackView
import app.agent.presenter.UserValuesPresenter

class ContractManageResultActivity : AbstractActivity<UserValuesPresenter>(), RecordBackView {

    var mAdapter: ContractManageAdapter? = null

    /**
     * Read from the intent in initData; it falls back to "" when the extra is missing.
     */
    private var merchantType: String = ""

    /**
     * This and the next three filter fields are never reassigned here, so every search sends them
     * as "".
     */
    private var merchantNo: String = ""

    private var merchantName: String = ""

    private var phone: String = ""

    private var status: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_manage_result
    }

    /**
     * Left empty: this page sets up no title bar and uses its own cancel view instead.
     */
    override fun initBar() {

    }

    override fun initData() {
        search_view.hint= "请输入商户号/商户名称/手机号"
        // Focus goes to the field so the user can type at once.
        search_view.requestFocus()
        merchantType = intent.getStringExtra("merchantType")?:""
    }

    override fun initView() {
        mTv_Cancel.setOnClickListener { v ->
            onCancelClick(v)
        }
        search_view.setOnKeyListener { v, keyCode, event -> onSearchKey(v, keyCode, event) }
        mAdapter = ContractManageAdapter()

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        // The empty view appears while the list has no rows, including before the first search.
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, recyclerView)
        mAdapter?.setOnItemClickListener { adapter, view, position ->  openCustomerDetail(adapter, view, position)}
    }

    /**
     * 取消按钮
     */
    private fun onCancelClick(v: View) {
        finish()
    }

    /**
     * 搜索点击
     */
    private fun onSearchKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Keys other than Enter return false, so they keep their default handling and the text can
        // still be edited.
        var result = false

        when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
                // The Enter release is also consumed, so each press runs exactly one search, on
                // the down event.
                if (event.action != KeyEvent.ACTION_DOWN) return true
                AppUtil.cancelSystemKeyBoard(this, search_view)
                // Blank input shows a toast and sends no request.
                if (TextUtils.isEmpty(search_view.text.toString())) {
                    ToastTool.showToastShort("请输入有效内容")
                } else {
                    action.submitValuesWithUser(merchantType, merchantNo, merchantName, phone, status, search_view.text.toString())
                }
                result = true
            }
        }
        return result
    }

    override fun requestBack(any: Any) {
        // Results of any other type are ignored.
        if (any is ContractMerchantListBean) {
            mAdapter?.setNewData(any.rows)
        }
    }

    /**
     * 打开商户详情
     */
    private fun openCustomerDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as ContLisItemBean?
        val intent = Intent(this, CustomerDetailActivity::class.java)
        // customerId goes through toString, so the extra is put as a String, not an Int.
        intent.putExtra("customerId", data?.customerId.toString())
        startActivity(intent)
    }
}
