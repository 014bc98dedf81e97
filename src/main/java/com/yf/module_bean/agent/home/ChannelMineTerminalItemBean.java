/*
 * Holds one row of ChanelMineTerminalBean's ROWS, five strings and the int state, and parcels the
 * six fields in declaration order.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelMineTerminalItemBean implements Parcelable {


    /**
     * sn : CHC00110
     * policyName : K+
     * state : 2
     * subPolName : K+非卡
     * warnMsg :
     */

    public String sn;
    /**
     * customerName is absent from the sample above but is parcelled second, right after sn.
     */
    public String customerName;
    public String policyName;
    public int state;
    public String subPolName;
    public String warnMsg;

    public ChannelMineTerminalItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeString(this.customerName);
        dest.writeString(this.policyName);
        // state is the only int in the sequence, so it has to sit between policyName and
        // subPolName on both the write and the read side; any of the strings may be null, and
        // readString returns it as null.
        dest.writeInt(this.state);
        dest.writeString(this.subPolName);
        dest.writeString(this.warnMsg);
    }

    /**
     * Reads the six values in exactly the order writeToParcel wrote them.
     */
    public ChannelMineTerminalItemBean(Parcel in) {
        this.sn = in.readString();
        this.customerName = in.readString();
        this.policyName = in.readString();
        this.state = in.readInt();
        this.subPolName = in.readString();
        this.warnMsg = in.readString();
    }

    public static final Creator<ChannelMineTerminalItemBean> CREATOR = new Creator<ChannelMineTerminalItemBean>() {
        @Override
        public ChannelMineTerminalItemBean createFromParcel(Parcel source) {
            return new ChannelMineTerminalItemBean(source);
        }

        @Override
        public ChannelMineTerminalItemBean[] newArray(int size) {
            return new ChannelMineTerminalItemBean[size];
        }
    };
}
