/*
 * Serves as a hub screen for payment management: it asks the presenter for the account balance and
 * routes taps on four views. initData triggers loadPaymentGoods, and the presenter delivers the
 * result to onDataReturn, which shows the balance. Two of the tapped views open other activities,
 * and the other two show a "not open" toast.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.view.View

import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMent
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiptTrans
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.PaymentGoodsBean

import kotlinx.android.synthetic.main.agent_activity_payment_manage.*

import mvp.PaymentGoodsView
import agent.presenter.PaymentGoodsPresenterImpl

class PaymentManageActivity : AbstractActivity<PaymentGoodsPresenterImpl>(), PaymentGoodsView, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.agent_activity_payment_manage
    }

    override fun initBar() {
        // The base bar setup runs first, and the transparent background, white title and white
        // return icon are then layered on top of it.
        super.initBar()
        mBarBuilder.setBackgroundColor(R.color.transparent)
        mBarBuilder.setTitleColor(R.color.white)
        mBarBuilder.setStatusBarTintResource(R.color.transparent)
        mBarBuilder.setIconLeft(R.drawable.img_white_left_return_icon)
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_main_home_daikuan_manager)).build()
    }

    override fun initData() {
        // The response comes back through onDataReturn.
        action.loadPaymentGoods()
    }

    override fun initView() {
        layout_payment.setOnClickListener(this)
        layout_with_hold.setOnClickListener(this)
        right_record.setOnClickListener(this)
        btn_next.setOnClickListener(this)
    }

    /**
     * One Intent is shared by all branches. Only the two layout ids give it a target class, and
     * the toast branches return early, so startActivity runs only for those two layouts.
     */
    override fun onClick(v: View) {
        val intent =  Intent()
        when (v.id) {
            R.id.layout_payment -> {
                intent.setClass(this, ActAgentWithholdingPayMent::class.java)
            }
            R.id.layout_with_hold -> {
                intent.setClass(this, ActAgentReceiptTrans::class.java)
            }
            R.id.right_record -> {
                ToastTool.showToastShort(getString(R.string.common_features_not_open))
                return
            }
            R.id.btn_next -> {
                ToastTool.showToastShort(getString(R.string.common_features_not_open))
                return
            }
        }

        startActivity(intent)
    }

    override fun onDataReturn(t: PaymentGoodsBean) {
        // The balance string goes through DataTool.currencyFormat before it is shown.
        layout_trad_account.text = DataTool.currencyFormat(t.balance)
    }
}
