/*
 * Shows a merchant's settlement account details from a Parcelable under "param1" in the arguments,
 * filling the text views once in initData. The account type text comes from one of two string
 * resources. The branch location is written only when both province and city are present. With no
 * bean, every view keeps its layout text.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.view.View
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.CustomerInfoData
import kotlinx.android.synthetic.main.fragment_customer_settle_info.*
import app.agent.presenter.CustomerInfoPresenter

/**
 * 商户分润到账信息
 */
class CustomerSettleInfoFragment : AbstractFragment<CustomerInfoPresenter>() {
    private var settleInfo: CustomerInfoData.SettleInfoBean? = null
    private var extraParam: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_customer_settle_info
    }

    override fun initView(view: View) {

    }

    override fun initBar() {

    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            //获分润到账信息内容
            settleInfo = bundle.getParcelable<CustomerInfoData.SettleInfoBean>("param1")
            extraParam = bundle.getString("param2")
        }
        settleInfo?.apply {
            // Only the value 1 selects the public-account text; 0 or any other value selects the
            // other string.
            if (isPublicAcc == 1) {
                mTvIsPublicAcc.text = getString(R.string.customer_is_public_true)//账户类型
            } else {
                mTvIsPublicAcc.text = getString(R.string.customer_is_public_fasle)//账户类型
            }
            mTvAccount.text = account//银行卡号
            mTvBankName.text = bankName//开户行
            // If either part is null, the location view stays as the layout set it rather than
            // showing a half-filled location.
            if (provName != null && cityName != null) {
                mTvBankbranchProv.text = provName + "  " + cityName//开户行所在地
            }
            mTvBankbranchName.text = bankbranchName//支行名称
            mTvRealName.text = realName//持卡人
            mTvIdCard.text = idCard//身份证号
            mTvBankMobile.text = bankMobile//手机号码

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
