/*
 * Shows how many contract merchants fall into two groups and their state counts, and opens the
 * contract list for one group. initData asks the presenter for data without arguments. The result
 * comes back through requestBack, which fills the counters only when it is a ContractMerchantBean.
 * onClick starts ContractManagerActivity with merchantType "1" or "2", depending on the tapped
 * view.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.view.View
import app.agent.mvp.DetailBackView
import app.agent.presenter.UserValuesSubmitPresenter
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ContractMerchantBean
import kotlinx.android.synthetic.main.activity_contract_manage_type.*

class ContractManagerTypeActivity : AbstractActivity<UserValuesSubmitPresenter>(), DetailBackView {

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_manage_type;
    }

    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle(resources.getString(R.string.contract_mange))
                .setIsRightTextColor(R.color.color_000000)
                .build()
    }

    override fun initData() {
        action.submitValuesWithUser()
    }

    override fun initView() {


    }

    /**
     * 进入合同管理列表
     *
     * merchantType     商户类型  1渠道  2直拓
     */
    fun onClick(v: View) {
        val intent = Intent(this, ContractManagerActivity::class.java)
        // 跳转的时候，根据不同的按钮，添加不同的搜索条件
        when (v) {
            tvQudaoCan -> {
                intent.putExtra("merchantType", "1")
            }
            tvZhituoCan -> {
                intent.putExtra("merchantType", "2")
            }
        }
        // For any view other than the two buttons no merchantType extra is added, but the list
        // screen still opens.
        startActivity(intent)
    }

    // Results of any other type are ignored, so the counters keep their layout text.
    override fun requestBack(any: Any) {
        if (any is ContractMerchantBean) {
            // String templates turn each value into text, whatever its type.
            tvQudaoCount.text = "${any.qd}"
            tvZhituoCount.text = "${any.zt}"
            // 渠道部分
            tvMerchantChannelState1.text = "${any._left}"
            tvMerchantChannelState2.text = "${any._center}"
            tvMerchantChannelState3.text = "${any._right}"
            // 直拓部分
            tvMerchantOwnState1.text = "${any.myLeft}"
            tvMerchantOwnState2.text = "${any.myCenter}"
            tvMerchantOwnState3.text = "${any.myRight}"
        };
    }

    // Only hands the message to the base class; this screen adds nothing of its own.
    override fun showError(msg: String?) {
        super.showError(msg)

    }

}
