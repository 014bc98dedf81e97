/*
 * Holds the lowest and highest allowed QR rate as strings, exactly as received, and carries them
 * through a Parcel so the pair can travel in an Intent or Bundle.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The allowed range of a cloud QuickPass QR rate (api_264).
 */
public class RateRange implements Parcelable {
    private String qrRateMin;
    private String qrRateMax;

    public RateRange() {
    }

    public RateRange(String qrRateMin, String qrRateMax) {
        this.qrRateMin = qrRateMin;
        this.qrRateMax = qrRateMax;
    }

    public String getQrRateMin() {
        return qrRateMin;
    }

    public String getQrRateMax() {
        return qrRateMax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives null back, so an unset bound
        // survives the round trip; the min-then-max order must match the constructor below.
        dest.writeString(qrRateMin);
        dest.writeString(qrRateMax);
    }

    protected RateRange(Parcel in) {
        qrRateMin = in.readString();
        qrRateMax = in.readString();
    }

    public static final Creator<RateRange> CREATOR = new Creator<RateRange>() {
        @Override
        public RateRange createFromParcel(Parcel in) {
            return new RateRange(in);
        }

        @Override
        public RateRange[] newArray(int size) {
            return new RateRange[size];
        }
    };
}
