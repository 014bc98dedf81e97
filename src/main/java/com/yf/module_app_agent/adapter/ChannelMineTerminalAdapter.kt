/*
 * Binds ChannelMineTerminalItemBean rows showing the serial, the policy name, the customer name, a
 * status label taken from the numeric state and an optional warning. Tapping vw_expandable copies
 * sn to the clipboard as a plain-text clip and shows a toast. Because of the !! dereferences, a
 * row needs a non-null bean, sn, policyName, customerName and state.
 */
package com.yf.module_app_agent.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ChannelMineTerminalItemBean

class ChannelMineTerminalAdapter :
    BaseQuickAdapter<ChannelMineTerminalItemBean, BaseViewHolder>(R.layout.channelmine_item) {

    override fun convert(holder: BaseViewHolder?, bean: ChannelMineTerminalItemBean?) {

        holder?.setText(R.id.tv_sn_order, "TUSN号：" + bean?.sn!!)


        bean?.let {
            // policyName is required. When subPolName is present it follows after two spaces, so
            // "A" and "B" give "A  B".
            var snName = it.policyName!!.toString()

            if (bean.subPolName != null) {
                snName += "  " + bean.subPolName
            }

            holder?.setText(R.id.tv_sn_name, snName)
        }
        holder?.setText(R.id.tv_name, bean?.customerName!!.toString())

        // The listener is replaced on each bind and captures this bind's bean, so a tap copies the
        // sn of the item the row shows now.
        holder?.itemView?.findViewById<View>(R.id.vw_expandable)?.setOnClickListener {
            // Gets a handle to the clipboard service.
            val clipboard =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Label", bean?.sn!!.toString())
            // Set the clipboard's primary clip.
            clipboard!!.setPrimaryClip(clip)
            ToastTool.showToastShort(R.string.agent_already_copy_sn)
        }

        // States 1, 2 and 3 share one label, and 4, 10, 11 and 20 each have their own. Any other
        // code sets nothing, so tv_status keeps its earlier text. A null state fails the first
        // test and throws at the first !!.
        if ((bean?.state == 1) || (bean?.state == 2) || (bean?.state == 3)) {
            holder?.setText(R.id.tv_status, "未绑定")
        } else if (4 == bean?.state!!) {
            holder?.setText(R.id.tv_status, "已接入")
        } else if (10 == bean?.state!!) {
            holder?.setText(R.id.tv_status, "已绑定")
        } else if (11 == bean?.state!!) {
            holder?.setText(R.id.tv_status, "已激活")
        } else if (20 == bean?.state!!) {
            holder?.setText(R.id.tv_status, "超期激活")
        }


        // A null or empty warnMsg hides tvWarn with GONE. Only non-empty text makes it visible and
        // shows it.
        val tvWarn: TextView? = holder?.itemView?.findViewById(R.id.tvWarn) as TextView?
        if (bean?.warnMsg.isNullOrEmpty()) {
            tvWarn?.visibility = View.GONE
        } else {
            tvWarn?.visibility = View.VISIBLE
            tvWarn?.text = bean?.warnMsg
        }


    }

}
