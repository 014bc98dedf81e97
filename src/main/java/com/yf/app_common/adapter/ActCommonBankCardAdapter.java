/*
 * Binds each settlement bank card entry to a list row: Glide loads the bank logo, the default flag
 * drives a checkbox and hides the remove icon, and the bank name, account number and a fixed
 * card-type label are shown. Clicks on the remove icon, the checkbox and the row body are
 * registered as child clicks, so the hosting screen decides what each one does.
 */
package com.yf.app_common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.app_common.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;

public class ActCommonBankCardAdapter extends BaseQuickAdapter<CommonSearchSettleCardBean.BankListBean, BaseViewHolder> {

    public ActCommonBankCardAdapter() {
        // The initial list is null, so rows only appear once data is set on the adapter.
        super(R.layout.act_common_bank_card_manage_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonSearchSettleCardBean.BankListBean item) {
        // The logo URL is a system-property base (with a built-in fallback) plus "api_078/" plus
        // the item's logo path. The default bank drawable is shown while loading and on failure.
        Glide.with(mContext)
                .load(StringUtils.nullStrToEmpty(System.getProperty("lpos.api.base", "https://front.example/kpos-api-web-srv/") + "api_078/" + item.getBankLogUrl()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.common_default_bank_card_log)
                        .error(R.drawable.common_default_bank_card_log)
                        .dontAnimate())
                .into((ImageView) helper.getView(R.id.iv_common_bank_icon));
        // Only an isDefault value of exactly 1 checks the box and hides the remove icon. Any other
        // value leaves the row removable.
        if (item.getIsDefault() == 1) {
            //默认
            helper.setChecked(R.id.checkbox_set_bank_default, true);
            helper.setVisible(R.id.iv_common_bank_remove_icon,false);
        } else {
            //不默认
            helper.setChecked(R.id.checkbox_set_bank_default, false);
            helper.setVisible(R.id.iv_common_bank_remove_icon,true);
        }
        helper.setText(R.id.tv_common_bank_name, item.getBankName());
        if (SPTool.getInt(mContext, "SP_AGENT_LEVEL") != 1) {
            // Accounts of 12 or more characters are rendered through DataTool.formatCardUser, and
            // shorter ones are shown as stored. For example, an 11-character account is printed
            // unchanged.
            if (item.getAccount().length() >= 12) {
                helper.setText(R.id.tv_common_bank_card_no, DataTool.formatCardUser(item.getAccount()));
            } else {
                helper.setText(R.id.tv_common_bank_card_no, item.getAccount());
            }
        } else {
            if (item.getAccount().length() >= 12) {
                helper.setText(R.id.tv_common_bank_card_no, DataTool.formatCardUser(item.getAccount()));
            } else {
                helper.setText(R.id.tv_common_bank_card_no, item.getAccount());
            }
        }
        // The type label is always 储蓄卡 (savings card), whatever the item holds.
        helper.setText(R.id.tv_common_bank_card_type, "储蓄卡");
        // BaseQuickAdapter delivers these views' clicks to the adapter's item-child click listener
        // rather than the item click listener.
        helper.addOnClickListener(R.id.iv_common_bank_remove_icon)
                .addOnClickListener(R.id.checkbox_set_bank_default)
                .addOnClickListener(R.id.rl_common_bank_card_item_content);
    }
}
