/*
 * Describes a bank branch within a city: two bank numbers kept as longs, a city code and the
 * branch name. It serves both as a picker item that shows instName as its text and as a Parcelable
 * whose constructor reads the fields back in the order writeToParcel writes them.
 */
package com.yf.module_bean.publicbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * @description: 城市下的银行支行
 */

public class CityBank implements IPickerViewData, Parcelable {

    /**
     * Both bank numbers are longs, so leading zeros are not kept and a number must fit in long
     * range.
     */
    private long paybankNo;
    private long accBankNo;
    private String cityCode;
    private String instName;

    public CityBank() {}

    /**
     * Reads two longs and then two strings, the order writeToParcel uses. The reads are typed, so
     * changing the order on one side shifts every value that follows.
     */
    public CityBank(Parcel in) {
        paybankNo = in.readLong();
        accBankNo = in.readLong();
        cityCode = in.readString();
        instName = in.readString();
    }

    public static final Creator<CityBank> CREATOR = new Creator<CityBank>() {
        @Override
        public CityBank createFromParcel(Parcel in) {
            return new CityBank(in);
        }

        @Override
        public CityBank[] newArray(int size) {
            return new CityBank[size];
        }
    };

    public long getAccBankNo() {
        return accBankNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getInstName() {
        return instName;
    }

    public long getPaybankNo() {
        return paybankNo;
    }

    /**
     * The picker shows the branch name as each row's text. A null instName gives the picker a null
     * text.
     */
    @Override
    public String getPickerViewText() {
        return instName;
    }

    public void setAccBankNo(long accBankNo) {
        this.accBankNo = accBankNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public void setPaybankNo(long paybankNo) {
        this.paybankNo = paybankNo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(paybankNo);
        dest.writeLong(accBankNo);
        dest.writeString(cityCode);
        dest.writeString(instName);
    }
}
