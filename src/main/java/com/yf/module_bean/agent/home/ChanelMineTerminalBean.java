/*
 * Pairs a CallBackRecParBean in PARAM with a list of ChannelMineTerminalItemBean rows and parcels
 * both, PARAM first and ROWS second. The Parcel constructor reads them back in that same order,
 * passing each class's loader so the nested Parcelables can be rebuilt.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChanelMineTerminalBean implements Parcelable {

    public CallBackRecParBean PARAM;
    public List<ChannelMineTerminalItemBean> ROWS;

    public ChanelMineTerminalBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.PARAM, flags);
        dest.writeList(this.ROWS);
    }

    public ChanelMineTerminalBean(Parcel in) {
        this.PARAM = in.readParcelable(CallBackRecParBean.class.getClassLoader());
        // The list is created first because readList adds into a list the caller supplies rather
        // than returning a new one.
        this.ROWS = new ArrayList<ChannelMineTerminalItemBean>();
        in.readList(this.ROWS, ChannelMineTerminalItemBean.class.getClassLoader());
    }

    public static final Creator<ChanelMineTerminalBean> CREATOR = new Creator<ChanelMineTerminalBean>() {
        @Override
        public ChanelMineTerminalBean createFromParcel(Parcel source) {
            return new ChanelMineTerminalBean(source);
        }

        @Override
        public ChanelMineTerminalBean[] newArray(int size) {
            return new ChanelMineTerminalBean[size];
        }
    };
}
