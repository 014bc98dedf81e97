/*
 * Binds each bank name and logo entry to a list row. Glide loads the logo from a system-property
 * base (or its fallback) plus "api_078/" plus the item's logo path, with a default bank drawable
 * as placeholder and error image, and the bank name is shown as text.
 */
package com.yf.app_common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.app_common.R;
import com.yf.module_bean.publicbean.BankNameLogoBean;

public class ActCommonBankSourceAdapter extends BaseQuickAdapter<BankNameLogoBean.Bank, BaseViewHolder> {

    public ActCommonBankSourceAdapter() {
        // Starts with no data; rows appear once a list is set on the adapter.
        super(R.layout.act_common_bank_card_source_adpt, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BankNameLogoBean.Bank item) {
        ImageView iv = helper.itemView.findViewById(R.id.iv_common_bank_source_logo);
        // dontAnimate turns off Glide's fade, so recycled rows switch logos without a transition.
        Glide.with(helper.itemView.getContext())
                .load(System.getProperty("lpos.api.base", "https://front.example/kpos-api-web-srv/") + "api_078/" + item.getBankLogUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.common_default_bank_card_log)
                        .error(R.drawable.common_default_bank_card_log)
                        .dontAnimate())
                .into(iv);
        helper.setText(R.id.iv_common_bank_source_name, item.getBankName());
    }
}
