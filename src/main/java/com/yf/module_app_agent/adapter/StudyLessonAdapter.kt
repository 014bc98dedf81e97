/*
 * Each row holds a list of LearnItem and is drawn as a vertical stack of inflated sub-items inside
 * R.id.linear, one per item with its title. Taps on a sub-item go to itemClickListener with the
 * sub-item's index and the row's whole list, not the adapter position.
 */
package com.yf.module_app_agent.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.LearnItem

class StudyLessonAdapter : BaseQuickAdapter<List<LearnItem>, BaseViewHolder>(R.layout.study_lesson_item) {
    var itemClickListener: ItemClickListenerHolder.ItemClickListener? = null
    override fun convert(holder: BaseViewHolder, list: List<LearnItem>) {
        //定义一个线性布局
        var linearlayout = holder.getView<LinearLayout>(R.id.linear)
        // Recycled holders still hold the previous row's children, so they are cleared before
        // rebuilding. An empty list leaves the row empty.
        linearlayout.removeAllViews()

        var size = list.size
        for (i in 0 until size) {
            //在该位置填充子项
            var view = mLayoutInflater.inflate(R.layout.stu_les_sub_item, null, false)
            var subTitle = view.findViewById<TextView>(R.id.mTv_title)
            subTitle.text = list[i].title
            view.setOnClickListener{
                //绑定事件
                onSubItemClick(i, list, view)
            }
            // The last sub-item hides its divider line.
            if(i == list.size - 1){
                view.findViewById<View>(R.id.view_line).visibility = View.GONE
            }
            linearlayout.addView(view)
        }
    }
    /**
     * Both setters store the same listener, and a null listener makes taps do nothing.
     */
    fun setMOnItemClickListener(listener: ItemClickListenerHolder.ItemClickListener?) {
        itemClickListener = listener
    }
    fun setOnCustomItemClickListener(onItemClickListener: ItemClickListenerHolder.ItemClickListener) {
        itemClickListener = onItemClickListener
    }
    /**
     * 这个方法使子ITEM也具有点击事件
     */
    private fun onSubItemClick(position: Int, list: List<LearnItem>, view: View) {
        itemClickListener?.onItemClick(position, list)
    }

    companion object ItemClickListenerHolder {
        interface ItemClickListener {
            /**
             * 传递子项位置和整个列表
             */
            fun onItemClick(position: Int, items: List<LearnItem>)
        }
    }
}
