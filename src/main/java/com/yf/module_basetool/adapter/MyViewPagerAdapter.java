/*
 * Shows a fixed list of ImageView pages in a ViewPager. The list size is the page count.
 * instantiateItem adds a page's view to the container and returns that same view as the page key.
 * isViewFromObject matches a view to its key by identity, and destroyItem removes the view again
 * by position.
 */
package com.yf.module_basetool.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    private List<ImageView> mListViews;

    public MyViewPagerAdapter(List<ImageView> mListViews) {
        this.mListViews = mListViews;//构造方法，参数是我们的页卡
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
       container.removeView(mListViews.get(position));//删除页卡
    }


    @Override
    public int getCount() {  //获取页卡数
        return mListViews.size();
    }



    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Index 0 puts the new page first in the container's child order.
        container.addView(mListViews.get(position), 0);//添加页卡
        return mListViews.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
