/*
 * Carries a policy id and name and implements Parcelable so instances can be passed through an
 * Android Parcel; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

public class SonPolicyBean implements Parcelable {
    /**
     * CREATOR is the static field Android looks up to rebuild instances: it delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SonPolicyBean> CREATOR = new Parcelable.Creator<SonPolicyBean>() {
        @Override
        public SonPolicyBean createFromParcel(Parcel source) {
            return new SonPolicyBean(source);
        }

        @Override
        public SonPolicyBean[] newArray(int size) {
            return new SonPolicyBean[size];
        }
    };
    private int policyId;
    private String policyName;

    public SonPolicyBean() {
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the String, and the Parcel constructor reads them in that same
        // order, so adding or reordering a field needs the matching change there.
        dest.writeInt(this.policyId);
        dest.writeString(this.policyName);
    }

    public SonPolicyBean(Parcel in) {
        this.policyId = in.readInt();
        this.policyName = in.readString();
    }
}
