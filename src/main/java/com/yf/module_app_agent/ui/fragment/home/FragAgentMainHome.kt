/*
 * Runs the agent home screen: a four-tab pager of transaction pages, a rolling notice strip, and a
 * set of buttons that open agent tools. The presenter is attached on first visibility and asked
 * for home and mine data on every fragment resume. Its results return through setRequestReturn,
 * which either rebuilds the notice strip or opens a web page with request code 1. onActivityResult
 * reads status extras from that page and starts further presenter loads. Every presenter load call
 * passes "2" and the customer id stored under "SP_CustomerId", and dropView in onDestroyView
 * undoes takeView.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import com.jkb.rollinglayout.RollingLayout
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail
import com.yf.module_app_agent.ui.activity.home.ContractManagerTypeActivity
import com.yf.module_app_agent.ui.activity.home.ExpandMerchantActivity
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage
import com.yf.module_app_agent.ui.activity.home.expandchanel.ActAgentExpandChanel
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage
import com.yf.module_app_agent.ui.activity.home.trans.TransRecordActivity
import com.yf.module_basetool.adapter.RollingAdapter
import com.yf.module_basetool.base.BaseLazyLoadFragment
import com.yf.module_basetool.base.IPresenter
import com.yf.module_basetool.http.request.HttpApiUrl
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.TimeTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.widget.MainViewPager
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity
import com.yf.module_bean.agent.home.AgentHomeBean
import com.yf.module_bean.publicbean.FescoBean
import com.yf.module_bean.publicbean.RlllingBean

import agent.contract.AgentHomeContract
import agent.contract.AgentHomeView

import com.alibaba.android.arouter.launcher.ARouter

import app.agent.presenter.AgentHomePresenter

import log.AppLog

import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as the presenter's view, the shared click handler for all home buttons, and the
 * CheckUserState listener whose onSuccess starts a Fesco info load.
 */
class FragAgentMainHome : BaseLazyLoadFragment<IPresenter>(), AgentHomeView<Any>, View.OnClickListener, CheckUserState.onCheckUserStateListener {
    @Inject
    lateinit var apiUrl: HttpApiUrl
    /**
     * Replaced with a new list on each AgentHomeBean result; the rolling listener reads this
     * field, not its own captured list, so a listener added once still sees the latest notices.
     */
    private var rollingItems: MutableList<RlllingBean>? = null
    private var rollingAdapter: RollingAdapter? = null
    /**
     * addOnRollingChangedListener adds rather than replaces, so this flag keeps repeated home data
     * loads from stacking listeners on the same layout; onDestroyView resets it so a new view gets
     * one.
     */
    private var rollingListenerAdded = false
    private var homeBean: AgentHomeBean? = null
    /**
     * Holds the last "comple_result_status" extra read in onActivityResult; 1 means success, any
     * other value shows a failure toast.
     */
    private var compleResultStatus: Int = 0
    /**
     * Holds the last "certi_result_status" extra read in onActivityResult, with the same
     * 1-means-success rule.
     */
    private var certiResultStatus: Int = 0

    /**
     * Nullable and called only through ?., so if injection leaves it null every load and
     * takeView/dropView call silently does nothing.
     */
    @Inject
    @JvmField
    var presenter: AgentHomeContract? = null

    override fun setPresenter(presenter: AgentHomePresenter?) {}

    override fun initView(view: View) {}

    /**
     * Returns the base class's mPresenter, not the injected presenter field that the load calls
     * use.
     */
    override fun getPresenter(): IPresenter {
        return mPresenter
    }

    override fun getLayoutRes(): Int {
        return R.layout.frag_agent_main_home
    }

