/*
 * Fills one row of a parameter change record list: the creation time reformatted into a localized
 * string, a state badge, an update-type label and one child view per changed parameter. convert
 * clears the row's parameter container and rebuilds it with createParamView, which in turn calls
 * formatParam for entries that carry a key.
 */
package com.yf.module_app_agent.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.TimeUtil;
import com.yf.module_bean.agent.home.ParamRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgentParamRecordAdapter extends BaseQuickAdapter<ParamRecordBean.ListMapBean, BaseViewHolder> {

    public AgentParamRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ParamRecordBean.ListMapBean item) {
        // The raw creation time is parsed with a compact pattern, then reformatted as yyyy-MM-dd
        // and inserted into the agent_modify_last_time string.
        Date date = TimeUtil.getDate(item.getCreateTime(), new SimpleDateFormat("yyyyMMddHHmmSS"), 0l, 1000);
        helper.setText(R.id.time, String.format(mContext.getString(R.string.agent_modify_last_time), TimeUtil.getString(date, new SimpleDateFormat("yyyy-MM-dd"), 0l, 1000)));
        // State 1 enables the point view and shows a light-blue pending badge; every other state
        // disables it and shows a grey expired badge.
        if (item.getState() == 1) {
            helper.setEnabled(R.id.point, true);
            helper.setText(R.id.state,"待生效");
            helper.setBackgroundRes(R.id.state,R.drawable.agent_shape_light_blue_bg);
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext,R.color.text_color_light_blue));
        } else {
            helper.setEnabled(R.id.point, false);
            helper.setText(R.id.state,"已失效");
            helper.setBackgroundRes(R.id.state,R.drawable.shape_radius2_gray_bg);
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext,R.color.color_B2B2B2));
        }
        // upType 2 and 3 each pick their own label; any other value falls back to the normal
        // label.
        if (item.getUpType() == 2) {
            helper.setText(R.id.tvUpdateStatus, R.string.update_param_type_rise);
        } else if (item.getUpType() == 3) {
            helper.setText(R.id.tvUpdateStatus, R.string.update_param_type_alignment);
        } else {
            helper.setText(R.id.tvUpdateStatus, R.string.update_param_type_normal);
        }
        final ViewGroup layoutActive = (LinearLayout) helper.getView(R.id.layout_active);
        // Rows are recycled, so the old parameter views must be removed first, or each bind would
        // append another set; an empty parameter list leaves the container empty.
        layoutActive.removeAllViews();
        for (ParamRecordBean.ListMapBean.AfParamBean afParamBean : item.getAfParam()) {
            layoutActive.addView(createParamView(afParamBean));
        }
    }

    /**
     * Inflates one parameter line without a parent. An entry with a null or empty key shows only
     * its name in light blue; otherwise it shows formatParam's text in black.
     */
    public final View createParamView(ParamRecordBean.ListMapBean.AfParamBean param) {
        View activeView = View.inflate(mContext, R.layout.agent_layout_record_active, null);
        TextView text = (TextView) activeView.findViewById(R.id.text);
        if (param.getKey() == null || param.getKey().isEmpty()) {
            text.setText(param.getName());
            text.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_light_blue));
        } else {
            text.setText(formatParam(param));
            text.setTextColor(ContextCompat.getColor(mContext,R.color.public_title_text_color_black));
        }
        return activeView;
    }

    /**
     * The agentRate key gives name:rate followed by a percent sign, with the rate from rateX100 on
     * the price; any other key gives name:amount followed by 元, with the amount from
     * currencyFormat.
     */
    public final String formatParam(ParamRecordBean.ListMapBean.AfParamBean param) {
        if ("agentRate".equals(param.getKey())) {
            return String.format("%s:%s", param.getName(), DataTool.rateX100(param.getPrice())) + "%";
        } else {
            return String.format("%s:%s元", param.getName(), DataTool.currencyFormat(param.getPrice()));
        }
    }
}
