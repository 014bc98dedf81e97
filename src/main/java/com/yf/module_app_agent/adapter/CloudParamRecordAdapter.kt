/*
 * Shows ListBean rate-change records. Each row gets a creation date, a state badge, a label for
 * the adjustment type and one inflated child view for each afParam entry. convert builds those
 * children through createActiveView, which chooses either plain name text or formatParamText
 * depending on whether the entry has a key. formatParamText shows qrCodeRate as a percentage and
 * every other key as a currency amount.
 */
package com.yf.module_app_agent.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_bean.agent.home.CustomParamBean
import com.yf.module_bean.agent.home.ListBean
import java.text.SimpleDateFormat

class CloudParamRecordAdapter :
        BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.agent_item_rate_record) {

    override fun convert(holder: BaseViewHolder?, bean: ListBean?) {
        // createTime is parsed with a compact timestamp pattern and formatted again with only its
        // yyyy-MM-dd part, which is then placed into the agent_modify_last_time format string.
        val dt = TimeUtil.getDate(bean?.createTime, SimpleDateFormat("yyyyMMddHHmmSS"), 0L, 1000)
        //创建时间
        holder?.setText(R.id.time, String.format(mContext.getString(R.string.agent_modify_last_time), TimeUtil.getString(dt, SimpleDateFormat("yyyy-MM-dd"), 0L, 1000)))

        //待生效
        if (bean?.state == 1) {
            // Only state 1 takes this light-blue, enabled style. Any other value, null included,
            // takes the gray disabled style below.
            holder?.setEnabled(R.id.point, true)
            holder?.setText(R.id.state, "待生效")
            holder?.setBackgroundRes(R.id.state, R.drawable.agent_shape_light_blue_bg)
            holder?.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.text_color_light_blue))
        } else {//已失效
            holder?.setEnabled(R.id.point, false)
            holder?.setText(R.id.state, "已失效")
            holder?.setBackgroundRes(R.id.state, R.drawable.shape_radius2_gray_bg)
            holder?.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.color_B2B2B2))
        }

        // upType 2 and 3 each have a label. Any other value, null included, falls to the normal
        // label.
        when (bean?.upType) {
            2 -> {
                //            上调
                holder?.setText(R.id.tvUpdateStatus, R.string.update_param_type_rise)
            }
            3 -> {
                //            对齐
                holder?.setText(R.id.tvUpdateStatus, R.string.update_param_type_alignment)

            }
            else -> {
                //            正常
                holder?.setText(R.id.tvUpdateStatus, R.string.update_param_type_normal)

            }
        }

        //        激活参数
        val layoutActive = holder?.getView<LinearLayout>(R.id.layout_active)
        // Clearing first stops a recycled row from piling up children from earlier items. afParam
        // must be non-null because it is iterated with !!.
        layoutActive?.removeAllViews()
        for (item in bean?.afParam!!) {
            layoutActive?.addView(createActiveView(item))
        }

    }

    /**
     * 创建激活参数View
     */
    fun createActiveView(bean: CustomParamBean): View {
        // It is inflated with a null parent, so the root layout params in the XML are dropped and
        // addView gives default params instead.
        val view = View.inflate(mContext, R.layout.agent_layout_record_active, null)
        val textView = view.findViewById<TextView>(R.id.text)
        // A null or empty key marks an entry that shows its name only, in light blue. A keyed
        // entry shows name and value in black.
        if (bean.key == null || bean.key.toString().length == 0) {
            textView.text = bean.name
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_light_blue))
        } else {
            textView.text = formatParamText(bean)
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.public_title_text_color_black))
        }
        return view
    }

    /**
     * 普通自定义参数格式化
     */
    fun formatParamText(bean: CustomParamBean): String {
        var paramName = ""
        // Only the exact key qrCodeRate goes through rateX100 with a trailing percent sign. Every
        // other key is formatted by currencyFormat with a unit suffix.
        paramName = if ("qrCodeRate" == bean.key) {
            String.format("%s:%s", bean.name, DataTool.rateX100(bean.price)) + "%"
        } else {
            String.format("%s:%s元", bean.name, DataTool.currencyFormat(bean.price))
        }
        return paramName
    }

}
