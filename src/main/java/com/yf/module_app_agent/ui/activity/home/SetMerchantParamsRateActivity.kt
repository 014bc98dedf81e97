/*
 * Lets an agent set rate parameters for a group of selected terminals under one policy. onIntent
 * reads the policy, the chosen serial numbers and the sub-policy list from the launching intent,
 * and initData asks the presenter for the allowed ranges. onRateRegionReturn then shows the form
 * and stores those ranges in mAgentMaxRateBean. The confirm click checks four inputs against the
 * stored ranges and submits them with the selected sub-policy; success returns to
 * ActAgentMainHome, while failure to load ranges hides the form.
 */
package com.yf.module_app_agent.ui.activity.home

import app.agent.mvp.AgentParamsViewContract as MainView
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.support.v4.app.FragmentTransaction
import android.text.Html
import android.view.View
import android.widget.EditText
import app.agent.presenter.AgentParamsPresenter
import adapter.PolicySpinnerAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.dialog.SelectDialogFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.AgentParamBean
import com.yf.module_bean.agent.home.AgentTerminalRegionBean
import com.yf.module_bean.agent.home.SonPolicyBean
import kotlinx.android.synthetic.main.act_set_merchant_params_rate.*
import java.math.BigDecimal

/**
 * @Purpose:设置商户费率
 */

class SetMerchantParamsRateActivity : AbstractActivity<AgentParamsPresenter>(), MainView, View.OnClickListener
{


    private var mPolicyId: String? = null
    private var mPolicyName: String? = null
    private var mSnSelected: ArrayList<String>? = null
    // Null until onRateRegionReturn stores it; every range check in onClick reads its bounds, and
    // several of them unwrap its fields with !!.
    var mAgentMaxRateBean: AgentParamBean? = null
    // Parcelled sub-policies for the spinner; when the list arrives empty, initData adds one
    // placeholder to it.
    private var mPolicyItems: ArrayList<SonPolicyBean>? = null

    private var mPolicyAdapter: PolicySpinnerAdapter? = null
    override fun getLayoutId(): Int
    {
        return R.layout.act_set_merchant_params_rate

    }

    override fun initView()
    {
        mBtnConfirm?.setOnClickListener(this)


    }

