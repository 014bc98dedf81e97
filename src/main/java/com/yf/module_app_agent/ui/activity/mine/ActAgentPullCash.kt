/*
 * Runs an agent's cash withdrawal screen. On creation it attaches itself to the injected presenter
 * and requests the account's withdrawal info, which fills in the bank card, minimum amount,
 * balances and frozen amounts. Confirming checks the typed amount locally, then sends a status
 * request. Its reply either routes the user through a web page or a task dialog first, or asks for
 * a tax and fee preview. Accepting the preview submits the withdrawal, and both the success reply
 * and any reported failure open the result screen and finish this one. Returns from the web page,
 * the card list and the type picker come back through onActivityResult under request codes 1, 2
 * and 111.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.yf.module_app_agent.R
import com.yf.module_app_agent.dialog.CallBackSpaDialogFragment
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.http.request.BaseHttpResultBean
import com.yf.module_basetool.http.request.HttpApiUrl
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.MoneyTextWatcher
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity
import com.yf.module_bean.agent.home.AgentPullCashBean
import com.yf.module_bean.agent.mine.CashTipBean
import com.yf.module_bean.generaluser.mine.TypeListResBean
import com.yf.module_bean.publicbean.FescoBean
import contract.AgentCashEntryView as CashView
import contract.AgentCashEntryPresenter as PullCashAction
import kotlinx.android.synthetic.main.act_pull_cash.*
import app.account.AgentCashPresenter
import javax.inject.Inject

class ActAgentPullCash : BaseActivity(), CashView<Any>, View.OnClickListener {


    /**
     * Injected presenter that every request goes through; most calls use ?. so they do nothing
     * while it is null, but the preview dialog's OK uses !! and would throw.
     */
    @Inject
    @JvmField
    var action: PullCashAction? = null
    /**
     * Last withdrawal info received; the confirm checks, the type picker and the result screen all
     * read from it.
     */
    @JvmField
    var agentPullCash: AgentPullCashBean? = null
    @JvmField
    var commonDialog: CommonSystemDialogFragment? = null
    @JvmField
    var callbackDialog: CallBackSpaDialogFragment? = null
    /**
     * Results reported by the web page under request code 1; only the value 1 lets the flow go on,
     * any other value shows a failure toast.
     */
    @JvmField
    var certiResultStatus: Int = 0
    @JvmField
    var completeResultStatus: Int = 0

    @Inject
    @JvmField
    var mHttpConstUrl: HttpApiUrl? = null

    /**
     * Selected withdrawal type: 1 reads typeListRes[0] and 10 reads typeListRes[1] when confirming
     * or filling all; any other value leaves the balance limit at "0".
     */
    @JvmField
    var withdrawType: Int = 1
    /**
     * Amount with formatting removed, set on confirm; it is submitted and passed to the result
     * screen, and it stays "0" until confirm is pressed.
     */
    @JvmField
    var withdrawAmount = "0"
    /**
     * Formatted frozen amounts for the selected type, refreshed on each info load or type pick and
     * shown by showFreezeDetailDialog.
     */
    var freezeSIMAmt = "0"
    var freezeFactorAmt = "0"

    /**
     * Raw field text as typed, kept because the cash tip request is sent this form rather than
     * withdrawAmount.
     */
    var amountStr: String = ""

    /**
     * Dispatches replies by their type: withdrawal info fills the screen, a cash tip opens the
     * preview, and anything else is cast to BaseHttpResultBean and treated as a successful submit,
     * so any other type would throw ClassCastException.
     */
    override fun setRequestReturn(`object`: Any) {
        if (`object` is AgentPullCashBean) {
            agentPullCash = `object`
            tvBankName!!.text = agentPullCash!!.bankName
            // Accounts of 12 or more characters go through formatCardUser; shorter ones are shown
            // unchanged.
            if (agentPullCash!!.account.length >= 12) tvBankCardNo!!.text = DataTool.formatCardUser(agentPullCash!!.account)
            else tvBankCardNo!!.text = agentPullCash!!.account

            tvMinAmount!!.text = "最小提现额度" + DataTool.currencyFormat("" + agentPullCash!!.minWithDrawBalance) + "元"
            // typeListRes must be non-null or !! throws; when it is empty, the amount and type
            // labels keep their previous text.
            if (agentPullCash?.typeListRes!!.size > 0) {
                // The info shows the first type, so a reload (after a card is picked) selects it again.
                withdrawType = 1
                if (tvAmount != null) tvAmount!!.text = DataTool.currencyFormat("" + agentPullCash?.typeListRes?.get(0)!!.amount)
                if (tvWithDrawAll != null) tvWithDrawAll!!.text = agentPullCash?.typeListRes?.get(0)!!.title + "(" + DataTool.currencyFormat(agentPullCash?.typeListRes?.get(0)?.totalAmount) + ")"
            }

            // Agent level comes from shared preferences; level 3 has the type selector row hidden,
            // so it stays on the first type.
            val agentLevel: Int = SPTool.getInt(context, "SP_AGENT_LEVEL")
            llFresszeMoney.visibility = View.VISIBLE
            if (agentPullCash?.typeListRes!!.size > 0) {
                if (tvFreezeMoney != null) tvFreezeMoney!!.text = DataTool.currencyFormat(`object`.typeListRes.get(0).frozenAmount.toString())

                freezeSIMAmt = DataTool.currencyFormat(`object`.typeListRes?.get(0)?.freezeSIMAmt.toString())
                freezeFactorAmt = DataTool.currencyFormat(`object`.typeListRes?.get(0)?.freezeFactorAmt.toString())
            }

            if (agentLevel == 3) llWithDrawType.visibility = View.GONE
            // Logo URL is the base image URL joined to the bank's logo path; the default card logo
            // is shown while loading and on error.
            Glide.with(AppUtil.getContext())
                    .load(StringUtils.nullStrToEmpty(mHttpConstUrl!!.baseImgUrl + agentPullCash!!.bankLogUrl))
                    .apply(RequestOptions().placeholder(R.drawable.common_default_bank_card_log)
                        .error(R.drawable.common_default_bank_card_log).dontAnimate())
                    .into(ivBankIcon)
        } else if (`object` is CashTipBean) {
            Log.i("------------cashtip", `object`.toString())
            showCashTipDialog(`object`)
        } else {
            // Reached after the submit from the preview dialog succeeds; the result screen gets
            // status 1 and the stored amount and card.
            val bean: BaseHttpResultBean<*> = `object` as BaseHttpResultBean<*>
            val intent = Intent()
            intent.setClass(this, ActAgentPullCashResult::class.java)
            intent.putExtra("CashMoney", withdrawAmount)
//        提现状态
            intent.putExtra("CashStatus", 1)
//        提现状态备注
            intent.putExtra("CashMsg", getString(R.string.agent_pull_cash_success))
            intent.putExtra("CashBankName", agentPullCash!!.bankName)
            intent.putExtra("CashBankCardNo", agentPullCash!!.account)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Receives the status check reply (FescoBean) and a cash tip reply.
     */
    override fun setCashTipRuturn(`object`: Any) {
        Log.i("------------cashtip", `object`.toString())
        if (`object` is CashTipBean) showCashTipDialog(`object`)
        else if (`object` is FescoBean) {
            val bean: FescoBean = `object`
            // Status "1" with a non-empty url opens the web page under code 1, and status "2" with
            // a url asks for task confirmation. Any other case, such as status "1" with an empty
            // url, goes on to the fee and tax preview request.
            if ("1" == bean.status) {
                if (bean.url != null && bean.url!!.length > 0) {
                    val intent = Intent(activity, PublicX5WebViewActivity::class.java)
                    val bundle: Bundle = Bundle()
                    bundle.putString("url", bean.url)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 1)
                    return
                }
            }
            if ("2" == bean.status) {
                if (bean.url != null && bean.url!!.length > 0) {
                    showTaskConfirmDialog(bean.url!!)
                    return
                }
            }
            action?.requestCashTip("2", "" + SPTool.getInt(this, "SP_CustomerId"), amountStr, withdrawType.toString())
        }
    }

    /**
     * Every failure reported by the presenter lands here and shows the result screen with status 0
     * and the throwable's message.
     */
    override fun setFailReturn(e: Throwable) {
        val intent = Intent()
        intent.setClass(this, ActAgentPullCashResult::class.java)
        intent.putExtra("CashMoney", withdrawAmount)
//        提现状态
        intent.putExtra("CashStatus", 0)
//        提现状态备注
        intent.putExtra("CashMsg", e.message)
        intent.putExtra("CashBankName", agentPullCash!!.bankName)
        intent.putExtra("CashBankCardNo", agentPullCash!!.account)
        startActivity(intent)
        finish()
    }

    override fun setPresenter(presenter: AgentCashPresenter) {
    }

    override fun getContext(): Activity {
        return this
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.frag_agent_user_pull_right_now)).build()
    }

    override fun onIntent() {

    }

    /**
     * Called on creation and again after the card list returns, so the info always reflects the
     * current default card.
     */
    fun initData() {
        action?.requestPullCashInfo("2", "" + SPTool.getInt(this, "SP_CustomerId"))
    }

    override fun initView() {
        val btnConfirm = findViewById<Button>(R.id.btn_agent_pull_cash_confirm)
        btnConfirm.setOnClickListener((this))
        findViewById<TextView>(R.id.tv_agent_pull_cash_all).setOnClickListener((this))
        // MoneyTextWatcher is attached before any value is entered, so amounts set by the "all"
        // button pass through it as well.
        if (etAmount != null) etAmount!!.addTextChangedListener(MoneyTextWatcher(etAmount))
        findViewById<TextView>(R.id.tvWithDrawAll).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFreezeMoney).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.rl_pull_cash_check_card) {
            ARouter.getInstance().build("/common/ActCommonBankCard")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("LOGON_TYPE", 2)
                    .withInt("KEY_BANK_SELECT_TYPE", 1)
                    .navigation(this, 2)
        } else if (v.id == R.id.btn_agent_pull_cash_confirm) {
            // Checks run in order: an empty field, then zero or below the minimum, then above the
            // selected balance. For example, with a minimum of 10 an input of 5 compares as -1 and
            // shows the minimum toast.
            val etAmount: EditText? = findViewById(R.id.etAmount)
            amountStr = etAmount?.text.toString()
            withdrawAmount = DataTool.currencyDeFormat((amountStr))
            if (StringUtils.isEmpty(amountStr)) ToastTool.showToastShort("请输入有效金额")
            else if (DataTool.compareNumber(amountStr, "0") == 0 || DataTool.compareNumber(withdrawAmount, "" + agentPullCash!!.minWithDrawBalance) == -1) ToastTool.showToastShort("提现金额不能小于" + DataTool.currencyFormat("" + agentPullCash!!.minWithDrawBalance) + "元")
            else {
                // 判断可提现余额
                var balanceLimit = "0"
                // The balance limit is the available amount of the selected type, and a result of
                // 1 from compareNumber means the amount exceeds it.
                if (1 == withdrawType) balanceLimit = agentPullCash?.typeListRes?.get(0)?.amount.toString()
                else if (10 == withdrawType) balanceLimit = agentPullCash?.typeListRes?.get(1)?.amount.toString()
                if (DataTool.compareNumber(withdrawAmount, balanceLimit) == 1) {
                    ToastTool.showToastShort("提现金额不能超过可提现余额")
                    return
                }

                // All local checks passed; the status reply in setCashTipRuturn decides the next
                // step.
                action?.requestFesco("2", "" + SPTool.getInt(this, "SP_CustomerId"))
            }
        } else if (v.id == R.id.tv_agent_pull_cash_all) {
            // Fills the field with the selected type's whole available amount.
            if (1 == withdrawType && etAmount != null) etAmount!!.setText(DataTool.currencyFormat("" + agentPullCash?.typeListRes?.get(0)?.amount))
            else if (10 == withdrawType && etAmount != null) etAmount!!.setText(DataTool.currencyFormat("" + agentPullCash?.typeListRes?.get(1)?.amount))
        } else if (v.id == R.id.tvWithDrawAll) {

            // The picker gets the type list as parcelables and answers with result code 333 and a
            // withdraw_type extra.
            val intent = Intent()
            intent.setClass(this, SelectWithdrawTypeActivity::class.java)
            intent.putParcelableArrayListExtra("typeList", agentPullCash?.typeListRes)
            startActivityForResult(intent, 111)
            overridePendingTransition(R.anim.pickerview_slide_in_bottom, R.anim.pickerview_slide_in_bottom)
        } else if (v.id == R.id.tvFreezeMoney) {
            showFreezeDetailDialog()
        }

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Both extras may be present, and each one triggers its own follow-up request;
            // certification success sends the custom status request and completion success repeats
            // the plain status check.
            1 -> if (resultCode == 1 && data != null) {
                if (data.hasExtra("certi_result_status")) {
                    certiResultStatus = data.getIntExtra("certi_result_status", 0)
                    if (1 == certiResultStatus) {
                        action?.requestCustomFesco("2", SPTool.getInt(this, "SP_CustomerId").toString())
                    } else ToastTool.showToast("任务执行失败")
                }
                if (data.hasExtra("comple_result_status")) {
                    completeResultStatus = data.getIntExtra("comple_result_status", 0)
                    if (1 == completeResultStatus) {
                        action?.requestFesco("2", SPTool.getInt(this, "SP_CustomerId").toString())
                    } else ToastTool.showToast("任务执行失败")
                }
            }

            // The card list closes once a card is picked as the default; its info is loaded again.
            2 -> initData()

            111 ->
                if (resultCode == 333 && data != null) {
                    // Type 1 refreshes the labels from typeListRes[0], and any other value
                    // refreshes them from typeListRes[1].
                    withdrawType = data!!.getIntExtra("withdraw_type", 1)
                    if (1 == data.getIntExtra("withdraw_type", 1)) {
                        if (tvAmount != null) tvAmount!!.text = DataTool.currencyFormat("" + agentPullCash?.typeListRes?.get(0)!!.amount)
                        tvWithDrawAll.text = agentPullCash?.typeListRes?.get(0)?.title + "(" + DataTool.currencyFormat(agentPullCash?.typeListRes?.get(0)?.totalAmount) + ")"

                        if (tvFreezeMoney != null) tvFreezeMoney!!.text = DataTool.currencyFormat(agentPullCash?.typeListRes?.get(0)?.frozenAmount.toString())

                        freezeSIMAmt = DataTool.currencyFormat(agentPullCash?.typeListRes?.get(0)?.freezeSIMAmt.toString())
                        freezeFactorAmt = DataTool.currencyFormat(agentPullCash?.typeListRes?.get(0)?.freezeFactorAmt.toString())
                    } else {
                        if (tvAmount != null) tvAmount!!.text = DataTool.currencyFormat("" + agentPullCash?.typeListRes?.get(1)!!.amount)
                        tvWithDrawAll.text = agentPullCash?.typeListRes?.get(1)?.title + "(" + DataTool.currencyFormat(agentPullCash?.typeListRes?.get(1)?.totalAmount) + ")"

                        if (tvFreezeMoney != null) tvFreezeMoney!!.text = DataTool.currencyFormat(agentPullCash?.typeListRes?.get(1)?.frozenAmount.toString())

                        freezeSIMAmt = DataTool.currencyFormat(agentPullCash?.typeListRes?.get(1)?.freezeSIMAmt.toString())
                        freezeFactorAmt = DataTool.currencyFormat(agentPullCash?.typeListRes?.get(1)?.freezeFactorAmt.toString())
                    }
                }
        }
    }

    /**
     * takeView runs before initData so the info reply has a view to reach, and initView runs
     * before it so the listeners exist when the data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_pull_cash)
        action?.takeView(this)
        initBar()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the presenter, pairing with takeView in onCreate.
        action?.dropView()
        if (callbackDialog != null) callbackDialog = null
        else if (commonDialog != null) commonDialog = null
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Plain confirmation dialog whose OK submits withdrawAmount without the type argument.
     */
    internal fun showDialog() {
        commonDialog = CommonSystemDialogFragment.newInstance("立即提现？", null, "取消", "确认提现")
        commonDialog!!.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelOk() {
                commonDialog!!.dismiss()
                action?.submitPullCash("2", "" + SPTool.getInt(this@ActAgentPullCash, "SP_CustomerId"), withdrawAmount)
            }

            override fun cancelNo() {
                commonDialog!!.dismiss()
            }
        })
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        commonDialog?.show(ft, "pull_notice")
    }

    /**
     * OK opens the task url under request code 1, so its result is handled by the same branch as a
     * status "1" page.
     */
    fun showTaskConfirmDialog(url: String) {
        commonDialog = CommonSystemDialogFragment.newInstance("任务确认", "上月有未确认的任务，请前往确认", "取消", "确认")
        commonDialog?.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelOk() {
                val intent = Intent(activity, PublicX5WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", url)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1)
            }

            override fun cancelNo() {
                commonDialog?.dismiss()
            }
        })
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        commonDialog?.setDialogType("freeze_det")
        commonDialog?.show(ft, "freeze_det")
    }


    /**
     * Body joins two formatted string resources, one filled with freezeSIMAmt and one with
     * freezeFactorAmt, separated by a blank line, and only has a dismiss button.
     */
    fun showFreezeDetailDialog() {
        commonDialog = CommonSystemDialogFragment.newInstance(resources.getString(R.string.freeze_detail), resources.getString(R.string.freeze_coins, freezeSIMAmt) + "\n\n" + resources.getString(R.string.baoli_freeze_coins, freezeFactorAmt) + "\n", "我知道了", null)
        commonDialog?.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelNo() {
                commonDialog?.dismiss()
            }

            override fun cancelOk() {
            }
        })
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        commonDialog?.setDialogType("freeze_det")
        commonDialog?.show(ft, "freeze_det")
    }

    fun showCashTipDialog(cashTip: CashTipBean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // HTML-style text built from the CashTipBean fields: tax rate, service fee, requested
        // amount, the amount received (in a colored font tag) and T+1 arrival.
        val tip = "1." + "此次提现将代扣代缴个人所得税(" + "税率" + cashTip.taxation + "%" + "), 并另行收取 " + cashTip.eachFee + " 元服务费。" + "<br>" + "提现金额:  " + cashTip.amount + "<br>" + "到账金额:   <font color='#F63232'>" + cashTip.actualAmount + "</font><br>" + "到账时间:  T+1"
        callbackDialog = CallBackSpaDialogFragment.newInstance(resources.getString(R.string.act_agent_warn_notice), tip, "cash_tip")
        callbackDialog!!.setListener(object : CallBackSpaDialogFragment.DialogListener {
            override fun DialogCancel() {
                if (callbackDialog != null) {
                    callbackDialog!!.dismiss()
                    callbackDialog = null
                }
            }

            // OK submits withdrawAmount with the selected type; success returns through the last
            // branch of setRequestReturn.
            override fun DialogOKNext() {
                if (callbackDialog != null) {
                    callbackDialog!!.dismiss()
                    action!!.submitPullCash("2", "" + SPTool.getInt(this@ActAgentPullCash, "SP_CustomerId"), withdrawAmount, withdrawType.toString())
                    callbackDialog = null
                }
            }
        })
        callbackDialog!!.show(ft, "callbackdialog")
    }
}
