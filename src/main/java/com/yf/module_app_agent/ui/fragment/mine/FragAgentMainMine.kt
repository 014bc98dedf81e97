/*
 * Shows an agent's own account page: the name, mobile number, formatted balance and authentication
 * badge, and a set of buttons that lead to other screens. Profile data is requested from the
 * injected minePresenter each time the fragment resumes. The presenter answers through
 * setRequestReturn with either a profile bean or a FescoBean. A FescoBean can open a web page for
 * result code 1, and onActivityResult then asks the presenter for the next Fesco step. Taps are
 * routed through CheckUserState checks, so most money-related buttons only act once those checks
 * pass.
 */
package com.yf.module_app_agent.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import contract.MinePresenterContract
import contract.MineView
import app.account.MinePresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry
import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCash
import com.yf.module_app_agent.ui.activity.mine.MyBalanceCardActivity
import com.yf.module_app_agent.ui.activity.mine.ObserveKouKuanActivity
import com.yf.module_basetool.base.BaseLazyLoadFragment
import com.yf.module_basetool.base.IPresenter
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.TimeTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity
import com.yf.module_bean.agent.mine.AgentFragmentMineBean
import com.yf.module_bean.publicbean.FescoBean
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.frag_agent_main_mine.*
import javax.inject.Inject

