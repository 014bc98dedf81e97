/*
 * Backs a list view with the given list of reader names. The list is kept by reference, so adding
 * names to it and calling notifyDataSetChanged shows the new readers.
 */
package com.rennemex.jfpalpay_v2_ex_ui.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennemex.jfpalpay_v2_ui.R;

import java.util.List;

/**
 * The card readers found, by name, one row each (sdk_ex_ui_device_item).
 */
public class DeviceListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> devices;

    public DeviceListAdapter(Context context, List<String> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public String getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they move if the list's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list view passes one in; otherwise a new row is
        // inflated, with false so it takes the parent's layout params without being attached.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.sdk_ex_ui_device_item, parent, false);
        ((TextView) row.findViewById(R.id.pay_sdk_device_name)).setText(getItem(position));
        return row;
    }
}
