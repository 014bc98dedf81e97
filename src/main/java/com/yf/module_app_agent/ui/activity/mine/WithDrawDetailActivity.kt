/*
 * Shows the detail of one withdrawal: it reads "id" and "withdrawId" from the launching intent,
 * asks the presenter for the record, and renders the reply in a header (amount, times, a
 * three-step progress bar) above a list of detail rows. initView builds the list and the header
 * before the first request, so the header views exist when requestBack fills them. The
 * SwipeRefreshLayout spinner is switched on before a request and switched off in requestBack, in
 * showError, or at once when an extra is missing. A pull-to-refresh sends the same request again.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.WithDrawDetailAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.WithDrawReceDetai
import app.agent.mvp.OperationBackView
import app.agent.presenter.UserValuesTakeMoneyPresenter

/**
 * As an OperationBackView, this activity receives the loaded record through requestBack and
 * failures through showError.
 */
class WithDrawDetailActivity : AbstractActivity<UserValuesTakeMoneyPresenter>(), OperationBackView {
    /**
     * Inflated once in initHeader and set as the adapter's header; all status views below are
     * looked up inside it, not in the activity layout.
     */
    private var headerView: View? = null
    /**
     * Both ids are read again from the intent on every requestDetail call; a null means the extra
     * is absent, and then no request is sent.
     */
    private var withdrawId: String? = null
    private var id: String? = null
    private var adapter: WithDrawDetailAdapter? = null
    /**
     * These header views stay null until initHeader runs.
     */
    var tvAllCoin: TextView? = null
    var tvCreateTime: TextView? = null
    var tvPayTime: TextView? = null
    var mTvContentStatus1: TextView? = null
    var mTvContentStatus2: TextView? = null
    var mTvContentStatus3: TextView? = null
    var mIvStatus1: ImageView? = null
    var mIvStatus2: ImageView? = null
    var mIvStatus3: ImageView? = null
    var mVUserLineTransactionStatus1: View? = null
    var mVUserLineTransactionStatus2: View? = null
    /**
     * Nothing is read here; the extras are read in requestDetail instead.
     */
    override fun onIntent() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_detail
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.frag_agent_cash_pull_detail))
                .setIsRightTextColor(R.color.color_000000).build()
    }

    /**
     * Order matters: initHeader must come before refresh, because requestBack writes into the
     * header views and the adapter. setRefreshing(true) does not fire the refresh listener, so
     * refresh() is also called directly to start the first load.
     */
    override fun initView() {
        findViewById<RecyclerView>(R.id.llDescription).layoutManager = LinearLayoutManager(this)
        initHeader()
        setupRefresh()
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setRefreshing(true)
        refresh()
    }

    fun initHeader() {
        adapter = WithDrawDetailAdapter()
        // The empty view is inflated into the RecyclerView's parent and appears while the adapter
        // has no rows.
        adapter!!.setEmptyView(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.llDescription).parent as ViewGroup)
        findViewById<RecyclerView>(R.id.llDescription).adapter = adapter

        // The layout is inflated with a null parent, so the layout params on its root in the XML
        // are not applied.
        headerView = LayoutInflater.from(this).inflate(R.layout.withdraw_det_head, null)

        tvAllCoin = headerView?.findViewById(R.id.tvAllCoin)
        tvCreateTime = headerView?.findViewById(R.id.tvCreateTime)
        tvPayTime = headerView?.findViewById(R.id.tvPayTime)
        mTvContentStatus1 = headerView?.findViewById(R.id.mTvContentStatus1)
        mTvContentStatus2 = headerView?.findViewById(R.id.mTvContentStatus2)
        mTvContentStatus3 = headerView?.findViewById(R.id.mTvContentStatus3)
        mIvStatus1 = headerView?.findViewById(R.id.mIvStatus1)
        mIvStatus2 = headerView?.findViewById(R.id.mIvStatus2)
        mIvStatus3 = headerView?.findViewById(R.id.mIvStatus3)
        mVUserLineTransactionStatus1 = headerView?.findViewById(R.id.mVUserLineTransactionStatus1)
        mVUserLineTransactionStatus2 = headerView?.findViewById(R.id.mVUserLineTransactionStatus2)

        // The header is attached only after all of its child views have been looked up.
        adapter?.setHeaderView(headerView)

    }

    fun setupRefresh() {

        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener { refresh() }

    }

    fun refresh() {
        // Load-more is turned off before each request; the whole detail arrives in one requestBack
        // call.
        adapter?.setEnableLoadMore(false)
        requestDetail()
    }

    override fun initData() {
    }

    /**
     * The spinner is stopped after the base handling, so a failed request does not leave it
     * spinning.
     */
    override fun showError(s: String?) {
        super.showError(s)
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setRefreshing(false)
    }

    fun requestDetail() {
        id = intent.getStringExtra("id")
        withdrawId = intent.getStringExtra("withdrawId")

        // Both extras are required. If either is missing, only the spinner is stopped, and the
        // header keeps whatever it showed before.
        if (id != null && withdrawId != null) {
            action.submitValues(id!!, withdrawId!!)
        } else {
            findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setRefreshing(false)
        }


    }


    /**
     * The cast below throws ClassCastException for any other type. The spinner is stopped first,
     * so it stops even if the rendering below fails.
     */
    override fun requestBack(any: Any) {

        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setRefreshing(false)

        any as WithDrawReceDetai
        // The amount passes through StringUtils.nullStrToEmpty before it is shown.
        tvAllCoin?.text = StringUtils.nullStrToEmpty(any.amount)
        // progress state: 1 processing, 2 paying out, 3 succeeded, 4 failed
        val state: Int?
        state = any.progressResult?.state
        // Each branch sets three labels, three icons, connector colors and label colors. A null
        // state, or one outside 1 to 4, leaves the progress bar as it was. Example: state 3 makes
        // all three icons success and both connectors blue1.
        if (state != null && 1 == state) {
            mTvContentStatus1!!.setText("处理中")
            mTvContentStatus2!!.setText("待出款")
            mTvContentStatus3!!.setText("结果")
            mIvStatus1!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_success))
            mIvStatus2!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_ing))
            mIvStatus3!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_ing))
            mVUserLineTransactionStatus1!!.setBackgroundColor(ContextCompat.getColor(this, R.color.public_color_black3))
            mVUserLineTransactionStatus2!!.setBackgroundColor(ContextCompat.getColor(this, R.color.public_color_black3))
            mTvContentStatus1?.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
            mTvContentStatus2?.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
            mTvContentStatus3?.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
        } else if (state != null && 2 == state) {
            mTvContentStatus1!!.setText("处理完成")
            mTvContentStatus2!!.setText("出款中")
            mTvContentStatus3!!.setText("结果")
            mIvStatus1!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_success))
            mIvStatus2!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_success))
            mIvStatus3!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_ing))
            mVUserLineTransactionStatus1!!.setBackgroundColor(ContextCompat.getColor(this, R.color.public_color_blue1))
            mTvContentStatus1!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
            mTvContentStatus2!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
            mTvContentStatus3!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
        } else if (state != null && 3 == state) {
            mTvContentStatus1!!.setText("处理完成")
            mTvContentStatus2!!.setText("出款完成")
            mTvContentStatus3!!.setText("提现成功")
            mIvStatus1!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_success))
            mIvStatus2!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_success))
            mIvStatus3!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_success))
            mVUserLineTransactionStatus1!!.setBackgroundColor(ContextCompat.getColor(this, R.color.public_color_blue1))
            mVUserLineTransactionStatus2!!.setBackgroundColor(ContextCompat.getColor(this, R.color.public_color_blue1))
            mTvContentStatus1!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
            mTvContentStatus2!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
            mTvContentStatus3!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_gray2))
        } else if (state != null && 4 == state) {
            mTvContentStatus1!!.setText("处理失败")
            mTvContentStatus2!!.setText("出款失败")
            mTvContentStatus3!!.setText("提现失败")
            mIvStatus1!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_fail))
            mIvStatus2!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_fail))
            mIvStatus3!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_img_transaction_record_fail))
            mVUserLineTransactionStatus1!!.setBackgroundColor(ContextCompat.getColor(this, R.color.public_color_orange3))
            mVUserLineTransactionStatus2!!.setBackgroundColor(ContextCompat.getColor(this, R.color.public_color_orange3))
            mTvContentStatus1!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_orange3))
            mTvContentStatus2!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_orange3))
            mTvContentStatus3!!.setTextColor(ContextCompat.getColor(this, R.color.public_color_orange3))
        }
        // TextView shows a null time as empty text.
        tvCreateTime?.setText(any.progressResult?.createTime)
        tvPayTime?.setText(any.progressResult?.payTime)
        val detailResult = any.detailResult
        // The list is replaced only when detailResult is non-null. A null result keeps the rows
        // from an earlier load.
        if (detailResult != null) {
            adapter?.setNewData(detailResult)
        }


    }


}
