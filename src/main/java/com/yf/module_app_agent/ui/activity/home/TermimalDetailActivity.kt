/*
 * Shows one terminal's details. The injected serial number and show type drive a single presenter
 * request in initData, and requestBack fills each label from the returned snDetails. Most labels
 * fall back to null text or are left untouched when a value is missing, but a few lines assert
 * non-null values and throw instead.
 */
package com.yf.module_app_agent.ui.activity.home

import android.view.View

import app.agent.mvp.TerminalDetailView
import app.agent.presenter.TerminalDetailPresenter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.TerminalDetailData

import kotlinx.android.synthetic.main.activity_terminal_detail.*

@Route(path = "/agent/Terminal_Detail")
class TermimalDetailActivity : AbstractActivity<TerminalDetailPresenter>(),
    TerminalDetailView {
    @JvmField
    @Autowired(name = "sn")
    var mSn: String? = null
    @JvmField
    @Autowired(name = "showType")
    var mShowType: Int? = 1

    override fun getLayoutId(): Int = R.layout.activity_terminal_detail

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle("终端详情").build()
    }

    override fun initView() {}

    override fun initData() {
        // Needs an "sn" extra: without one mSn stays null and this throws before any request.
        action.loadTerminalDetail(mSn!!,mShowType)
    }

    override fun requestBack(data: TerminalDetailData?) {

        mTv_orderid?.setText(
            if (data?.snDetails?.sn != null) data?.snDetails?.sn!! else null)

        tv_deposit_value.setText(DataTool.currencyFormatOne_subZeroAndDot(data?.snDetails?.depositAmt?.toString()))

        data?.snDetails?.let {
            // Cleared first so a repeated callback does not append onto old text; e.g. policyName
            // A with subPolName B shows "A-B", and subPolName B alone shows "-B".
            mTv_PolicyNameVal.setText("")
            it.policyName?.let {
                mTv_PolicyNameVal.append(it) }
            it.subPolName?.let {
                mTv_PolicyNameVal.append("-")
                mTv_PolicyNameVal.append(it) }

            // The VIP badge is only made visible here, never hidden again in this method.
            if(it.isVip!=null && 1 == it.isVip) {
                mTv_Vip.visibility = View.VISIBLE
            }
        }

        // A null data, snDetails or txnFee counts as no fee, and toFloat throws on non-numeric text; a
        // positive fee takes this branch.
        if((data?.snDetails?.txnFee?.toFloat() ?: 0f) > 0f ) {
            // The rate is appended first, then "%+" and the formatted fee, so rate and fee read as
            // one combined price.
            data?.snDetails?.let {
                mTv_FeeVal.setText("")
                it.txnRate?.let {
                    mTv_FeeVal?.append(DataTool.rateXpoint(it,2,"") )}
                it.txnFee?.let {
                    mTv_FeeVal?.append("%+")
                    mTv_FeeVal?.append(DataTool.currencyFormatInt(it) )}
            }
        }
        else {
            // Without a positive fee only the rate shows, formatted with a "%" argument.
            mTv_FeeVal?.setText(
                if(data!=null && data?.snDetails!=null && data?.snDetails?.txnRate!=null) {DataTool.rateXpoint(data?.snDetails?.txnRate,2,"%") } else  null
            )
        }
        mTv_ContractVal?.setText(
            if(data!=null && data?.snDetails!=null && data?.snDetails?.customerName!=null) {data?.snDetails?.customerName } else  null
        )
        mTv_ContPhoneVal?.setText(
            if(data!=null && data?.snDetails!=null && data?.snDetails?.mobile!=null) {data?.snDetails?.mobile } else  null
        )
        // State codes 4, 10 and 11 get their own labels; any other code, or missing details, shows
        // the unbound label.
        when {
            data?.snDetails?.state==4 -> mTv_TerStateVal.setText("已接入")
            data?.snDetails?.state==10 -> mTv_TerStateVal.setText("已绑定")
            data?.snDetails?.state==11 -> mTv_TerStateVal.setText("已激活")
            else                                        -> mTv_TerStateVal.setText("未绑定" )
        }
        mTv_BiTimeVal?.setText(
            DataTool.getTimeValue(data?.snDetails?.bindTime)
        )
        mTv_AcTimeVal?.setText(
            DataTool.getTimeValue(data?.snDetails?.activitionTime)
        )
        // Unlike the neighbouring fields, a null data, snDetails or sumAmount throws here.
        mTv_AccountVal?.setText(
            DataTool.currencyFormat((data?.snDetails?.sumAmount!!).toString() )
        )
        mTv_BelongVal?.setText(
            data?.snDetails?.agentName
        )


        data?.snDetails?.let {
            // Empty strings are skipped as well as nulls, so the label keeps its layout text when
            // the value is blank.
            if(it.txnRate!=null  &&   0<  it.txnRate!!.length ) {
                tvFeeDaijiVal?.setText(DataTool.rateXpoint(it.txnRate, 2, ""))
            }

        }
        data?.snDetails?.let {
            if(null != it.txnFee  &&     0< it.txnFee!!.length ) {
                tvPerFeeDaijiVal?.setText(DataTool.currencyFormatInt(data?.snDetails?.txnFee) )
            }
        }

        // Fixed text, not taken from the response.
        tvValSmallRate?.setText( "0.38%")

        data?.snDetails?.let {
            if(null != it.debitFeeRate  && 0<    it.debitFeeRate!!.length ) {
                tvFeeJiejiVal?.setText(data?.snDetails?.debitFeeRate)
            }
        }
        data?.snDetails?.let {
            if( null != it.debitHighestAmount     &&     0<  it.debitHighestAmount!!.length ){
                tvTopJiejiVal?.setText(data?.snDetails?.debitHighestAmount)
            }
        }
    }
}
