/*
 * Lists withdrawal types, each row showing the title with totalAmount, formatted by
 * DataTool.currencyFormat, appended in parentheses. All the text sits in the single tvTitle view.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.generaluser.mine.TypeListResBean

class WithDrawTypeAdapter : BaseQuickAdapter<TypeListResBean, BaseViewHolder>(R.layout.withdraw_type_item) {
    override fun convert(helper: BaseViewHolder, item: TypeListResBean) {
        helper.setText(R.id.tvTitle,item.title+"("+ DataTool.currencyFormat(item?.totalAmount)+")")
    }
}
