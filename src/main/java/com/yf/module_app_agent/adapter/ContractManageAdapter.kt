/*
 * Binds ContLisItemBean contract rows, putting realName in the title and passing mobile and
 * customerNo through the phone_val and contract_id_val format strings. An extra time line appears
 * only for a flagged state and shows flagOneTime formatted as yyyy-MM-dd HH:mm:ss.
 */
package com.yf.module_app_agent.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.ContLisItemBean

class ContractManageAdapter : BaseQuickAdapter<ContLisItemBean, BaseViewHolder>(R.layout.contract_manage_item) {
    override fun convert(holder: BaseViewHolder?, bean: ContLisItemBean?) {
        holder?.setText(R.id.tvTitle, bean?.realName)
        holder?.setText(R.id.tvPhone, mContext.getString(R.string.phone_val, bean?.mobile))
        holder?.setText(R.id.tvContractId, mContext.getString(R.string.contract_id_val, bean?.customerNo))

        // The check compares assState with the string "1". A null bean or any other value sets
        // GONE, which also resets a recycled row where the line was shown.
        val tvTimeWeiJiHuo = holder?.itemView?.findViewById(R.id.tvTimeWeiJiHuo) as TextView?
        if (bean != null && "1" == bean.assState) {
            val dataStrWJt = DataTool.dateFormat(bean.flagOneTime, "yyyy-MM-dd HH:mm:ss")
            tvTimeWeiJiHuo?.setText("标记伪激活时间：" + dataStrWJt)
            tvTimeWeiJiHuo?.setVisibility(View.VISIBLE)
        } else {
            tvTimeWeiJiHuo?.setVisibility(View.GONE)
        }
    }
}
