/*
 * Shows a merchant's fee rates from a Parcelable under "param1" in the arguments, filling the text
 * views once in initData when the bean is present. Rates get a percent sign, the per-transaction
 * fee gets a yuan suffix, and the debit cap goes through a string resource template.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.view.View
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.CustomerInfoData
import kotlinx.android.synthetic.main.fragment_customer_rate_info.*
import app.agent.presenter.CustomerInfoPresenter

/**
 * 商户费率信息
 */
class CustomerRateInfoFragment : AbstractFragment<CustomerInfoPresenter>() {
    private var rateInfo: CustomerInfoData.RateInfoBean? = null
    private var extraParam: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_customer_rate_info
    }

    override fun initView(view: View) {

    }

    override fun initBar() {

    }

    override fun initData() {

        val bundle = arguments
        if (bundle != null) {
            //获得商户费率信息内容
            rateInfo = bundle.getParcelable<CustomerInfoData.RateInfoBean>("param1")
            extraParam = bundle.getString("param2")
        }

        rateInfo?.apply {

            // The rate string is shown as sent with a suffix added, so "0.6" becomes "0.6%".
            mTvCreditFeeRate.text = creditFeeRate + "%"//信用卡费率
            mTvDebitFeeRate.text = debitFeeRate + "%"//借记卡费率
            // debitHighestAmount is the argument to the bit_card_roof_char format string.
            mTvDebitHighestAmount.text = String.format(getString(R.string.bit_card_roof_char), debitHighestAmount)//借记卡费率封顶金额
            mTvSmallFeeRate.text = smallFeeRate + "%"
            // A fee of "3" is shown as 3元.
            mTvTxnFeeRate.text = txnFee + "元"
        }


    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }
}
