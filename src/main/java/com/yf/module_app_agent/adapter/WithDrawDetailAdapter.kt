/*
 * Shows withdrawal-detail rows as title/value pairs. The null passed to the superclass starts the
 * adapter with no data, so rows appear only once data is supplied.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.DetailResultItem

class WithDrawDetailAdapter : BaseQuickAdapter<DetailResultItem, BaseViewHolder>(
        R.layout.activity_item, null) {
    override fun convert(helper: BaseViewHolder, item: DetailResultItem) {
        helper.setText(R.id.tvTitle,item.title)
        helper.setText(R.id.tv_content,item.value)
    }
}
