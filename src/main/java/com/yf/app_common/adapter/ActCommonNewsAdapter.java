/*
 * Binds notice items to list rows. Each row shows the title, the creation time formatted by
 * DataTool as "yyyy-MM-dd HH:mm", and a title colour picked from the notice's state.
 */
package com.yf.app_common.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.app_common.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.publicbean.Notice;

public class ActCommonNewsAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {


    public ActCommonNewsAdapter() {
        super(R.layout.frag_common_pub_msg_item,null);
    }

    @Override
    public void convert(BaseViewHolder helper, Notice item) {
        helper.setText(R.id.tv_common_news_item_title, item.getTitle());
        helper.setText(R.id.tv_common_news_item_title_2, DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // State 1 gets public_color_black4 and every other state gets black2. Both branches set a
        // colour, so a recycled row never keeps the previous item's colour.
        if(item.getState() == 1){
            helper.setTextColor(R.id.tv_common_news_item_title,ContextCompat.getColor(mContext,R.color.public_color_black4));
        } else {
            helper.setTextColor(R.id.tv_common_news_item_title,ContextCompat.getColor(mContext,R.color.public_color_black2));
        }
    }

}
