/*
 * Shows one editable row per policy and keeps what the user types in that row's PolicyActive item.
 * On each bind, convert first removes the watchers a recycled row still holds. It then fills the
 * name, deposit, label, hints and both price fields, and writes the shown prices back into the
 * item. Only after that does it attach a new ActivationPriceWatcher and ActivityPriceWatcher, each
 * stored as a tag on its EditText so the next bind can find and remove it.
 */
package com.yf.module_app_agent.adapter

import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentMaxRateBean

/**
 * An activityMode of 1 leaves a field empty while its price still equals the item's current
 * amount, so only the range hint shows.
 */
class ActAgentChanelSetParamsAdapter(private val activityMode: Int, data: List<AgentMaxRateBean.PolicyActive>) : BaseQuickAdapter<AgentMaxRateBean.PolicyActive, BaseViewHolder>(R.layout.act_agent_active_item) {

    init {
        setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: AgentMaxRateBean.PolicyActive) {


        helper.setText(R.id.policy_name, item.policyName)
        helper.setText(R.id.cash_count, "(押金" +DataTool.currencyFormatInt(item.depositAmount) + ")")

        val rateInput = helper.getView<EditText>(R.id.input_active_rate)
        val activeNameView = helper.getView<TextView>(R.id.active_name)
        // A recycled row still carries the watchers of the item it showed before; they are removed
        // before the fields are filled, so that item keeps its prices.
        (rateInput.getTag(R.id.input_active_rate) as? TextWatcher)?.let { rateInput.removeTextChangedListener(it) }
        val oldActivityInput = helper.getView<EditText>(R.id.input_activity_rate)
        (oldActivityInput.getTag(R.id.input_activity_rate) as? TextWatcher)?.let { oldActivityInput.removeTextChangedListener(it) }

        if (3 != item.policyType) {
            activeNameView.text = "接入返现"
        } else {
            activeNameView.text = "激活返现"
        }


        // The hint shows the allowed range as min-max. A null cashbackAIonMin makes the !! throw
        // during binding.
        rateInput.hint = DataTool.currencyFormatInt(item.cashbackAIonMin!!.toString()) + "-" + DataTool.currencyFormatInt(item.cashbackAIon)
        // The item's price is seeded from the current amount on the first bind, so it holds a value
        // even if the field is never edited; a rebound row shows the price entered so far.
        val activation = item.activationPrice ?: item.amountIon!!.toString()
         // Example: activityMode 1, no price entered yet and amountIon 50 give activation "50".
         // That equals amountIon, so the field stays empty while the item still holds "50".
         rateInput.setText(if (activityMode == 1 && activation == item.amountIon.toString()) "" else DataTool.currencyFormatInt(activation))
        item.activationPrice = activation


        if (null == item.cashbackAmountIty || StringUtils.isEmpty(item.cashbackAmountIty!!)) { //活动返现成空
            helper.setGone(R.id.layout_active, false)
            // When there is no activity cashback the section is hidden and the item's activity
            // price is set to "0" instead of a value left from earlier.
            item.activityPrice = "0"
        } else {
            helper.setGone(R.id.layout_active, true)
            val activityRate = helper.getView<EditText>(R.id.input_activity_rate)
            activityRate.hint = DataTool.currencyFormatInt(item.cashbackAItyMin!!.toString()) + "-" + DataTool.currencyFormatInt(item.cashbackAIty)
            val activity = item.activityPrice ?: item.amountIty!!.toString()
            activityRate.setText(if (activityMode == 1 && activity == item.amountIty.toString()) "" else DataTool.currencyFormatInt(activity))
            item.activityPrice = activity
        }





        val rateInputLate = helper.getView<EditText>(R.id.input_active_rate)
        val activityRateInput = helper.getView<EditText>(R.id.input_activity_rate)
        // The watchers are attached after setText, so filling the fields does not fire them. The
        // tags are what the removal at the top of convert reads.
        rateInputLate.addTextChangedListener(ActivationPriceWatcher(item).also { rateInputLate.setTag(R.id.input_active_rate, it) })
        activityRateInput.addTextChangedListener(ActivityPriceWatcher(item).also { activityRateInput.setTag(R.id.input_activity_rate, it) })
    }

}
