/*
 * Lets an agent set or modify the parameters of a channel policy, then submits them through an
 * injected presenter. initView asks the presenter for data, which comes back in setRequestReturn
 * as an AgentMaxRateBean. That reply builds the RecyclerView adapter and inflates one input row
 * per price, activity and rate entry into two LinearLayouts. On submit, onClick,
 * collectActivityItems and buildActiveFormBeans read those rows and the adapter back by position,
 * so they rely on the row order setRequestReturn creates. The state they share is agentMaxRate,
 * activeAdapter and the updateType chosen in a bottom dialog; any reply that is not an
 * AgentMaxRateBean is treated as a successful submit and closes the screen.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import agent.contract.ActivityPresenter
import agent.contract.ActivityView
import android.app.Activity
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentChanelSetParamsAdapter
import com.yf.module_app_agent.dialog.CallBackSpaDialogFragment
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.dialog.BottomDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.ActiveFormBean
import com.yf.module_bean.agent.home.ActivityItem
import com.yf.module_bean.agent.home.AgentMaxRateBean
import javax.inject.Inject
import app.agent.presenter.AgentRateModel

/**
 * Acts as the view of the presenter held in action: it is attached in onCreate and detached in
 * onDestroy, and results reach this class only through setRequestReturn.
 */
class ActAgentChanelSetParams : BaseActivity(), ActivityView<Any>, View.OnClickListener {
    private var rateText: TextView? = null
    private var bottomDialog: BottomDialogFragment? = null
    private var activeAdapter: ActAgentChanelSetParamsAdapter? = null
    /**
     * Read from the intent in initView and used only for the first query; onClick reads the
     * policyId extra again itself.
     */
    private var policyId = 0
    /**
     * Type 1 is the set flow, with empty inputs and the set title; any other value shows stored
     * values and the modify title. Both initBar and initView read it from the same extra, with
     * default 1.
     */
    private var type = 0
    /**
     * In the modify flow, a level above 3 picks the "takes effect immediately" tip; otherwise the
     * tip says changes apply from the 1st of next month.
     */
    var mAgentLevel = 1

    override fun initBaseBar() {
        // Created only when absent, so repeated calls keep the same builder that initBar later
        // configures.
        if (mBarBuilder == null) {
            mBarBuilder = TitleBarHelper.Builder(this)
            mBarBuilder.setOnBackListener(this)
        }
        ImmersionBar.with(this).statusBarColor(com.yf.module_basetool.R.color.app_status_bar_color).navigationBarColor(
            com.yf.module_basetool.R.color.app_status_bar_color
        ).statusBarDarkFont(true, 0.2f).init()
    }

