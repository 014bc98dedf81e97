/*
 * Fills one agent_item_merchant_bind row per merchant. The phone passes through
 * DataTool.hideMobilePhone4 before it is shown, and the state shows the bean's getStateFormat text
 * rather than a raw state value.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.MerchantBean;

/**
 * The agent's merchants with their bound terminal (BindTerminalFragment): name, masked phone, SN and
 * the terminal's state.
 */
public class FragMerchantBindAdapter extends BaseQuickAdapter<MerchantBean.CustomerListBean, BaseViewHolder> {

    public FragMerchantBindAdapter() {
        super(R.layout.agent_item_merchant_bind);
    }

    @Override
    public void convert(BaseViewHolder helper, MerchantBean.CustomerListBean item) {
        // setText returns the holder, which lets the four fields be set in one chain.
        helper.setText(R.id.name, item.getCustomerName())
                .setText(R.id.phone, DataTool.hideMobilePhone4(item.getMobile()))
                .setText(R.id.sn, item.getSn())
                .setText(R.id.state, item.getStateFormat());
    }
}