    /**
     * Tabs are built first, then the study button and every navigation button share this fragment
     * as click listener, so all routing happens in onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTabs()

        requireView().findViewById<TextView>(R.id.mLlAgentHomeMerchant)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.mLlAgentHomeStudy)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.mLyIcomeDetail)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.mExpandBtn)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.mTerminalBtn)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tvChanelManage)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tvContractManage)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tvContractManage)?.setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tvTransManage)?.setOnClickListener(this)

        requireView().findViewById<ImageButton>(R.id.ivBell)?.setOnClickListener(this)

    }

    override fun getContext(): FragmentActivity? {
        return activity
    }

    override fun getFragment(): BaseLazyLoadFragment<*>? {
        return this
    }

    /**
     * Dispatches on the runtime type of the presenter result; types other than AgentHomeBean and
     * FescoBean are ignored.
     */
    override fun setRequestReturn(data: Any) {
        when (data) {
            is AgentHomeBean -> {
                homeBean = data

                // A fresh list on each load, so notices from an earlier response are dropped
                // rather than merged.
                rollingItems = ArrayList<RlllingBean>()

                val size = data.noticeList.size
                for (i in 0 until size) {
                    val notice = data.noticeList[i]
                    rollingItems!!.add(RlllingBean(notice.messageId, notice.content, notice.createTime, notice.title, notice.state))
                }

                setupRollingLayout(rollingItems!!)
            }
            is FescoBean -> {
                // Only status "1" or "2" with a non-empty url opens the page; request code 1 is
                // what routes its result to the matching branch of onActivityResult.
                if ("1" == data.status || "2" == data.status) {

                    if ("" != data.url) {
                        val intent = Intent(activity, PublicX5WebViewActivity::class.java)

                        val bundles = Bundle()
                        bundles.putString("url", data.url)
                        intent.putExtras(bundles)
                        startActivityForResult(intent, 1)
                    }
                }
            }
        }
    }

    /**
     * Stops the notice strip while hidden; onStart starts it again.
     */
    override fun onFragmentPause() {
        val rollingLayout = view?.findViewById<RollingLayout>(R.id.mAgentRlllinglayout)
        rollingLayout?.stopRolling()
    }

    /**
     * The view is attached only on first visibility and detached in onDestroyView, so the
     * presenter keeps this fragment across later resumes.
     */
    override fun onFragmentFirstVisible(isVisible: Boolean) {
        presenter?.takeView(this)
    }

    override fun initBar() {}

    /**
     * All four tabs use TransCoinFragment and differ only by KEY_TRANS_TYPE, which runs 1 to 4 in
     * tab order.
     */
    private fun setupTabs() {
        val bundle1 = Bundle()
        bundle1.putInt("KEY_TRANS_TYPE", 1)

        val bundle2 = Bundle()
        bundle2.putInt("KEY_TRANS_TYPE", 2)

        val bundle3 = Bundle()
        bundle3.putInt("KEY_TRANS_TYPE", 3)

        val bundle4 = Bundle()
        bundle4.putInt("KEY_TRANS_TYPE", 4)


        val pages = FragmentPagerItems.with(activity)
                .add("交易金额", TransCoinFragment::class.java, bundle1)
                .add("分润", TransCoinFragment::class.java, bundle2)
                .add("激活终端数", TransCoinFragment::class.java, bundle3)
                .add("返现", TransCoinFragment::class.java, bundle4)
                .create()


        // Uses childFragmentManager so the tab pages are nested inside this fragment rather than
        // in the activity.
        val adapter = FragmentPagerItemAdapter(childFragmentManager, pages)

        requireView().findViewById<MainViewPager>(R.id.mViewPager).adapter = adapter

        requireView().findViewById<MainViewPager>(R.id.mViewPager).setScanScroll(true)

        // Bound after the adapter is set so the tab strip can take its titles from the adapter's
        // pages.
        requireView().findViewById<SmartTabLayout>(R.id.mTabLayout).setViewPager(requireView().findViewById<MainViewPager>(R.id.mViewPager))
    }

    /**
     * Called on each home data result and builds a new adapter every time; the click listener is
     * set (replaced) each call, while the change listener is added only once.
     */
    private fun setupRollingLayout(rollingItems: List<RlllingBean>) {
        rollingAdapter = RollingAdapter(activity, rollingItems)

        requireView().findViewById<RollingLayout>(R.id.mAgentRlllinglayout).setAdapter(rollingAdapter)

        requireView().findViewById<RollingLayout>(R.id.mAgentRlllinglayout).startRolling()

        if (!rollingListenerAdded) {
            // Reads this.rollingItems rather than the rollingItems parameter, so the single
            // registered listener follows each new notice list.
            requireView().findViewById<RollingLayout>(R.id.mAgentRlllinglayout).addOnRollingChangedListener { itemView, pos, speed ->
                updateRollingTitle(this.rollingItems.orEmpty(), itemView, pos, speed)
            }
            rollingListenerAdded = true
        }

        requireView().findViewById<RollingLayout>(R.id.mAgentRlllinglayout)?.setOnRollingItemClickListener { itemView, itemLayoutParams, pos ->
            openRollingNewsDetail(itemView, itemLayoutParams, pos)
        }

    }

