/*
 * Shows today's and yesterday's figure of one kind, picked by transType from KEY_TRANS_TYPE
 * (default 1). On first visibility it asks the presenter once, passing "2", the stored
 * SP_CustomerId and transType as strings. requestBack handles only a TransCoinBean result: it sets
 * the two captions for the type and fills in both values, with "+" in front of yesterday's.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.view.View
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.publicbean.TransCoinBean
import kotlinx.android.synthetic.main.fragment_trans_coin.*
import app.agent.mvp.ObserveBackView
import app.agent.presenter.TransCoinPresenter

class TransCoinFragment : AbstractFragment<TransCoinPresenter>(), ObserveBackView {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_trans_coin
    }

    /**
     * Types 1 to 4 each have their own captions; any other value keeps the captions from the
     * layout.
     */
    var transType = 1

    override fun initData() {
        val arguments = arguments ?: return
        transType = arguments.getInt("KEY_TRANS_TYPE", 1)
    }

    override fun initView(view: View?) {
    }

    override fun onFragmentFirstVisible(isFirst: Boolean) {
        if (isFirst) {
            // Reads the customer id from preferences on each call, then converts it to a string.
            mPresenter.loadTransCoin("2",
                SPTool.getInt(
                    activity,
                    "SP_CustomerId"
                ).toString(), transType.toString()
            )
        }
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    /**
     * Any result that is not a TransCoinBean is ignored.
     */
    override fun requestBack(returnclass: Any) {
        if (returnclass is TransCoinBean) {
            if (transType == 1) {
                tvCoinToday.text = "今日交易金额（元）"
                tvCoinYesterday.text = "昨日交易金额（元）"
            } else if (transType == 2) {
                tvCoinToday.text = "今日分润金额（元）"
                tvCoinYesterday.text = "昨日分润金额（元）"
            } else if (transType == 3) {
                tvCoinToday.text = "今日激活数（台）"
                tvCoinYesterday.text = "昨日激活数（台）"
            } else if (transType == 4) {
                tvCoinToday.text = "今日返现（元）"
                tvCoinYesterday.text = "昨日返现（元）"
            }
            // Types 1, 2 and 4 are money amounts and go through currency formatting; a null value
            // is first turned into empty text.
            if (transType == 1 || transType == 2 || transType == 4) {
                tvCoinTodayVal.text =
                    DataTool.getAmountValue(DataTool.currencyFormat(StringUtils.nullStrToEmpty(
                            returnclass.today
                        ))
                    )
                tvCoinYesterdayVal.text = "+" + DataTool.getAmountValue(
                    DataTool.currencyFormat(StringUtils.nullStrToEmpty(
                            returnclass.yesterday
                        ))
                )
            } else {
                // Type 3 and any other type show the raw text without formatting.
                tvCoinTodayVal.text = StringUtils.nullStrToEmpty(returnclass.today)
                tvCoinYesterdayVal.text = "+" + StringUtils.nullStrToEmpty(
                    returnclass.yesterday
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
