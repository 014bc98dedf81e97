/*
 * Lets a user set, modify or view an agent's debit card parameters (a profit rate and a highest
 * amount), with the mode taken from the "type" intent extra. initBar stores that mode, and
 * initData and initView branch on it, so initBar must run before both. initData asks the presenter
 * for the logged-in card data; returnLoginDebitCard stores it and redraws the allowed-range labels
 * through updateRange. The bottom-sheet selector sets updateType, which changes both those range
 * labels and which presenter call the confirm button makes. The presenter's success callbacks show
 * a toast and close the screen.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.annotation.SuppressLint
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentTransaction
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import app.agent.mvp.DebitCardView
import app.agent.presenter.BitCardPresenter

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.BottomDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentDebitCardFeeBean
import com.yf.module_bean.agent.home.AgentDebitCardFeeData
import com.yf.module_bean.agent.home.BitCardRecordData

class UpdateBitCardPaActivity : AbstractActivity<BitCardPresenter>(), DebitCardView {

    /**
     * Built in chooseUpdateType, which initView calls; onUpdateTypeClick dereferences it with !!,
     * so it must exist before the selector is tapped.
     */
    var bottomDialog: BottomDialogFragment?= null
    /**
     * Read from the "agentId" extra (default 0); sent as a string to every presenter call and
     * forwarded to the record and relaunched screens.
     */
    var agentId :Int = 0
    var type :Int = 0
    /**
     * Starts as the "debitFeeRate" extra and is overwritten with the parsed input on confirm; in
     * non-normal update types it is also the lower bound shown by updateRange.
     */
    var profitRate :Double = 0.0
    /**
     * Starts as the "debitHighestAmount" extra, which may be absent, and is replaced with the roof
     * field's text on confirm.
     */
    var highestAmount :String ?=null
    /**
     * Never edited on this screen; passed through to save/update calls and to the relaunched
     * modify screen.
     */
    var fee :Double = 0.0
    var agentDebitCardFee: AgentDebitCardFeeBean ?= null
    /**
     * Source of all range bounds; until returnLoginDebitCard fills it, updateRange reads it
     * through safe calls.
     */
    var debitCardFeeData:AgentDebitCardFeeData?=null
    /**
     * 0 means normal, 2 alignment (second option) and 1 rise (third option); 0 routes to
     * updateDebitCardParams, any other value to updateDebitCardParamsByType.
     */
    var updateType = 0
    /**
     * Defaults to true, so in mode 3 the modify button works even if the load has not answered
     * yet.
     */
    var debitRate = true


    /**
     * Wired as the right-hand bar action only in mode 3; opens the record screen for the same
     * agentId.
     */
    private fun openDebitCardRecord(){
        val intent = Intent()
        intent.putExtra("agentId",agentId)
        intent.setClass(this@UpdateBitCardPaActivity,DeBitCardRecordActivity::class.java)
        startActivity(intent)
    }

    override fun getLayoutId(): Int = R.layout.activity_update_bitcard

    // type: 1 = set params, 2 = modify params, 3 and 4 = view params
    override fun initBar() {
        // Defaults to 1 (set mode) when the extra is missing.
        type = intent.getIntExtra("type",1)
        if (type == 3) {
            // Inside this branch type is 3, so the nested choice always resolves to the view
            // title.
            mBarBuilder.setBack(true).setTitle(if (1 == type) getString(R.string.act_agent_set_params) else if (3 == type) getString(R.string.act_agent_view_params) else getString(R.string.act_agent_modify_params))
                    .build()
            // Only mode 3 gets the right-hand action that opens the record screen.
            mBarBuilder.setIsRightText(getString(R.string.tax_point_update_review))
                    .setIsRightTextColor(R.color.main_text_color).setOnNextListener { openDebitCardRecord() }.build()
        }else  if (type == 4){
            mBarBuilder.setBack(true).setTitle(if (1 == type) getString(R.string.act_agent_set_params) else if (4 == type) getString(R.string.act_agent_view_params) else getString(R.string.act_agent_modify_params))
                    .build()
        } else {
            // Mode 1 gets the set title; every other value reaching here, including 2, gets the
            // modify title.
            mBarBuilder.setBack(true).setTitle(if (1 == type) getString(R.string.act_agent_set_params) else getString(R.string.act_agent_modify_params))
                    .build()
        }
    }

    override fun initData() {
        agentId = intent.getIntExtra("agentId",0)
        // Mode 4 skips the load, so debitCardFeeData stays null and debitRate keeps its default.
        if (type == 1 || type == 2|| type == 3) {
            action.loadLoginBitCardParams(agentId.toString())
        }

        profitRate = intent.getDoubleExtra("debitFeeRate",0.0)
        fee = intent.getDoubleExtra("debitFee",0.0)
        highestAmount = intent.getStringExtra("debitHighestAmount")

        if (type == 2) {
            // setSelection puts the cursor at the end, e.g. rate 0.55 becomes "0.55" with the
            // cursor at index 4.
            findViewById<EditText>(R.id.mEt_ProfitParam).setText(profitRate.toString())
            findViewById<EditText>(R.id.mEt_ProfitParam).setSelection(profitRate.toString().length)
            findViewById<EditText>(R.id.mEt_RoofParam).setText(highestAmount.toString())
            // The update-type selector is shown only at agent level 3 or above; other levels in
            // modify mode still need a label chosen before submitting.
            if (SPTool.getInt(this, "SP_AGENT_LEVEL") >= 3){
                findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility = View.VISIBLE
            }else{
                findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility = View.GONE
            }
        }else  if (type == 3 || type == 4) {
            // Read-only display appends a percent sign, e.g. 0.55 shows as "0.55%".
            findViewById<TextView>(R.id.mTvProfit).setText(profitRate.toString()+"%")
            findViewById<TextView>(R.id.mTvRoof).setText(String.format(getString(R.string.bit_card_roof_char),highestAmount.toString()))
        }
    }

    override fun initView() {
        when(type){
            // Mode 3 hides the editors; the finish button appears only at agent level 3 or above
            // and is relabelled as update, which relaunches this screen in mode 2.
            3->{
                findViewById<ConstraintLayout>(R.id.mCl_ProfitParam).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.mCl_RoofParam).visibility = View.GONE
                findViewById<TextView>(R.id.mTv_ProfitRange).visibility = View.GONE
                findViewById<TextView>(R.id.mTv_RoofRateRange).visibility = View.GONE
                findViewById<TextView>(R.id.mTvProfit).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvRoof).visibility = View.VISIBLE
                if (SPTool.getInt(this,"SP_AGENT_LEVEL") >= 3){
                    findViewById<Button>(R.id.mBtn_finish).visibility = View.VISIBLE
                    findViewById<Button>(R.id.mBtn_finish).text  = getString(R.string.bit_card_update)
                }else{
                    findViewById<Button>(R.id.mBtn_finish).visibility = View.GONE
                }
            }
            4 ->{
                findViewById<Button>(R.id.mBtn_finish).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mCl_ProfitParam).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.mCl_RoofParam).visibility = View.GONE
                findViewById<TextView>(R.id.mTv_ProfitRange).visibility = View.GONE
                findViewById<TextView>(R.id.mTv_RoofRateRange).visibility = View.GONE
                findViewById<TextView>(R.id.mTvProfit).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvRoof).visibility = View.VISIBLE
                // This later assignment wins, so mode 4 ends with no finish button and offers no
                // actions.
                findViewById<Button>(R.id.mBtn_finish).visibility = View.GONE
            }
            else ->{
                findViewById<Button>(R.id.mBtn_finish).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mCl_ProfitParam).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mCl_RoofParam).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTv_ProfitRange).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTv_RoofRateRange).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvProfit).visibility = View.GONE
                findViewById<TextView>(R.id.mTvRoof).visibility = View.GONE
                findViewById<Button>(R.id.mBtn_finish).text  =getString(R.string.act_agent_confirm)
            }
        }
        findViewById<Button>(R.id.mBtn_finish).setOnClickListener {
           onConfirmClick(it)
        }
        // Must run before the listener below can fire, because onUpdateTypeClick needs
        // bottomDialog built.
        chooseUpdateType()
        findViewById<TextView>(R.id.mTvChoseUpdateType).setOnClickListener {
            onUpdateTypeClick(it)
        }
    }

    private fun onConfirmClick(it: View) {
        if (type == 3) {
            // Relaunches this activity as mode 2 with the same values and closes the current one;
            // when the loaded data says isDebitRate is false, it only shows a tip.
            if (debitRate) {
                val intent = Intent()
                intent.putExtra("type", 2)
                intent.putExtra("agentId", agentId)
                intent.putExtra("debitFeeRate", profitRate)
                intent.putExtra("debitFee", fee)
                intent.putExtra("debitHighestAmount", highestAmount)
                intent.setClass(this@UpdateBitCardPaActivity, UpdateBitCardPaActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                ToastTool.showToast(R.string.clound_param_tips)
            }
        }else {
            val strProfitRate = findViewById<EditText>(R.id.mEt_ProfitParam).text.toString()
            highestAmount = findViewById<EditText>(R.id.mEt_RoofParam).text.toString()
            if (DataTool.isEmpty(strProfitRate)) {
                ToastTool.showToastShort(getString(R.string.bit_card_setting_rate_tips))
                return
            }
            profitRate = strProfitRate.toDoubleOrNull() ?: run {
                ToastTool.showToastShort(getString(R.string.bit_card_setting_rate_tips))
                return
            }
            if (DataTool.isEmpty(highestAmount)) {
                ToastTool.showToastShort(getString(R.string.bit_card_setting_hight_amout_tips))
                return
            }
            if (type == 1) {
                // The raw rate string, not the parsed profitRate, is what the presenter receives.
                action?.saveBiCardParams(agentId.toString(), strProfitRate, highestAmount!!, fee.toString())
            } else {
                Log.e("YD", "" + updateType)
                // Submission is gated on the selector's label, not on updateType, which already
                // defaults to 0; only the dialog callbacks set that label.
                if (StringUtils.isEmpty(findViewById<TextView>(R.id.mTvChoseUpdateType).text.toString())) {
                    ToastTool.showToastShort(getString(R.string.please_setting_update_type))
                    return
                }
                if (updateType == 0) {
                    action?.updateDebitCardParams(agentId.toString(), strProfitRate, highestAmount!!, fee.toString())
                } else {
                    // This variant sends updateType as "1" or "2" in place of the fee.
                    action?.updateDebitCardParamsByType(
                            agentId.toString(),
                            strProfitRate,
                            highestAmount!!,
                            updateType.toString()
                    )
                }
            }
        }
    }

    /**
     * Answer to loadLoginBitCardParams; stores the data, then redraws the range labels from it.
     */
    override fun returnLoginDebitCard(data: AgentDebitCardFeeData) {
        this.agentDebitCardFee = data.agentDebitCardFee
        this.debitCardFeeData = data
        this.debitRate = data.isDebitRate
        updateRange()
    }

    /**
     * Closing the screen here is what ends a successful mode 1 save.
     */
    override fun returnSettingSuceess() {
        ToastTool.showToastShort(getString(R.string.set_success))
        finish()
    }

    /**
     * Ends a successful normal-type modify.
     */
    override fun returnUpdateSuceess() {
        ToastTool.showToastShort(getString(R.string.update_success))
        finish()
    }

    override fun returnBitCartRecordData(data: BitCardRecordData) {

    }

    /**
     * Ends a successful alignment or rise modify.
     */
    override fun returnUpdateSuceessByType() {
        ToastTool.showToastShort(getString(R.string.update_success))
        finish()
    }

    private fun onUpdateTypeClick(it: View) {
            // Shows the selector built in chooseUpdateType with a fade transition under the tag
            // "chooseUpdateType".
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            bottomDialog!!.show(transaction, "chooseUpdateType")
    }

    /**
     * Each option sets updateType, redraws the ranges, shows or hides the tip text, writes its
     * label into the selector and dismisses the dialog.
     */
    fun chooseUpdateType(){
            val strNormall = getString(R.string.update_param_type_normal)
            val strAlignment  =getString(R.string.update_param_type_alignment)
            val strRise =getString(R.string.update_param_type_rise)
            bottomDialog= BottomDialogFragment.newInstance(strNormall,strAlignment,strRise)
            bottomDialog!!.setOnTitleClick(object :BottomDialogFragment.OnTitleClick{
                override fun ClickFirstTitle() {
                    updateType = 0
                    updateRange()
                    findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.GONE
                    findViewById<TextView>(R.id.mTvChoseUpdateType).text = getString(R.string.update_param_type_normal)
                    bottomDialog!!.dismiss()
                 }

                override fun ClickSecondTitle() {
                    // The second option maps to 2, not 1.
                    updateType = 2
                    updateRange()
                    findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mTvUpdateTypeTips).text = getString(R.string.update_param_type_alignment_tips)
                    findViewById<TextView>(R.id.mTvChoseUpdateType).text = getString(R.string.update_param_type_alignment)
                    bottomDialog!!.dismiss()
                }

                override fun ClickThreeTitle() {
                     // The third option maps to 1.
                     updateType = 1
                    updateRange()
                    findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mTvUpdateTypeTips).text = getString(R.string.update_param_type_rise_tips)
                    findViewById<TextView>(R.id.mTvChoseUpdateType).text = getString(R.string.update_param_type_rise)
                    bottomDialog!!.dismiss()
                }

            })

    }

    @SuppressLint("SetTextI18n")
    fun updateRange(){
        if (updateType == 0){
            findViewById<TextView>(R.id.mTv_ProfitRange).text = "" + debitCardFeeData?.supDebitCardFeeRate+"%~"+debitCardFeeData?.subMinDebitFeeRate+"%"
            findViewById<TextView>(R.id.mTv_RoofRateRange).text =getString(R.string.bit_card_roof_char_range,debitCardFeeData?.supDebitHighestAmount.toString(),debitCardFeeData?.subMinDebitHighestamount.toString())
        }else{
            findViewById<TextView>(R.id.mTv_ProfitRange).text = profitRate.toString()+"%~"+debitCardFeeData?.maxDebitFeeRate+"%"
            findViewById<TextView>(R.id.mTv_RoofRateRange).text =getString(R.string.bit_card_roof_char_range,highestAmount.toString(),debitCardFeeData?.maxDebitHighestamount.toString())
        }
    }

}
