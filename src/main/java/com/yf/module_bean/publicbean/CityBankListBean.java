/*
 * Holds a list of CityBank branches and makes the whole list Parcelable: writeToParcel writes the
 * list with writeList, and the Parcel constructor reads it back into a new ArrayList.
 */
package com.yf.module_bean.publicbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CityBankListBean implements Parcelable {
    private List<CityBank> subBranchList;

    public CityBankListBean() {}

    public CityBankListBean(Parcel in) {
        // The list is created before it is read into, so after this constructor subBranchList is
        // an ArrayList. CityBank's class loader lets readList rebuild each element as a CityBank.
        in.readList(subBranchList = new ArrayList<>(), CityBank.class.getClassLoader());
    }

    public static final Creator<CityBankListBean> CREATOR = new Creator<CityBankListBean>() {
        @Override
        public CityBankListBean createFromParcel(Parcel in) {
            return new CityBankListBean(in);
        }

        @Override
        public CityBankListBean[] newArray(int size) {
            return new CityBankListBean[size];
        }
    };

    public List<CityBank> getSubBranchList() {
        return subBranchList;
    }

    public void setSubBranchList(List<CityBank> subBranchList) {
        this.subBranchList = subBranchList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each CityBank through that class's own writeToParcel.
        dest.writeList(subBranchList);
    }
}
