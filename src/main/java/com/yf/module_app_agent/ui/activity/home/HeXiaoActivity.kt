/*
 * Shows a write-off summary for one policy: a header with the amount, the receiver and the policy
 * name, followed by a list of loan rows. The @Autowired ids go to the presenter in initData, and
 * the presenter answers through requestBack, which builds the header and fills the adapter.
 * Because the adapter is lateinit, requestBack depends on initView having run first. Tapping a row
 * opens HeXiaoDetailActivity with that row's details. Confirming calls submitCallbackOperate, and
 * requestCallBackOperateBack then closes the screen. When mFrom is "3", the screen is read-only:
 * the totals and confirm button are hidden, the tip is hidden, and the title-bar back closes
 * without asking.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.HeXiaoAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.HeXiaoInfo
import com.yf.module_bean.agent.home.LoanVosBean

import kotlinx.android.synthetic.main.activity_hexiao.*

import app.agent.mvp.HeXiaoView
import app.agent.presenter.HeXiaoPresenter

@Route(path = "/agent/HeXiao")
class HeXiaoActivity : AbstractActivity<HeXiaoPresenter>(), HeXiaoView {

    /**
     * Kept as a field so that the dialog callbacks and onDestroy can dismiss it and clear it; it
     * is reset to null once dismissed.
     */
    internal var exitDialog: CommonSystemDialogFragment? = null

    @Autowired(name = "policyId")
    @JvmField
    var mPolicyId: String? = null

    @Autowired(name = "toAgentId")
    @JvmField
    var mToAgentId: String? = null

    @Autowired(name = "revokeId")
    @JvmField
    var mRevokeId: String? = null

    /**
     * Only the value "3" is ever compared, so null or any other value keeps the full screen with
     * its confirm flow.
     */
    @Autowired(name = "from")
    @JvmField
    var mFrom: String? = null

    private lateinit var adapter: HeXiaoAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_hexiao
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.agent_hexiao_intostock)).setOnBackListener {
            onBackAction()
        }.build()
    }

    override fun initData() {
        // The customer id is read as an int through SPTool and passed on as text. The three route
        // ids are forwarded even when they are null.
        action.loadHeXiaoInfo("2",
                SPTool.getInt(this, "SP_CustomerId").toString(),
                mToAgentId, mPolicyId, mRevokeId)
    }

    override fun initView() {
        adapter = HeXiaoAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            onItemClick(adapter, position)
        }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        //来源为 3 时隐藏合计与核销按钮
        if ("3" == mFrom) {
            mTvAllPri.visibility = View.GONE
            mTv_sure.visibility = View.GONE
            mTv_heji.visibility = View.GONE
            mTv_heji_val.visibility = View.GONE
        }
        mTv_sure.setOnClickListener {
            onSureClick(it)
        }
    }

    /**
     * 打开所点条目的核销明细
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val loanVo = adapter.getItem(position) as LoanVosBean?
        val intent = Intent(this@HeXiaoActivity, HeXiaoDetailActivity::class.java)
        // Only the tapped row's loanDetailVos travel on, under the same "loanDetailVos" and "from"
        // keys that HeXiaoDetailActivity reads in its initData.
        intent.putParcelableArrayListExtra("loanDetailVos", loanVo!!.loanDetailVos)
        intent.putExtra("from", mFrom)
        startActivity(intent)
    }

    /**
     * 核销确认
     */
    private fun onSureClick(v: View) {
        // The revoke id is turned into text before it is sent. When the presenter responds,
        // requestCallBackOperateBack finishes this activity.
        action.submitCallbackOperate("2", SPTool.getInt(this, "SP_CustomerId").toString().toString(), mRevokeId.toString(), "3")
    }


    /**
     * The header is inflated against the RecyclerView's parent with attachToRoot set to false, so
     * its layout params resolve without attaching it there; the adapter then hosts it. All of the
     * header's TextViews are looked up through adapter.headerLayout.
     */
    override fun requestBack(data: HeXiaoInfo?) {
        //添加header
        adapter.addHeaderView(layoutInflater.inflate(R.layout.act_agent_hexiao_header,
                mRecyclerView.parent as ViewGroup, false))
        //数据赋值
        val tvTip = adapter.headerLayout.findViewById<TextView>(R.id.tv_tip)
        val tvMoneyVal = adapter.headerLayout.findViewById<TextView>(R.id.tv_money_val)
        val tvReceiver = adapter.headerLayout.findViewById<TextView>(R.id.tv_receiver)
        val tvPolicyName = adapter.headerLayout.findViewById<TextView>(R.id.tv_policy_name)
        val headerTv = adapter.headerLayout.findViewById<TextView>(R.id.tv_money)
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices fall back
        // to the one-argument form with the same markup.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            if (tvTip != null) {
                tvTip.text = Html.fromHtml("<font color='#EC7107' size='13'>" +
                        "1.当前仅使用该回拨产生的记账金额对该政策相应的保理进行核销，并在点击“确认核销”时进行实时核销，" +
                        "</font><font color='#E90202' size='13'>" +
                        "<strong>即可能出现核销前与核销后金额不一致的情况。" +
                        "</strong></font><br>" +
                        "<font color='#EC7107' size='13'>2.若当前记账金额大于该政策相应的保理总额，则核销后剩余的部\n" +
                        "分记账金额自动转入接收人的货款账户。</font>", Html.FROM_HTML_MODE_LEGACY)
            }
        } else {
            // On this older path the null check is done by the safe call rather than an explicit
            // if.
            tvTip?.text = Html.fromHtml("<font color='#EC7107' size='13'>1.当前仅使用该回拨产生的记账金额对该政策相应的保理进行核销，并在点击“确认核销”时进行实时核销，</font>" +
                    "<font color='#E90202' size='13'><strong>即可能出现核销前与核销后金额不一致的情况。</strong></font>" +
                    "<br><font color='#EC7107' size='13'>2.若当前记账金额大于该政策相应的保理总额，则核销后剩余的部\n" +
                    "分记账金额自动转入接收人的货款账户。</font>")
        }
        //来源为 3 时隐藏提示并改用核销总额标题
        if ("3" == mFrom) {
            tvTip.visibility = View.GONE
            // For source "3", the header label is swapped for the total-write-off title, while the
            // amount value below is still filled in.
            headerTv.text = resources.getString(R.string.agent_hexiao_allprice)
        }
        tvMoneyVal.text = DataTool.currencyFormat(data?.amount.toString())
        tvReceiver.text = data!!.toAgentName
        tvPolicyName.text = data.policyName
        // The total written off is formatted through DataTool.currencyFormat and shown with a "￥"
        // prefix in the footer field.
        mTv_heji_val.text = "￥" + DataTool.currencyFormat(data.sumWriteoffAmount.toString())
        // setNewData replaces only the list rows; the header added above stays in place.
        adapter.setNewData(data.loanVos)
    }

    override fun requestCallBackOperateBack() {
        finish()
    }


    /**
     * 返回确认弹框
     */
    private fun onBackAction() {
        //来源为 3 时直接关闭，不弹框
        if ("3" == mFrom) {
            finish()
            return
        }
        showExitDialog()
    }

    /**
     * 拦截返回键
     */
    override fun onBackPressed() {}

    /**
     * 返回确定弹框
     */
    private fun showExitDialog() {
        // The dialog has an empty title, a confirmation message taken from resources, and cancel
        // and confirm button labels.
        exitDialog = CommonSystemDialogFragment.newInstance("", this@HeXiaoActivity.getString(R.string.dialog_ishexiao)
                , getString(R.string.bottom_dialog_cancel), "确定")
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Both callbacks act only while exitDialog is non-null: cancelNo just dismisses it, and
        // cancelOk dismisses it and then finishes the activity.
        exitDialog!!.let { fragment ->
            fragment.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
                override fun cancelNo() {
                    exitDialog?.let {
                        it.dismiss()
                        exitDialog = null
                    }
                }

                override fun cancelOk() {
                    exitDialog?.let {
                        it.dismiss()
                        exitDialog = null
                        finish()
                    }
                }
            })
            fragment.setDialogType("hexiao")
            // The dialog is shown through the fade transaction under the tag "exitdialog".
            fragment.show(ft, "exitdialog")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference so that a closed activity no longer holds the dialog fragment.
        exitDialog = null
    }
}