    /**
     * Sets the visible item's title line to title + ":" + content, with the title passed through
     * StringUtils.nullStrToEmpty; for title "A" and content "B" it shows "A:B". It does nothing on
     * an empty list and expects pos to be a valid index.
     */
    private fun updateRollingTitle(rollingItems: List<RlllingBean>, itemView: View,
                                   pos: Int, delta: Int) {
        if (!rollingItems.isEmpty()) {
            val text = itemView.findViewById<TextView>(R.id.complex_view_title)
            text.text = StringUtils.nullStrToEmpty(rollingItems[pos].title) + ":" + rollingItems[pos].content
        }
    }

    /**
     * Casts the adapter item at pos to RlllingBean and passes its fields to the news detail route,
     * with detail type "1" and the LOGON_TYPE stored in preferences.
     */
    private fun openRollingNewsDetail(itemView: View?, itemLayoutParams: ViewGroup?, pos: Int) {
        val item = rollingAdapter?.getItem(pos) as RlllingBean

        ARouter.getInstance().build("/common/ActCommonNewsDetail")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", SPTool.getInt(getContext(), "LOGON_TYPE"))
                .withString("COMMON_NEWS_DETAIL", item.content)
                .withString("COMMON_NEWS_DETAIL_TITLE", item.title)
                .withString("COMMON_NEWS_DETAIL_TIME", item.createTime)
                .withString("COMMON_NEWS_DETAIL_TYPE", "1")
                .withString("COMMON_NEWS_DETAIL_MESSAGE_ID", item.messageId)
                .withInt("COMMON_NEWS_READ_STATUS", item.state)
                .navigation()
    }

