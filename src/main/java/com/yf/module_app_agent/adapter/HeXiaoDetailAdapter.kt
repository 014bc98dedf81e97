/*
 * Binds LoanDetailVosBean instalment rows showing the term number, the amount due, the remainder
 * and the write-off amount. One writeoffStatus is shared by all rows and set from outside. Only
 * the value "3" switches the last label to the completed wording.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.LoanDetailVosBean

class HeXiaoDetailAdapter :
    BaseQuickAdapter<LoanDetailVosBean, BaseViewHolder>(R.layout.hexiao_term_detail_item) {
    /**
     * Changing this does not refresh rows already bound. They keep their label until rebound, for
     * example after notifyDataSetChanged.
     */
    var writeoffStatus: String? = null
    override fun convert(helper: BaseViewHolder, item: LoanDetailVosBean) {
        helper.setText(R.id.tv_term, "${item.term}期")
        helper.setText(
            R.id.tv_should_return,
            "应还:" + DataTool.currencyFormat(item.amount.toString())
        )
        helper.setText(
            R.id.tv_noreturn,
            "未还:" + DataTool.currencyFormat(item.remainAmount.toString())
        )
        if (writeoffStatus == "3") {
            helper.setText(
                R.id.tv_hexiao,
                "已核销:" + DataTool.currencyFormat(item.writeoffAmount.toString())
            )
        } else {
            helper.setText(
                R.id.tv_hexiao,
                "应核销:" + DataTool.currencyFormat(item.writeoffAmount.toString())
            )
        }
    }
}
