/*
 * Binds one row of channel statistics: a date label and four totals for amount, activations,
 * agents and profit. The dateType field, set through setDateType, decides whether kpiDate is read
 * as a day or as a month.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.TimeUtil;
import com.yf.module_bean.agent.home.AgentChanelDataBean;

import java.util.Date;

public class ChanelDataAdapter extends BaseQuickAdapter<AgentChanelDataBean.ChanelDataItemBean, BaseViewHolder> {
    // 1 按日显示，其他按月显示
    public int dateType = 1;

    public ChanelDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentChanelDataBean.ChanelDataItemBean item) {
        // With type 1, a kpiDate in yyyyMMdd form is shown as MM-dd; any other type reads it as
        // yyyyMM and shows yyyy-MM, so the field must match the data that was loaded.
        if (dateType == 1) {
            Date d = TimeUtil.string2Date(item.getKpiDate(), "yyyyMMdd");
            String dayStr = TimeUtil.date2String(d, "MM-dd");
            helper.setText(R.id.time,dayStr );
        } else {
            Date d = TimeUtil.string2Date(item.getKpiDate(), "yyyyMM");
            String dayStr = TimeUtil.date2String(d, "yyyy-MM");
            helper.setText(R.id.time,dayStr);
        }
        helper.setText(R.id.amount,DataTool.currencyFormat(item.getSumAmount()));
        // String.valueOf makes setText use its text overload; BaseViewHolder also has an int
        // overload that reads a string resource id.
        helper.setText(R.id.active_count,String.valueOf(item.getSumActivation()));
        helper.setText(R.id.people_count,String.valueOf(item.getSumAgent()));
        helper.setText(R.id.profit,DataTool.currencyFormat(item.getSumProfit()));


    }

    /**
     * Only stores the value; set it before the data arrives, or refresh the adapter so the rows
     * rebind with the new format.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