    /**
     * Handles the finish button. Update types 1 (and the default) validate and submit the whole
     * form; types 2 and 3 only send queryActivities with the chosen type.
     */
    override fun onClick(v: View) {
        // The update-type label stays empty until an option is picked in the dialog, so submitting
        // is blocked until then while the picker is shown.
        if (findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility == View.VISIBLE && StringUtils.isEmpty(findViewById<TextView>(R.id.mTvChoseUpdateType).text.toString())) {
            ToastTool.showToastShort(getString(R.string.please_setting_update_type))
            return
        }
        // Collects activity cashback amounts in activityList order, stripped of currency
        // formatting by currencyDeFormat.
        val activitys: ArrayList<String?> = ArrayList()
        if (updateType != 2 && updateType != 3) {
            // validatePolicyActives has already shown the reason, so the click only stops here.
            if (!validatePolicyActives()) {
                return
            }
            // With a price list, the price rows come first in mLi_activitys, so activity row i is
            // child priceList.size + i; for example, 2 price rows and 3 activities read children
            // 2, 3 and 4.
            if (agentMaxRate != null && agentMaxRate!!.priceList != null && agentMaxRate != null && agentMaxRate!!.activityList != null && agentMaxRate!!.activityList.size > 0) {
                for (i in agentMaxRate!!.activityList.indices) {
                    // A result of -1 against "0" means a negative amount, and the whole submit
                    // stops before anything is sent.
                    val comparison = DataTool.compareNumber(
                        DataTool.currencyDeFormat(
                            findViewById<LinearLayout>(R.id.mLi_activitys).getChildAt(agentMaxRate!!.priceList.size + i).findViewById<TextView>(
                                R.id.tv_content
                            ).text.toString()
                        ),
                        "0"
                    )
                    if (comparison == -1) {
                        ToastTool.showToastShort("活动返现不能为负数")
                        return
                    }
                    activitys.add(
                        DataTool.currencyDeFormat(
                            findViewById<LinearLayout>(R.id.mLi_activitys).getChildAt(
                                agentMaxRate!!.priceList.size + i
                            ).findViewById<TextView>(R.id.tv_content).text.toString()
                        )
                    )
                }
            } else if (agentMaxRate?.priceList == null && agentMaxRate != null && agentMaxRate!!.activityList != null && agentMaxRate!!.activityList.size > 0) {
                // Without a price list the activity rows start at the first child
                for (i in agentMaxRate!!.activityList.indices) {
                    val comparison = DataTool.compareNumber(
                        DataTool.currencyDeFormat(
                            findViewById<LinearLayout>(R.id.mLi_activitys).getChildAt(i).findViewById<TextView>(
                                R.id.tv_content
                            ).text.toString()
                        ),
                        "0"
                    )
                    if (comparison == -1) {
                        ToastTool.showToastShort("活动返现不能为负数")
                        return
                    }
                    activitys.add(
                        DataTool.currencyDeFormat(
                            findViewById<LinearLayout>(R.id.mLi_activitys).getChildAt(
                                i
                            ).findViewById<TextView>(R.id.tv_content).text.toString()
                        )
                    )
                }
            }
            // Built from the adapter's items in adapter order; this needs activeAdapter, so it
            // only works after the first AgentMaxRateBean reply.
            val activeFormBeans = buildActiveFormBeans()
            // Arguments are positional. The last one is filled only when the isBystages extra
            // equals 10; with the default of 1 it is sent empty. Because of ?., nothing is sent
            // while action is null.
            action?.submitActivityForm(
                collectActivityItems(),
                activeFormBeans,
                activitys,
                "2",
                "${SPTool.getInt(this, "SP_CustomerId")}",
                "${DataTool.rateDivide100("")}",
                DataTool.currencyDeFormat(""),
                "0",
                "0",
                "${intent.getIntExtra("policyId", 0)}",
                "${intent.getIntExtra("agentId", 0)}",
                "1",
                "$type",
                if (10 == intent.getIntExtra("isBystages", 1)) "${DataTool.rateDivide100("")}" else "",
            )
        } else {
            // Sends only the ids and the update type; the reply comes back through
            // setRequestReturn like every other presenter result.
            action!!.queryActivities(
                "${intent.getIntExtra("policyId", 0)}",
                "${intent.getIntExtra("agentId", 0)}",
                DataTool.rateDivide100("").toString(),
                "$updateType",
            )
        }
    }

    /**
     * Pairs each rateList key with the text of the row at the same index in lLJsParams, then each
     * priceList key with the row at the same index in mLi_activitys. A blank field is sent as "0":
     * with two rate entries where the second is blank, the result is (key1, typed text), (key2,
     * "0"). Price rows are read from child 0 because setRequestReturn inflates them before the
     * activity rows.
     */
    fun collectActivityItems(): MutableList<ActivityItem> {
        val activityItems = mutableListOf<ActivityItem>()
        // A null or empty list adds nothing, so before the first reply the result is an empty
        // list.
        if (null != agentMaxRate?.rateList && agentMaxRate?.rateList?.size!! > 0) {
            agentMaxRate?.rateList?.let {
                for (mTv in it.indices) {
                    val activityItem = ActivityItem()
                    val childAt = findViewById<LinearLayout>(R.id.lLJsParams)
                        ?.getChildAt(mTv)
                    activityItem.key = it[mTv].key
                    val isHintEmpty = childAt?.findViewById<TextView>(R.id.tv_content)
                        ?.text?.isEmpty()!!
                    activityItem.value = if (!isHintEmpty) childAt?.findViewById<TextView>(R.id.tv_content)?.text.toString() else "0"
                    activityItems.add(activityItem)
                }
            }
        }
        if (null != agentMaxRate?.priceList && agentMaxRate?.priceList?.size!! > 0) {
            agentMaxRate?.priceList?.let {
                for (mTv in it.indices) {
                    val activityItem = ActivityItem()
                    val childAt = findViewById<LinearLayout>(R.id.mLi_activitys)
                        ?.getChildAt(mTv)
                    activityItem.key = it[mTv].key
                    val isHintEmpty = childAt?.findViewById<TextView>(R.id.tv_content)
                        ?.text?.isEmpty()!!

                    activityItem.value = if (!isHintEmpty) childAt?.findViewById<TextView>(R.id.tv_content)?.text.toString() else "0"
                    activityItems.add(activityItem)
                }
            }
        }
        return activityItems
    }

