/*
 * Shows each SN string of the list given at construction as the title of its own
 * agent_item_confirm_sn row.
 */
package com.yf.module_app_agent.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;

import java.util.List;

/**
 * The terminal SNs chosen for pricing (ConfirmSelectedActivity), one per row.
 */
public class ActConfirmSelectedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows.
     */
    public ActConfirmSelectedAdapter(@Nullable List<String> data) {
        super(R.layout.agent_item_confirm_sn, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String sn) {
        helper.setText(R.id.title, sn);
    }
}
