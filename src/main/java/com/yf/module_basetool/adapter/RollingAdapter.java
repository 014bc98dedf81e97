/*
 * Backs an AdapterView for a rolling marquee of RlllingBean items. The count, item and id come
 * from the list by position, and the position itself is the id. Each row is inflated fresh from
 * public_rolling_adapter_item without reading the bean.
 */
package com.yf.module_basetool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yf.module_basetool.R;
import com.yf.module_bean.publicbean.RlllingBean;

import java.util.List;

/**
 * 跑马灯Adapter
 */

public class RollingAdapter extends BaseAdapter {
    private Context context;
    public List<RlllingBean> list;

    public RollingAdapter(Context context, List<RlllingBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.public_rolling_adapter_item, parent, false);
        return convertView;
    }
}
