/*
 * Holds four int values and carries them across Android Parcels; ChanelMineTerminalBean keeps one
 * as its PARAM. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * T, TP, M, N, because a Parcel stores no field names.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

public class CallBackRecParBean implements Parcelable {
    private int T;
    private int TP;
    private int M;
    private int N;

    /**
     * Leaves all four fields at 0 until the setters fill them.
     */
    public CallBackRecParBean() {
    }

    public int getM() {
        return M;
    }

    public int getN() {
        return N;
    }

    public int getT() {
        return T;
    }

    public int getTP() {
        return TP;
    }

    public void setM(int M) {
        this.M = M;
    }

    public void setN(int N) {
        this.N = N;
    }

    public void setT(int T) {
        this.T = T;
    }

    public void setTP(int TP) {
        this.TP = TP;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor; swapping two lines on one
        // side only would load each value into the wrong field.
        dest.writeInt(this.T);
        dest.writeInt(this.TP);
        dest.writeInt(this.M);
        dest.writeInt(this.N);
    }

    public CallBackRecParBean(Parcel in) {
        this.T = in.readInt();
        this.TP = in.readInt();
        this.M = in.readInt();
        this.N = in.readInt();
    }

    public static final Creator<CallBackRecParBean> CREATOR = new Creator<CallBackRecParBean>() {
        @Override
        public CallBackRecParBean createFromParcel(Parcel source) {
            return new CallBackRecParBean(source);
        }

        @Override
        public CallBackRecParBean[] newArray(int size) {
            return new CallBackRecParBean[size];
        }
    };
}