    override fun initBar()
    {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_set_params)).build()
    }

    override fun initData()
    {
        // The form is filled later, in onRateRegionReturn, from the bean this request yields, not
        // here.
        action.loadRateParams(mPolicyId)
        // A null list fails this check, so the placeholder is added only to a non-null, empty
        // list. It has id -1, which onClick turns into an empty policy id, and the selector is
        // hidden because there is nothing real to choose.
        if (mPolicyItems?.size == 0){
            label_for_select.visibility = View.GONE
            layout_select.visibility = View.GONE
            val spoliceyId = SonPolicyBean()
            spoliceyId.policyName = ""
            spoliceyId.policyId = -1
            mPolicyItems?.add(0,spoliceyId)
        }
        mPolicyAdapter = PolicySpinnerAdapter(this,mPolicyItems)
        mActiveSpinner?.adapter = mPolicyAdapter
        mPolicyNameView?.text = mPolicyName
        // Both branches render the same markup; API 24 and later need the flag overload, while
        // older versions only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTv_Tip?.setText(Html.fromHtml("<font color='#E90202' size='13'><strong>注:当终端定价成功后再划拨给渠道，费率不变。"+"</strong></font>"+"<font color='#E666666' size='13'>(例：A渠道定价某终端费率为0.58%+3，划拨给B渠道，该终端费率为0.58%+3),"+"</font>"+"<font color='#E90202' size='13'><strong>若要改变费率，则需B渠道重新定价。"+"</strong></font>",Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTv_Tip?.setText(Html.fromHtml("<font color='#E90202' size='13'><strong>注:当终端定价成功后再划拨给渠道，费率不变。"+"</strong></font>"+"<font color='#E666666' size='13'>(例：A渠道定价某终端费率为0.58%+3，划拨给B渠道，该终端费率为0.58%+3),"+"</font>"+"<font color='#E90202' size='13'><strong>若要改变费率，则需B渠道重新定价。"+"</strong></font>"));
        }
    }

    override fun onIntent()
    {
        val intent = intent.extras ?: return
        mPolicyId = intent.getString("policy_id")
        mPolicyName = intent.getString("policy_name")
        mSnSelected = intent.getStringArrayList("sn_selected")
        mPolicyItems = intent.getParcelableArrayList("policy_item")
    }

    // The range labels below are built by string templates, not string resources.
    @SuppressLint("SetTextI18n")
    override fun onRateRegionReturn(agentMaxRateBean: AgentParamBean)
    {
        sv.visibility = View.VISIBLE
        mAgentMaxRateBean = agentMaxRateBean
        // When the state is 1, the credit-card rate cannot be typed. Tapping the field opens the
        // preset choices from cusRateSelect instead.
        if (1 == agentMaxRateBean.cusRateState) {
            mInputCardRate?.isFocusableInTouchMode = false
            mInputCardRate?.setOnClickListener {
                showRateSelectDialog()
            }
        }

        tvAgentBitCardSpace.text = "${agentMaxRateBean.debitCardMinRate?.toString()}%~${agentMaxRateBean.debitCardTopRate}%"
        tvAgentBitCardRoofSpace.text = getString(R.string.bit_card_roof_char_range, agentMaxRateBean.debitCardMinPrice.toString(), agentMaxRateBean.debitCardTopPrice.toString())

        // The same rateX100 conversion is applied to these bounds in onClick, so the user's entry
        // is compared in the form shown here.
        mAgentRateRegion.text = "${DataTool.rateX100(agentMaxRateBean.minRate)}%~${DataTool.rateX100(agentMaxRateBean.maxRate)}%"
        var min = "0"
        // A minimum of exactly "0" is shown as is and anything else is formatted; for example, a
        // min of "0" gives a label starting "0~".
        if ("0"!=agentMaxRateBean.feeStr.min){
            min = DataTool.currencyFormatOne(agentMaxRateBean.feeStr.min)
        }else{
            min = "0"
        }
        mTvFreeRegion?.text = "${min}~${DataTool.currencyFormatOne(agentMaxRateBean.feeStr.max)}"
    }

    /**
     *
     * 显示提示Dialog,选择刷卡费率
     */
    private fun showRateSelectDialog() {
        // With no preset list, tapping the read-only field does nothing.
        if(mAgentMaxRateBean?.cusRateSelect == null){
            return
        }
        val fragment = SelectDialogFragment.newInstance("请选择刷卡支付费率", mAgentMaxRateBean?.cusRateSelect!!,true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragment.show(transaction, "selectDialog")
        fragment.setListener(object : SelectDialogFragment.ItemSelectListener {
            override fun onSelected(content: String) {
                // The chosen text replaces whatever is in the rate field, and onClick validates it
                // like typed input.
                val view = findViewById<EditText>(R.id.mInputCardRate)
                view?.setText(content)
            }

        })
    }

    override fun onSetParamsSuccess()
    {
        ToastTool.showToastShort("费率设置成功")
        goToAgentMain()
    }

    override fun onreturnParamsFail()
    {
        // Hiding the scroll view keeps a form without loaded ranges out of reach.
        sv.visibility = View.GONE
    }

    /**
     * 转换mSnSelected为sns
     */
    private fun toSnNumbers(snSelected: ArrayList<String>?): List<AgentTerminalRegionBean.SnNumber>
    {
        // Null or empty input gives an empty list; otherwise each serial string is wrapped in its
        // own SnNumber, in the same order.
        val sns = ArrayList<AgentTerminalRegionBean.SnNumber>()
        if (null == snSelected || snSelected.size == 0) {
            return sns
        }
        for (i in 0 until snSelected.size) {
            val sn = AgentTerminalRegionBean.SnNumber()
            sn.sn = snSelected[i]
            sns.add(sn)
        }
        return sns
    }

    private fun goToAgentMain()
    {

        val intent = Intent()
        intent.setClass(this, ActAgentMainHome::class.java)
        startActivity(intent)
        // Finishing removes this screen, so going back from the home screen does not return to a
        // form that has already been submitted.
        finish()
    }

    override fun onClick(v: View)
    {
        val id = v.id
        if (id == R.id.mBtnConfirm) {
            // Checks run in the same order as the fields: credit rate, single fee, debit rate,
            // debit cap. The first failure shows a toast and stops the submit.
            val cardRate = findViewById<EditText>(R.id.mInputCardRate).text.toString()

            val cardRateLen = cardRate.length//用户输入的刷卡费率有效长度

            if (cardRateLen == 0) {
                ToastTool.showToastShort("请输入贷记卡费率")
                return
            }
            /**
             * 对用户输入的贷记卡费率进行判断
             */
            //刷卡最大最小费率
            val minCardRate = BigDecimal(DataTool.rateX100(mAgentMaxRateBean?.minRate))
            val maxCardRate = BigDecimal(DataTool.rateX100(mAgentMaxRateBean?.maxRate))
            if (BigDecimal(cardRate) < minCardRate || BigDecimal(cardRate) > maxCardRate) {
                ToastTool.showToastShort("贷记卡费率范围错误")
                return
            }
            /**
             * 对用户输入的单笔手续费进行判断
             */
            val inputCardSingle = findViewById<EditText>(R.id.mInputCartRateSingle).text.toString()//用户输入 单笔手续费费率
            //手续费最小最大费率
            val minCardFree = BigDecimal(DataTool.currencyFormat(mAgentMaxRateBean?.feeStr?.min))
            val maxCardFree = BigDecimal(DataTool.currencyFormat(mAgentMaxRateBean?.feeStr?.max))
            if (inputCardSingle.isEmpty()) {
                ToastTool.showToastShort("请输入单笔手续费")
                return
            } else {
                if (BigDecimal(inputCardSingle) < minCardFree || BigDecimal(inputCardSingle) > maxCardFree) {
                    ToastTool.showToastShort("单笔手续费范围错误")
                    return
                }
            }
            //借记卡(T1)分润参数
            val etAgentbitCardValue = findViewById<EditText>(R.id.etAgentbitCard).text.toString()
            if (DataTool.isEmpty(etAgentbitCardValue)) {
                ToastTool.showToastShort(getString(R.string.bit_card_setting_rate_tips))
                return
            } else {
                // Debit-card values are compared against the raw bounds and submitted unconverted,
                // unlike the credit rate and the fee.
                if (BigDecimal(etAgentbitCardValue) < BigDecimal(mAgentMaxRateBean?.debitCardMinRate!!.toString()) || BigDecimal(etAgentbitCardValue) > BigDecimal(mAgentMaxRateBean?.debitCardTopRate!!.toString())) {
                    ToastTool.showToastShort("借记卡(T1)分润参数范围错误")
                    return
                }
            }
            //借记卡(T1)封顶值
            val etAgentbitCardRoofValue = findViewById<EditText>(R.id.etAgentbitCardRoof).text.toString()
            if (DataTool.isEmpty(etAgentbitCardRoofValue)) {
                ToastTool.showToastShort(getString(R.string.bit_card_setting_hight_amout_tips))
                return
            } else {
                if (BigDecimal(etAgentbitCardRoofValue) < BigDecimal(mAgentMaxRateBean?.debitCardMinPrice!!) || BigDecimal(etAgentbitCardRoofValue) > BigDecimal(mAgentMaxRateBean?.debitCardTopPrice!!)) {
                    ToastTool.showToastShort("借记卡(T1)封顶值范围错误")
                    return
                }
            }
            val spinner = mActiveSpinner!!
            val policy = spinner.selectedItem as SonPolicyBean
            val policyId = policy.policyId
            // A negative id marks the placeholder: -1 is sent as "", and a real policy id of 12 is
            // sent as "12".
            val policyIdValue = if (policyId < 0) "" else "$policyId"

            // The credit rate goes back through rateDivide100 to undo the display conversion
            // before it is sent.
            action.setFreeRate(mPolicyId, policyIdValue, DataTool.rateDivide100(cardRate).toString(), DataTool.currencyDeFormat_isEmpty(inputCardSingle), etAgentbitCardValue, etAgentbitCardRoofValue, toSnNumbers(mSnSelected))
        }
    }
}