    /**
     * The study button only shows a toast; every other button must pass IsCashName, isBindBankCard
     * and isBindSy(this, true), in that order, before it navigates, and nothing here runs if any
     * of them returns false.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.mLlAgentHomeStudy -> {
                ToastTool.showToastShort("未开放")
            }
            else -> {
                if (CheckUserState.getInstance(activity).IsCashName()) {
                    if (CheckUserState.getInstance(activity).isBindBankCard()) {
                        if (CheckUserState.getInstance(activity).isBindSy(this, true)) {

                            val intent = Intent()

                            when (v.id) {
                                R.id.mExpandBtn -> {
                                    // Stored agent levels 1 and 2 are refused with a toast; any
                                    // other stored value opens the channel expansion screen. The
                                    // contract button uses the same rule.
                                    if (SPTool.getInt(getContext(), "SP_AGENT_LEVEL") == 1 || SPTool.getInt(getContext(), "SP_AGENT_LEVEL") == 2) {
                                        ToastTool.showToastShort("请使用一级代理账号进行该操作")
                                    } else {
                                        intent.setClass(activity!!, ActAgentExpandChanel::class.java)
                                        startActivity(intent)
                                    }

                                }
                                R.id.tvContractManage -> {
                                    if (SPTool.getInt(getContext(), "SP_AGENT_LEVEL") == 1 || SPTool.getInt(getContext(), "SP_AGENT_LEVEL") == 2) {
                                        ToastTool.showToastShort("请使用一级代理账号进行该操作")
                                    } else {
                                        intent.setClass(activity, ContractManagerTypeActivity::class.java)
                                        startActivity(intent)
                                    }

                                }
                                R.id.mTerminalBtn -> {
                                    intent.setClass(activity!!, ActAgentTerminalManage::class.java)
                                    startActivity(intent)
                                }
                                R.id.mLyIcomeDetail -> {
                                    intent.setClass(activity!!, ActAgentIncomeDetail::class.java)
                                    startActivity(intent)
                                }
                                R.id.tvChanelManage -> {
                                    intent.setClass(activity!!, ActAgentChanelManage::class.java)
                                    startActivity(intent)
                                }
                                R.id.tvTransManage -> {
                                    intent.setClass(activity!!, TransRecordActivity::class.java)
                                    startActivity(intent)
                                }
                                // Opens the news list with LOGON_TYPE fixed at 2, whereas the
                                // detail route reads it from preferences.
                                R.id.ivBell -> {
                                    ARouter.getInstance().build("/common/ActCommonNews")
                                            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                            .withInt("LOGON_TYPE", 2)
                                            .navigation()
                                }
                                R.id.mLlAgentHomeMerchant -> {
                                    openExpandMerchant()
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    private fun openExpandMerchant() {
        val intent = Intent()
        intent.setClass(activity!!, ExpandMerchantActivity::class.java)
        startActivity(intent)
    }

    override fun onCancel() {}

    override fun onNetworkDisConnected() {}

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {}

    /**
     * Handles the web page opened by setRequestReturn (request code 1, result code 1) and, for any
     * other request code, result code 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.log("来了 mine requestCod = ${requestCode}  -  resultCode = ${resultCode}")

        // Request code 1 is the web page opened from setRequestReturn
        if (requestCode == 1) {

            if (resultCode == 1) {
                if (data != null) {

                    // Both extras may be present, and each is handled on its own: a success certi
                    // status starts loadCustomFesco and a success comple status starts
                    // loadFescoInfo, so one result can start two loads.
                    if (data.hasExtra("certi_result_status")) {

                        certiResultStatus = data.getIntExtra("certi_result_status", 0)

                        if (1 == certiResultStatus) {

                            presenter?.loadCustomFesco("2", "${SPTool.getInt(activity, "SP_CustomerId")}")
                        } else {

                            ToastTool.showToast("任务执行失败")
                        }
                    }
                    if (data.hasExtra("comple_result_status")) {
                        compleResultStatus = data.getIntExtra("comple_result_status", 0)

                        if (1 == compleResultStatus) {

                            presenter?.loadFescoInfo("2", "${SPTool.getInt(activity, "SP_CustomerId")}")
                        } else {

                            ToastTool.showToast("任务执行失败")
                        }
                    }
                }
            }
        } else if (resultCode == 200) {
            // Re-runs the bank card and isBindSy checks with their return values ignored, so any
            // follow-up comes from CheckUserState itself or from the onSuccess callback.
            Log.i("--onactivity---", "执行了")
            CheckUserState.getInstance(activity).isBindBankCard()
            CheckUserState.getInstance(activity).isBindSy(this, true)
        }

    }

    /**
     * Callback from CheckUserState; the FescoBean it loads comes back through setRequestReturn and
     * may open the web page.
     */
    override fun onSuccess() {

        presenter?.loadFescoInfo("2", "${SPTool.getInt(activity, "SP_CustomerId")}")
    }

    /**
     * Reloads home and mine data on every resume, so the notice strip is rebuilt each time the
     * fragment is shown again.
     */
    override fun onFragmentResume(view: Boolean) {
        presenter?.loadHomeData("2", "${SPTool.getInt(activity, "SP_CustomerId")}")

        presenter?.loadMineInfo("2", "${SPTool.getInt(activity, "SP_CustomerId")}")
    }

    /**
     * Releases the presenter's view and resets the listener flag, since the next view's
     * RollingLayout has no change listener yet.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        presenter?.dropView()
        rollingListenerAdded = false

        if (null != homeBean) {
            homeBean = null
        }
    }

    /**
     * Cancels any pending TimeTool task so a delayed checkBindAndSign set up in onResume does not
     * run after the fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        if (TimeTool.task != null) {
            TimeTool.closeTimerTask()
        }

    }

    override fun onStart() {
        super.onStart()

        view?.findViewById<RollingLayout>(R.id.mAgentRlllinglayout)?.startRolling()
    }

    /**
     * If either tip flag is set in preferences, checkBindAndSign is scheduled through TimeTool
     * with a delay of 1000; onPause cancels it if it hasn't run yet.
     */
    override fun onResume() {
        super.onResume()
        when {
            SPTool.getBoolean(activity, "SP_BANK_IS_TIP", false) || SPTool.getBoolean(activity, "SP_TAXSTATE_IS_TIP", false) -> {
                TimeTool.sleepByTimerTask(1000) {
                    checkBindAndSign()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Runs only the bank card and isBindSy checks, skipping IsCashName, and calls isBindSy only
     * when the bank card check returns true.
     */
    private fun checkBindAndSign() {

        if (CheckUserState.getInstance(activity).isBindBankCard()) {

            CheckUserState.getInstance(activity).isBindSy(this, true)
        }

    }
}