    /**
     * Sets the title from the type extra; initView reads the same extra again.
     */
    override fun initBar() {
        type = intent.getIntExtra("type", 1)
        mAgentLevel = intent.getIntExtra("agentLevel", 1)
        mBarBuilder.setBack(true)
            .setTitle(
                getString(
                    if (type == 1) {
                        R.string.act_agent_set_params
                    } else {
                        R.string.act_agent_modify_params
                    }
                )
            )
            .build()
    }

    /**
     * Type 1 loads the policy's activity list for the customer id stored in SPTool and hides the
     * tip. Type 2 loads the detail for the agentId extra and shows the tip. Both replies arrive in
     * setRequestReturn.
     */
    override fun initView() {
        findViewById<Button>(R.id.mBtn_finish)
            .setOnClickListener(this)
        policyId = intent.getIntExtra("policyId", 0)
        type = intent.getIntExtra("type", 1)

        if (type == 1) {
            action?.queryActivityList("2", "${SPTool.getInt(this, "SP_CustomerId")}", "$policyId")
            findViewById<TextView>(R.id.mTv_Tip)
                .visibility = View.GONE
        } else if (2 == type) {
            action!!.queryActivityDetail("2", "${intent.getIntExtra("agentId", 0)}", "$policyId")
            findViewById<TextView>(R.id.mTv_Tip).run {
                visibility = View.VISIBLE
                if (mAgentLevel > 3) {
                    text = "注：当参数修改成功后，实时生效"
                } else {
                    text = "注：当参数修改成功后，将于次月1日零点生效。"
                }
            }
            // The update-type picker is shown only when the stored agent level is 3. When it is
            // hidden, onClick skips the empty-label check and updateType stays 1, which gives the
            // full submit.
            if (SPTool.getInt(this, "SP_AGENT_LEVEL") == 3) {
                findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility = View.GONE
            }
        }
        // Builds the dialog before the label gets its listener, because onUpdateTypeClick uses
        // bottomDialog with !!.
        chooseUpdateType()
        findViewById<TextView>(R.id.mTvChoseUpdateType)
            .setOnClickListener { view -> onUpdateTypeClick(view) }

        // Only the layout manager is set here; the adapter is attached once the AgentMaxRateBean
        // arrives.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.mActiveListView)
            .layoutManager = layoutManager
    }

    /**
     * 1 is the first dialog option, 3 the second and 2 the third, so the numbers do not follow
     * dialog order. onClick checks for 2 and 3.
     */
    private var updateType: Int = 1

