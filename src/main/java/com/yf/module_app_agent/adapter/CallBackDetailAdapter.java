/*
 * Shows the SNs of a callback detail as a multi-type list. Each SnGroup supplies its own item
 * type: 1 selects the SN range layout and 2 the single-SN layout. convert then fills the views of
 * whichever layout was inflated for that row.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.SnGroup;

import java.util.List;

public class  CallBackDetailAdapter  extends BaseMultiItemQuickAdapter <SnGroup, BaseViewHolder> {

    public CallBackDetailAdapter(List<SnGroup> data) {
        super(data);
        // 1：SN 号段，2：单个 SN
        addItemType(1, R.layout.act_agent_callback_sn_item);
        addItemType(2, R.layout.callback_detail_count_item);
    }

    @Override
    public void convert(BaseViewHolder helper, SnGroup item) {
        // A range shows its start, end and total, while a single SN shows its endSn with a fixed
        // count of 1; types other than 1 and 2 get no binding.
        switch(helper.getItemViewType()){
            case 1:
                helper.setText(R.id.tv_trans_space_start_sn,"起始SN："+item.getStartSn().toString());
                helper.setText(R.id.tv_trans_space_end_sn,"结束SN："+item.getEndSn().toString());
                helper.setText(R.id.tv_trans_space_quality,"数量："+item.getTotal());
                break;
            case 2:
                helper.setText(R.id.mTv_Sn,""+item.getEndSn());
                helper.setText(R.id.mTv_Total,"1");
                break;
            default:
                break;
        }
    }
}
