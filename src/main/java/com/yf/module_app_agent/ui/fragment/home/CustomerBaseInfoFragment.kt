/*
 * Shows a merchant's basic details in read-only text views; the details come in the arguments as a
 * Parcelable under "param1". initData reads the arguments, then fills the legal-person fields and
 * then the business fields. Nothing is requested from the network, and the view, bar and network
 * callbacks are empty. The views must already be inflated when initData runs, since it writes to
 * them directly.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.view.View
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.imgutil.GlideImageLoader
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.CustomerInfoData
import kotlinx.android.synthetic.main.fragment_customer_base_info.*
import app.agent.presenter.CustomerInfoPresenter

/**
 * 商户基础信息
 */
class CustomerBaseInfoFragment : AbstractFragment<CustomerInfoPresenter>() {
    //商户基本信息
    private var basicInfo: CustomerInfoData.BasicInfoBean? = null
    private var extraParam: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_customer_base_info
    }

    override fun initView(view: View) {

    }

    override fun initBar() {

    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            //获得商户基本信息内容
            basicInfo = bundle.getParcelable<CustomerInfoData.BasicInfoBean>("param1")
            extraParam = bundle.getString("param2")
        }

        // When no basic info was passed, all fields keep their layout text. legalInfo and
        // businessInfo are each skipped on their own when null.
        basicInfo?.apply {
            basicInfo!!.legalInfo?.apply {
                mTvRealName.text = realName
                mTvIdCard.text = idCard
                mTvExpiryDateBegin.text = expiryDateBegin
                mTvExpiryDateEnd.text = expiryDateEnd

            }
            basicInfo!!.businessInfo?.apply {
                //businessImgPath 开通牌照扫描件  为空的时候不显示控件
                if (StringUtils.isEmpty(businessImgPath)) {
                    mTvKposBusinessLabel.visibility = View.GONE
                    mTvKposBusinessImagepath.visibility = View.GONE
                } else {
                    mTvKposBusinessLabel.visibility = View.VISIBLE
                    mTvKposBusinessImagepath.visibility = View.VISIBLE
                    GlideImageLoader().displayImage(context, businessImgPath, mTvKposBusinessImagepath)
                }
                mTvBusinessNo.text = businessNo//营业执照号码
                mTvBusinessBeginDate.text = businessBeginDate
                // A true flag shows 是 (yes) and a false one shows 否 (no).
                if (longTimeFlag) {
                    mTvLongTimeFlag.text = "是"//长期有效标志
                } else {
                    mTvLongTimeFlag.text = "否"
                }
                mTvBusinessEndDate.text = businessEndDate//营业执照期限止

                // Province and city are joined by two spaces, and city and area are joined with
                // nothing, so "P", "C", "A" becomes "P  CA".
                mTvmercProvCity.text = mercProv + "  " + mercCity + mercAreaName//营业地区
                mTvMercAreaName.text = mercAddress//详细地址

                mTvMccCode.text = mccName//MCC码

                mTvMercFullName.text = mercFullName//商户全称
                mTvMerShortName.text = merShortName//商户简称
                mTvmobile.text = mobile//联系人手机号码
            }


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
