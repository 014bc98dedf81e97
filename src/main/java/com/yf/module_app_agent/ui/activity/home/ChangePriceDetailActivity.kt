/*
 * Shows one terminal's price change record from values handed in as route extras, and makes no
 * requests of its own. The @Autowired fields are meant to be filled by ARouter from the extras
 * that ChangePriceRecordActivity.openDetail sets under the same key names. initData copies them
 * into the layout views, formatting the rate, fee and time with DataTool. Tapping the
 * invalid-record view routes on to the invalid-rate page with only the customer id. The
 * TerminalPriceView callbacks are empty here.
 */
package com.yf.module_app_agent.ui.activity.home

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.activity_changeprice_detail.*
import app.agent.mvp.TerminalPriceView
import app.agent.presenter.ChangePricePresenterImpl

@Route(path = "/agent/ChangePrice_Detail")
class ChangePriceDetailActivity : AbstractActivity<ChangePricePresenterImpl>(), TerminalPriceView{
    @JvmField
    @Autowired(name = "sn")
    var mSn: String? = "--"

    @Autowired(name = "customerName")
    lateinit var mCustomerName: String

    @Autowired(name = "txnRate")
    lateinit var mTxnRate: String

    @Autowired(name = "txnFee")
    lateinit var mTxnFee: String

    @Autowired(name = "updateTime")
    lateinit var mUpdateTime: String

    /**
     * The only value passed on to the invalid-rate page.
     */
    @JvmField
    @Autowired(name = "customerId")
    var mCustomerId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_changeprice_detail
    }

    override fun initBar() {
        mBarBuilder.setTitle("详情").setBack(true).build()
    }

    override fun initData() {
        if (mCustomerName != null) {
            mTv_Name.text = mCustomerName
        }
        if (mSn != null) {
            mTv_Sn.text = mSn.toString()
        }
        if (mTxnFee != null) {
            // The label joins the rate and the fee: if the two helpers return 0.6 and 3, it reads
            // "0.6% + 3".
            mTv_FeeVal.text = (DataTool.rateX100_subZeroAndDot(mTxnRate) + "% + " +  DataTool.currencyFormatOne_subZeroAndDot(mTxnFee))
        }
        if (mUpdateTime != null){
            // The raw update time is shown in the form DataTool.getTimeDataValue returns.
            mTv_UpdateTime.text = DataTool.getTimeDataValue(mUpdateTime)
        }

    }

    override fun initView() {

        mTv_InvalidRecord.setOnClickListener { v ->
            onInvalidRecordClick(v);
        }

    }

    /**
     * Only the customer id is forwarded, so the target page has to find its records from that id
     * alone.
     */
    fun onInvalidRecordClick(v: View?){
        ARouter.getInstance().build("/agent/Invalid_Rate")
                .withTransition(R.anim.slide_form_right,R.anim.slide_to_left)
                .withInt("customerId",mCustomerId)
                .navigation()
    }

    /**
     * Required by TerminalPriceView; this screen shows only the extras it was given.
     */
    override fun returnChangePriceRecord(data: TerminalChangePriceData) {

    }

    fun returnChangePriceDetail(result: ChanelMineTerminalBean) {

    }

    override fun returnInvalidList(result: TerminalChangePriceData) {

    }

}