    /**
     * Each option sets updateType, writes its label into mTvChoseUpdateType (which the empty-label
     * check in onClick looks at) and dismisses the dialog.
     */
    fun chooseUpdateType() {
        bottomDialog = BottomDialogFragment.newInstance(
            getString(R.string.update_param_type_normal),
            getString(R.string.update_param_type_alignment),
            getString(R.string.update_param_type_rise)
        )
        bottomDialog!!.setOnTitleClick(object : BottomDialogFragment.OnTitleClick {
            override fun ClickFirstTitle() {
                updateType = 1
                // The first option shows the mLlFanxian section and hides the tip text; the other
                // two options hide that section and show their own tip text instead.
                findViewById<LinearLayout>(R.id.mLlFanxian).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.GONE
                findViewById<TextView>(R.id.mTvChoseUpdateType).text = getString(R.string.update_param_type_normal)
                bottomDialog!!.dismiss()
            }

            override fun ClickSecondTitle() {
                updateType = 3
                findViewById<LinearLayout>(R.id.mLlFanxian).visibility = View.GONE
                findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvUpdateTypeTips).text = getString(R.string.update_param_type_alignment_tips)
                findViewById<TextView>(R.id.mTvChoseUpdateType).text = getString(R.string.update_param_type_alignment)
                bottomDialog!!.dismiss()
            }

            override fun ClickThreeTitle() {
                findViewById<LinearLayout>(R.id.mLlFanxian).visibility = View.GONE
                updateType = 2
                findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvUpdateTypeTips).text = getString(R.string.update_param_type_rise_tips)
                findViewById<TextView>(R.id.mTvChoseUpdateType).text = getString(R.string.update_param_type_rise)
                bottomDialog!!.dismiss()
            }
        })
    }

    /**
     * Shows the dialog built in chooseUpdateType with a fade transition, under the tag
     * "chooseUpdateType".
     */
    private fun onUpdateTypeClick(view: View) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        bottomDialog!!.show(transaction, "chooseUpdateType")
    }


    /**
     * The most recent AgentMaxRateBean. It is null until the first reply, so onClick's loops and
     * collectActivityItems collect nothing before then.
     */
    private var agentMaxRate: AgentMaxRateBean? = null

    /**
     * 设置请求回来的数据
     */
    override fun setRequestReturn(bean: Any) {
        // The AgentMaxRateBean branch rebuilds every input; any other result means the submit
        // succeeded.
        when (bean) {
            is AgentMaxRateBean -> {
                // Replaced on every reply; validatePolicyActives and buildActiveFormBeans read its
                // items.
                activeAdapter = ActAgentChanelSetParamsAdapter(type, bean.dynamicList)
                findViewById<RecyclerView>(R.id.mActiveListView).adapter = activeAdapter

                agentMaxRate = bean
                rateText?.text = "0.38%"
                // removeAllViews before inflating keeps a repeated reply from doubling the rows.
                // Price rows are added before activity rows, the order onClick's child offset and
                // collectActivityItems depend on.
                if (agentMaxRate?.priceList != null) {
                    findViewById<LinearLayout>(R.id.mLi_activitys).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.mLi_activitys).removeAllViews()
                    for (i in agentMaxRate?.priceList!!.indices) {
                        val activitysView = layoutInflater.inflate(R.layout.activity_set_item, null)
                        activitysView.findViewById<TextView>(R.id.tvTitle).text =
                            agentMaxRate?.priceList!![i]?.name
                        // The hint shows the allowed range as "min-max"; the text is empty for
                        // type 1 and the stored value otherwise.
                        activitysView.findViewById<TextView>(R.id.tv_content).hint =
                            agentMaxRate?.priceList!![i]?.min + "-" + agentMaxRate?.priceList!![i]?.max
                        activitysView.findViewById<TextView>(R.id.tv_content).text =
                            if (type == 1) "" else agentMaxRate?.priceList!![i]?.value
                        findViewById<LinearLayout>(R.id.mLi_activitys).addView(activitysView)
                    }
                    if (agentMaxRate?.activityList != null) {
                        for (i in agentMaxRate?.activityList!!.indices) {
                            val activitysView = layoutInflater.inflate(R.layout.activity_set_item, null)
                            activitysView.findViewById<TextView>(R.id.tvTitle).text =
                                agentMaxRate?.activityList!![i]?.name
                            activitysView.findViewById<TextView>(R.id.tv_content).hint =
                                agentMaxRate?.activityList!![i]?.min + "-" + agentMaxRate?.activityList!![i]?.max
                            activitysView.findViewById<TextView>(R.id.tv_content).text =
                                if (type == 1) "" else DataTool.currencyFormatInt(agentMaxRate?.activityList!![i]?.value)
                            findViewById<LinearLayout>(R.id.mLi_activitys).addView(activitysView)
                        }

                    }
                } else if (agentMaxRate?.activityList != null) {
                    findViewById<LinearLayout>(R.id.mLi_activitys).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.mLi_activitys).removeAllViews()
                    for (i in agentMaxRate?.activityList!!.indices) {
                        val activitysView = layoutInflater.inflate(R.layout.activity_set_item, null)
                        activitysView.findViewById<TextView>(R.id.tvTitle).text =
                            agentMaxRate?.activityList!![i]?.name
                        activitysView.findViewById<TextView>(R.id.tv_content).hint =
                            agentMaxRate?.activityList!![i]?.min + "-" + agentMaxRate?.activityList!![i]?.max
                        activitysView.findViewById<TextView>(R.id.tv_content).text =
                            if (type == 1) "" else DataTool.currencyFormatInt(agentMaxRate?.activityList!![i]?.value)
                        findViewById<LinearLayout>(R.id.mLi_activitys).run {
                            addView(activitysView)
                        }
                    }
                }



                // Rate rows go into their own container, and collectActivityItems reads them back
                // by the same index j.
                if (agentMaxRate?.rateList != null) {
                    findViewById<LinearLayout>(R.id.lLJsParams).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lLJsParams).removeAllViews()
                    for (j in agentMaxRate?.rateList!!.indices) {
                        val clink = layoutInflater.inflate(R.layout.activity_set_item, null)
                        clink.findViewById<TextView>(R.id.tvTitle).text =
                            agentMaxRate?.rateList!![j]?.name
                        clink.findViewById<TextView>(R.id.tv_content).hint =
                            agentMaxRate?.rateList!![j]?.min + "-" + agentMaxRate?.rateList!![j]?.max
                        clink.findViewById<TextView>(R.id.tv_content).text =
                            if (type == 1) "" else agentMaxRate?.rateList!![j]?.value
                        findViewById<LinearLayout>(R.id.lLJsParams).addView(clink)
                    }

                }
            }
            else -> {
                // Reached by any result that is not an AgentMaxRateBean: it reports success,
                // returns RESULT_OK to the caller and closes the screen.
                ToastTool.showToastShort("分润参数设置成功！")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Filled by injection. Calls made with ?. are skipped while it is null; calls made with !!
     * throw.
     */
    @Inject
    @JvmField
    var action: ActivityPresenter? = null

    private var spaDialog: CallBackSpaDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The soft input mode is set before super.onCreate, so the keyboard starts hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_set_fr_params)
        // The view is attached before initView because initView sends its first query through
        // action at once.
        action?.takeView(this)
        initBar()
        initView()
    }

    override fun onIntent() {}

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view from the presenter once the activity is destroyed, so it no longer
        // receives results.
        action?.dropView()
        spaDialog?.let {
            it.dismiss()
            spaDialog = null
        }
    }

    /**
     * Copies policyId, activationPrice and activityPrice from each adapter item, one bean per item
     * in adapter order; an empty adapter gives an empty list.
     */
    fun buildActiveFormBeans(): MutableList<ActiveFormBean> {
        val result = mutableListOf<ActiveFormBean>()
        val adapter = activeAdapter!!
        val count = adapter.itemCount
        for (index in 0 until count) {
            val bean = ActiveFormBean()
            val item = activeAdapter?.getItem(index)
            bean.policyId = item?.policyId
            bean.activationPrice = item?.activationPrice
            bean.activityPrice = item?.activityPrice
            result.add(bean)
        }
        return result
    }

    /**
     * Checks each adapter item in order and stops at the first gap. An activity cashback amount is
     * required only when cashbackAmountIty is set, while an activation cashback amount is always
     * required. An empty adapter passes.
     */
    fun validatePolicyActives(): Boolean {
        val items = activeAdapter!!.data
        for (item in items) {
            if (item.cashbackAmountIty != null && item.activityPrice.isNullOrEmpty()) {
                ToastTool.showToastShort("请设置活动返现金额")
                return false
            }
            if (item.activationPrice.isNullOrEmpty()) {
                ToastTool.showToastShort("请设置激活返现金额")
                return false
            }
        }
        return true
    }

    /**
     * Gives the presenter this activity as its context.
     */
    override fun getContext(): Activity {
        return this
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {}

    override fun onNetworkDisConnected() {}

    override fun setPresenter(presenter: AgentRateModel) {}
}
