/*
 * Lets an agent change a merchant's settlement parameters after a terminal price change. initData
 * asks the presenter for the current parameters by the "customerId" extra. requestBack stores the
 * reply in mModifyParamsData, reveals the scroll view, prefills the four inputs and shows each
 * allowed range, while onreturnParamsFail hides that view. Taps on the rate and fee inputs read
 * the stored data to block editing, open a choice list or allow typing. The finish button runs
 * onClick, which checks each input against the stored ranges before submitting, and requestSuccess
 * then sets result code 2 and closes.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.yf.module_app_agent.R
import com.yf.module_app_agent.dialog.CallBackSpaDialogFragment
import com.yf.module_app_agent.dialog.SelectDialogFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.ModifyParamsData

import app.agent.mvp.ModifyParamsView

import app.agent.presenter.ModifyParamsPresenter

import java.math.BigDecimal

/**
 * 机具变价后，设置参数页面
 */
class AgentChangePriceSetParams : AbstractActivity<ModifyParamsPresenter>(), ModifyParamsView, View.OnClickListener {

    private var policyId = 0
    private var postDialog: CallBackSpaDialogFragment? = null
    var mModifyParamsData: ModifyParamsData? = null
    private var type = 1
    override fun getLayoutId(): Int {
        return R.layout.act_changeprice_setparams
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_modify_params)).build()
    }

    override fun initData() {
        val customerId = intent.getIntExtra("customerId", 0)
        // The tap handlers and onClick check everything against the reply that requestBack stores,
        // so they depend on this request.
        action.loadChangePriceParams(customerId.toString())
    }

    override fun initView() {
        findViewById<Button>(R.id.mBtn_finish).setOnClickListener(this)
        findViewById<EditText>(R.id.etAgentRate).setOnClickListener {
            v ->
            val mModifyParams = mModifyParamsData
            // The elvis operator binds before ==, so missing data counts as non-VIP. For a VIP
            // merchant the rate field is made non-focusable, so later taps keep landing here
            // instead of opening the keyboard.
            if (mModifyParams?.isVip?:0 == 1){
                findViewById<EditText>(R.id.etAgentRate).setFocusableInTouchMode(false)
                ToastTool.showToastShort("该商户已购买VIP，暂不可修改费率")
                return@setOnClickListener
            }

            // With cusRateState 1 the rate is picked from a list: turning off focus in touch mode
            // makes taps reach this click handler rather than focus the field, while any other
            // state lets the user type.
            if (mModifyParams?.cusRateState == 1){
                // 可选档次时弹出选择框
                findViewById<EditText>(R.id.etAgentRate).setFocusableInTouchMode(false)
                showSelectDialog(1)
            }else{
                findViewById<EditText>(R.id.etAgentRate).setFocusableInTouchMode(true)
            }
        }
        findViewById<EditText>(R.id.etAgentFee).setOnClickListener {
            v ->
            if (mModifyParamsData?.cusRateState == 1){
                // 可选档次时弹出选择框
                findViewById<EditText>(R.id.etAgentFee).setFocusableInTouchMode(false)
                showSelectDialog(2)
            }else{
                findViewById<EditText>(R.id.etAgentFee).setFocusableInTouchMode(true)
            }
        }
        policyId = intent.getIntExtra("policyId", 0)
        type = intent.getIntExtra("type", 1)

        findViewById<TextView>(R.id.mTv_Tip).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mTv_Tip).text = "注：当参数修改成功后，实时生效"

    }

    //type 1 费率 2 手续费
    private fun showSelectDialog(type: Int) {
        if (mModifyParamsData==null){
            return
        }else if (mModifyParamsData?.cusRateSelect == null){
            return
        }
        // The parameter type shadows the activity's type property: 1 lists cusRateSelect and any
        // other value lists couFee, though the early returns check only cusRateSelect.
        val list: MutableList<String>? = if(type == 1 ) mModifyParamsData?.cusRateSelect?.toMutableList() else mModifyParamsData?.couFee?.toMutableList()
        val title = if(type == 1) "请选择结算费率" else "请选择结算手续费"
        val dialog = SelectDialogFragment.Factory.newChangePriceInstance(title, list!!, true, "change_price")
        val tran = supportFragmentManager.beginTransaction()
        tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        dialog.show(tran, "selectDialog")
        dialog.setListener(SelectContentListener(selectType = type, params = this@AgentChangePriceSetParams))
    }

    override fun onClick(v: View) {
        val mTxnRate: String?
        val mTxnFee: String?
        val mDebitFeeRate: String?
        val mDebitHighestAmount: String?
        val mModifyParams = mModifyParamsData
        // Checks run in the order credit rate, single fee, debit rate, debit cap; the first
        // failure shows a toast and returns, so nothing is submitted until all four pass.
        mTxnRate = findViewById<EditText>(R.id.etAgentRate).getText().toString() //费率
        //费率 不为空且在接口返回的费率范围,且不能为空
        if (mTxnRate.length == 0) {
            ToastTool.showToastShort("请输入贷记卡费率")
            return
        }
        val minRate2 = BigDecimal(mTxnRate)
        val minRate = BigDecimal(DataTool.rateX100(mModifyParams?.rateMin))
        // The bounds are rateMin and rateMax passed through DataTool.rateX100, the same conversion
        // requestBack uses to display them, so the typed value is compared in displayed units;
        // compareTo ignores scale, so "0.60" equals "0.6".
        if (minRate2.compareTo(minRate) < 0) {
            ToastTool.showToastShort("贷记卡费率范围错误")
            return
        }
        val maxRate2 = BigDecimal(mTxnRate)
        val maxRate = BigDecimal(DataTool.rateX100(mModifyParams?.rateMax))
        if (maxRate2.compareTo(maxRate) > 0) {
            ToastTool.showToastShort("贷记卡费率范围错误")
            return
        }
        //手续费 不为空且在手续费的范围内且不能为空
        mTxnFee = findViewById<EditText>(R.id.etAgentFee).getText().toString()
        val minFee = BigDecimal(DataTool.currencyFormat(mModifyParams?.feeStr?.min))
        val maxFee = BigDecimal(DataTool.currencyFormat(mModifyParams?.feeStr?.max))
        if (mTxnFee.length == 0) {
            ToastTool.showToastShort("请输入单笔手续费")
            return
        }
        val minFee2 = BigDecimal(mTxnFee)
        val maxFee2 = BigDecimal(mTxnFee)
        // The typed amount is tested against both bounds at once; a value equal to min or max
        // passes, because only a strictly smaller or larger one fails.
        if (minFee2.compareTo(minFee) < 0 || maxFee2.compareTo(maxFee) > 0) {
            ToastTool.showToastShort("单笔手续费范围错误")
            return
        }

        // 借记卡费率 : 且不能为空
        mDebitFeeRate = findViewById<EditText>(R.id.etAgentbitCard).getText().toString()

        if (DataTool.isEmpty(mDebitFeeRate)) {
            ToastTool.showToastShort(getString(R.string.bit_card_setting_rate_tips))
            return
        } else {
            // These bounds go through toString before BigDecimal, so any numeric type in the data
            // works; the cap bounds below are passed to BigDecimal directly.
            if (BigDecimal(mDebitFeeRate).compareTo(mModifyParamsData?.debitCardMinRate?.let { BigDecimal(it.toString()) })<0 || BigDecimal(mDebitFeeRate).compareTo(mModifyParamsData?.debitCardTopRate?.let { BigDecimal(it.toString())}) > 0) {
                ToastTool.showToastShort("借记卡(T1)分润参数范围错误")
                return
            }
        }

        //借记卡封顶值
        mDebitHighestAmount = findViewById<EditText>(R.id.etAgentbitCardRoof).getText().toString()
        if (DataTool.isEmpty(mDebitHighestAmount)) {
            ToastTool.showToastShort(getString(R.string.bit_card_setting_hight_amout_tips))
            return
        } else {
            if (BigDecimal(mDebitHighestAmount).compareTo(mModifyParamsData?.debitCardMinPrice?.let { BigDecimal(it) }) < 0 || BigDecimal(mDebitHighestAmount).compareTo(mModifyParamsData?.debitCardTopPrice?.let { BigDecimal(it) }) > 0) {
                ToastTool.showToastShort("借记卡(T1)封顶值范围错误")
                return
            }
        }

        // The fee is sent in hundredths: "3.5" times 100 is 350, sent as "350", and toInt drops
        // any leftover fraction, so "0.005" becomes 0. The rate goes back through
        // DataTool.rateDivide100, and the debit values are sent as typed.
        action.submitModifyParams(intent.getIntExtra("customerId", 0).toString(), DataTool.rateDivide100(mTxnRate).toString(), BigDecimal(mTxnFee).multiply(BigDecimal(100)).toInt().toString(),
                mDebitFeeRate, mDebitHighestAmount)

    }

    /**
     * Receives the chosen entry from SelectDialogFragment and writes it into the fee field when
     * selectType is 2, otherwise into the rate field.
     */
    class SelectContentListener(
            private val selectType: Int,
            private val params: AgentChangePriceSetParams) : SelectDialogFragment.ItemSelectListener {

        override fun onSelected(content: String) {
            if (selectType == 2) {
                params.findViewById<TextView>(R.id.etAgentFee)?.setText(content)
            } else {
                params.findViewById<TextView>(R.id.etAgentRate)?.setText(content)
            }
        }
    }

    override fun onIntent() {
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the soft keyboard closed when the screen first shows, although the inputs are
        // EditTexts.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        postDialog?.let {
            it?.dismiss()
            postDialog = null
        }
    }

    override fun requestSuccess() {
        // Result code 2 is what the calling screen receives after a successful submit.
        setResult(2)
        finish()
    }

    override fun requestBack(data: ModifyParamsData) {
        findViewById<View>(R.id.nsv).visibility = View.VISIBLE
        this@AgentChangePriceSetParams.mModifyParamsData = data
        // The rate field starts non-focusable, so its first tap goes to the click handler, which
        // chooses between the VIP block, the choice list and typing.
        findViewById<EditText>(R.id.etAgentRate).setFocusableInTouchMode(false)
        // The rate and fee inputs are prefilled from the "txnRate" and "txnFee" extras; data
        // supplies their ranges and the debit values.
        findViewById<EditText>(R.id.etAgentRate).setText(DataTool.rateX100(intent.getStringExtra("txnRate")))
        findViewById<TextView>(R.id.tvAgentSkRateSpace).text = (DataTool.rateX100(data.rateMin) + "%" + "~" + DataTool.rateX100(data.rateMax) + "%")
        findViewById<EditText>(R.id.etAgentFee).setText(DataTool.currencyFormatOne_subZeroAndDot(intent.getStringExtra("txnFee")))
        // A minimum of exactly "0" is shown as plain 0 rather than formatted, and the range reads
        // as min~max.
        val min = if (data.feeStr?.min == "0") "0" else DataTool.currencyFormatOne(data.feeStr?.min)
        findViewById<TextView>(R.id.tvAgentSkFeeSpace)?.setText(min + "~" + DataTool.currencyFormatOne(data.feeStr?.max))
        findViewById<EditText>(R.id.etAgentbitCard).setText(data.debitFeeRate.toString())
        findViewById<EditText>(R.id.etAgentbitCardRoof).setText(data.debitHighestAmount)
        findViewById<TextView>(R.id.tvAgentBitCardSpace).text = "${data.debitCardMinRate}"+"%"+"~"+"${data.debitCardTopRate}"+"%"
        findViewById<TextView>(R.id.tvAgentBitCardRoofSpace).text = (getString(R.string.bit_card_roof_char_range, data.debitCardMinPrice, data.debitCardTopPrice))
    }

    override fun onreturnParamsFail() {
        // Hiding the scroll view leaves no inputs to use when loading fails.
        findViewById<View>(R.id.nsv).visibility = View.GONE
    }

}