class FragAgentMainMine : BaseLazyLoadFragment<IPresenter>(), MineView<Any>, View.OnClickListener,
    CheckUserState.onCheckUserStateListener {

    /**
     * Looked up in onViewCreated and not read anywhere else in this class.
     */
    @JvmField
    var avatarImage: ImageView? = null
    @JvmField
    var pullAmountView: TextView? = null
    /**
     * Last profile received in setRequestReturn; it stays null until the first load answers, and
     * openCommonSetting passes it on as is.
     */
    @JvmField
    var mineBean: AgentFragmentMineBean? = null

    /**
     * Holds the last certi_result_status read in onActivityResult; 1 triggers loadCustomFesco, and
     * any other value shows a failure toast.
     */
    @JvmField
    var certiResultStatus = 0// 授权认证结果标记
    /**
     * Holds the last comple_result_status read in onActivityResult; 1 triggers loadFesco, and any
     * other value shows a failure toast.
     */
    @JvmField
    var complResultStatus = 0// 提交资料结果标记

    /**
     * Field injection fills this; every presenter call below depends on it.
     */
    @JvmField
    @Inject
    var minePresenter: MinePresenterContract? = null

    override fun getLayoutRes(): Int {
        return R.layout.frag_agent_main_mine
    }

    override fun getPresenter(): IPresenter {
        return mPresenter
    }

    override fun initView(view: View) {}

    /**
     * Attaches this fragment as the presenter's view on first visibility, so results can come back
     * through setRequestReturn.
     */
    override fun onFragmentFirstVisible(b: Boolean) {
        minePresenter?.takeView(this)
    }

    /**
     * Reloads the profile on every resume with type "2" and the stored customer id turned into
     * text, so changes made on other screens show up on return.
     */
    override fun onFragmentResume(b: Boolean) {
        minePresenter!!.loadMineInfo("2", "" + SPTool.getInt(activity, "SP_CustomerId"))
    }

    /**
     * Wires all buttons to the single onClick. The synthetic name, mobile and status views use
     * safe calls, so a missing view is skipped and does not throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        avatarImage = view.findViewById(R.id.iv_agent_fragent_user_avatar)
        pullAmountView = view.findViewById(R.id.tv_agent_home_pull_amount)
        view.findViewById<View>(R.id.frag_agent_go_pull_button).setOnClickListener(this)
        view.findViewById<View>(R.id.frag_agent_auth_button).setOnClickListener(this)
        view.findViewById<View>(R.id.frag_agent_bank_card_button).setOnClickListener(this)
        view.findViewById<View>(R.id.frag_agent_message_button).setOnClickListener(this)
        view.findViewById<View>(R.id.frag_agent_settings_button).setOnClickListener(this)
        view.findViewById<View>(R.id.frag_agent_account_entry_button).setOnClickListener(this)
        view.findViewById<View>(R.id.frag_agent_bank_lastprice_button).setOnClickListener(this)
        view.findViewById<View>(R.id.mTv_takemoney_record).setOnClickListener(this)
        mTvName?.setOnClickListener(this)
        mIvStatusIcon?.setOnClickListener(this)
        mMobile?.setOnClickListener(this)
        tvObserveKou?.setOnClickListener(this)
        view.findViewById<View>(R.id.frag_agent_service_button).setOnClickListener(this)
    }

    /**
     * Only handles request code 1, which setRequestReturn uses to open the Fesco web page,
     * together with result code 1. Both extras are checked independently, so one result can
     * trigger both presenter calls.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                if (data.hasExtra("certi_result_status")) {
                    certiResultStatus = data.getIntExtra("certi_result_status", 0)
                    if (1 == certiResultStatus) {
                        minePresenter?.loadCustomFesco(
                            "2",
                            SPTool.getInt(activity, "SP_CustomerId").toString()
                        )
                    } else {
                        ToastTool.showToast("任务执行失败")
                    }
                }
                if (data.hasExtra("comple_result_status")) {
                    complResultStatus = data.getIntExtra("comple_result_status", 0)
                    if (1 == complResultStatus) {
                        minePresenter?.loadFesco(
                            "2",
                            SPTool.getInt(activity, "SP_CustomerId").toString()
                        )
                    } else {
                        ToastTool.showToast("任务执行失败")
                    }
                }
            }
        }
    }

    override fun initBar() {}

    override fun setPresenter(p: MinePresenter) {}

    /**
     * Called by CheckUserState once its check passes, and then requests the Fesco status again.
     */
    override fun onSuccess() {
        minePresenter?.loadFesco("2", SPTool.getInt(activity, "SP_CustomerId").toString())
    }

    override fun onCancel() {}

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // The branches are tested in order. Auth, messages, service and settings are open to
        // anyone. The remaining buttons need IsCashName, and all except the bank card button also
        // need a bound bank card and a passing isBindSy. For example, tapping the pull-cash button
        // with IsCashName true but no bound card does nothing.
        if (v.id == R.id.frag_agent_auth_button) {
            // An auth state of 1 goes to the auth screen. Any other state goes to the progress
            // screen, which receives that state.
            if (SPTool.getInt(activity, "SP_authState") == 1) {
                ARouter.getInstance().build("/common/ActCommonAuth")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("LOGON_TYPE", 2)
                    .navigation()
            } else {
                ARouter.getInstance().build("/common/ActCommonAuthProgress")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("SP_authState", SPTool.getInt(activity, "SP_authState"))
                    .withInt("SP_JUMP_TAG", 1)
                    .navigation()
            }
        } else if (v.id == R.id.frag_agent_message_button) {
            ARouter.getInstance().build("/common/ActCommonNews")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 2)
                .navigation()
        } else if (v.id == R.id.frag_agent_service_button) {
            val intent = Intent(activity, PublicX5WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                "url",
                "https://service.example/RuntoIMCustomer/im/customer/mobile/platform?platform_channel=CHANNEL_43"
            )
            bundle.putString("title", "在线客服")
            intent.putExtras(bundle)
            startActivity(intent)
        } else if (v.id == R.id.frag_agent_settings_button || v.id == R.id.mTvName || v.id == R.id.mMobile || v.id == R.id.mIvStatusIcon) {
            openCommonSetting()
        } else if (CheckUserState.getInstance(activity).IsCashName()) {
            // The bank card screen only needs IsCashName and skips the bank-card and isBindSy
            // checks.
            if (v.id == R.id.frag_agent_bank_card_button) {
                var intent = Intent()
                intent.setClass(activity, MyBalanceCardActivity::class.java)
                startActivity(intent)
            } else if (CheckUserState.getInstance(activity).isBindBankCard) {
                // When isBindSy returns false the tap is dropped here. The fragment is passed as
                // its listener, so onSuccess or onCancel may follow.
                if (!CheckUserState.getInstance(activity).isBindSy(this, true)) {
                    return
                }
                if (v.id == R.id.frag_agent_account_entry_button) {
                    startActivity(Intent(activity, ActAgentAccountEntry::class.java))
                } else if (v.id == R.id.frag_agent_go_pull_button) {
                    val intent = Intent()
                    intent.setClass(activity, ActAgentPullCash::class.java)
                    startActivity(intent)
                } else if (v.id == R.id.mTv_takemoney_record) {
                    ARouter.getInstance().build("/agent/TakeMoneyRecord")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .navigation()
                } else if (v.id == R.id.tvObserveKou) {
                    val intent = Intent()
                    intent.setClass(activity, ObserveKouKuanActivity::class.java)
                    startActivity(intent)
                } else if (v.id == R.id.frag_agent_bank_lastprice_button) {
                    ARouter.getInstance().build("/agent/ActAgentLastPrice")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("LOGON_TYPE", 2)
                        .navigation()
                }
            }
        }
    }

    /**
     * Handles results by bean type; other types are ignored.
     */
    override fun setRequestReturn(bean: Any) {
        if (bean is AgentFragmentMineBean) {
            mineBean = bean
            mTvName!!.text = bean.agentName
            mMobile!!.text = bean.mobile
            pullAmountView!!.text = DataTool.currencyFormat(bean.balance)
            // Only authState 3 counts as authenticated. Any other value replaces the name just set
            // with "未实名" and shows the not-authed icon.
            if (bean.authState == 3) {
                mIvStatusIcon!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity!!,
                        R.drawable.comom_status_authed_icon
                    )
                )
            } else {
                mTvName!!.text = "未实名"
                mIvStatusIcon!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity!!,
                        R.drawable.comom_status_not_authed_icon
                    )
                )

            }
        } else if (bean is FescoBean) {
            // Only statuses "1" and "2" open the page; other statuses do nothing here.
            if (bean.status == "1" || bean.status == "2") {
                // An empty URL stops the flow here, so no web page and no later activity result
                // follow.
                if (bean.url == "") {
                    return
                }
                val i = Intent(
                        activity,
                        PublicX5WebViewActivity::class.java
                        )
                val bundle = Bundle()
                bundle.putString("url", bean.url)
                i.putExtras(bundle)
                // Request code 1 here matches the check at the top of onActivityResult.
                startActivityForResult(i, 1)
            }
        }
    }

    override fun onNetworkDisConnected() {}
    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {}
    /**
     * Opens settings with mineBean. If it is tapped before the profile loads, null is sent as
     * "info".
     */
    private fun openCommonSetting() {
        ARouter.getInstance().build("/common/ActCommonSetting")
            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
            .withInt("LOGON_TYPE", 2)
            .withParcelable("info", mineBean)
            .navigation()
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    override fun getContext(): FragmentActivity? {
        return activity
    }

    override fun getFragment(): BaseLazyLoadFragment<*> {
        return this
    }

    /**
     * The delayed check only runs when one of the two tip flags is stored as true. It waits 1000
     * ms and then runs the same bank-card and isBindSy check as the click path.
     */
    override fun onResume() {
        super.onResume()
        if (SPTool.getBoolean(activity, "SP_BANK_IS_TIP", false) ||
                SPTool.getBoolean(activity, "SP_TAXSTATE_IS_TIP", false)) {
            // 定时器校验业务状态
            TimeTool.sleepByTimerTask(1000) {
                if (CheckUserState.getInstance(activity).isBindBankCard) {
                    CheckUserState.getInstance(activity).isBindSy(this, true)
                }
            }
        }
    }

    /**
     * Cancels the pending check from onResume so it does not fire while the fragment is paused;
     * TimeTool.task is null when nothing was scheduled.
     */
    override fun onPause() {
        super.onPause()
        if (TimeTool.task != null) {
            TimeTool.closeTimerTask()
        }
    }

    /**
     * Only calls the base implementation and releases nothing of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
