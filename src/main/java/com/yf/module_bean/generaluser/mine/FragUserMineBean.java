/*
 * Holds one user's profile, income figure and a set of int account states, and carries them
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR hands each incoming parcel to that constructor. The
 * no-argument constructor and the setters serve code that fills the object field by field, such as
 * a JSON mapper. The Gson annotation on the phone field lets either of two JSON keys fill it.
 */
package com.yf.module_bean.generaluser.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FragUserMineBean implements Parcelable {
    private String realName;
    private String mobile;
    private int authState;
    private double pendIncome;
    /**
     * Gson fills this field from either the key telePhone400 or the key terPhone400; when it
     * writes JSON it uses telePhone400.
     */
    @SerializedName(value = "telePhone400",alternate = "terPhone400")
    private String telePhone400;
    private boolean isVip;
    private int bindState;
    private int bankState;
    private int examineState;
    private int agreementState;
    private String signTime;
    private String customerNo;

    public FragUserMineBean() {
    }

    /**
     * Reads values in the same order and with the same types as writeToParcel writes them. Adding,
     * removing or reordering a field on one side only shifts every later read, so strings and ints
     * end up in the wrong fields.
     */
    public FragUserMineBean(Parcel in) {
        realName = in.readString();
        mobile = in.readString();
        authState = in.readInt();
        pendIncome = in.readDouble();
        telePhone400 = in.readString();
        // The boolean travels as one byte: writeToParcel sends 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isVip = in.readByte() != 0;
        bindState = in.readInt();
        bankState = in.readInt();
        examineState = in.readInt();
        agreementState = in.readInt();
        signTime = in.readString();
        customerNo = in.readString();

    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling. newArray returns an
     * array of nulls for the framework to fill.
     */
    public static final Creator<FragUserMineBean> CREATOR = new Creator<FragUserMineBean>() {
        @Override
        public FragUserMineBean createFromParcel(Parcel in) {
            return new FragUserMineBean(in);
        }

        @Override
        public FragUserMineBean[] newArray(int size) {
            return new FragUserMineBean[size];
        }
    };

    public int getAgreementState() {
        return agreementState;
    }

    public int getAuthState() {
        return authState;
    }

    public int getBankState() {
        return bankState;
    }

    public int getBindState() {
        return bindState;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public int getExamineState() {
        return examineState;
    }

    public String getMobile() {
        return mobile;
    }

    public double getPendIncome() {
        return pendIncome;
    }

    public String getRealName() {
        return realName;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getTelePhone400() {
        return telePhone400;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAgreementState(int agreementState) {
        this.agreementState = agreementState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setBankState(int bankState) {
        this.bankState = bankState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setExamineState(int examineState) {
        this.examineState = examineState;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPendIncome(double pendIncome) {
        this.pendIncome = pendIncome;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTelePhone400(String telePhone400) {
        this.telePhone400 = telePhone400;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. pendIncome goes out as a double, so
        // it must be read back with readDouble and not readInt.
        dest.writeString(realName);
        dest.writeString(mobile);
        dest.writeInt(authState);
        dest.writeDouble(pendIncome);
        dest.writeString(telePhone400);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeInt(bindState);
        dest.writeInt(bankState);
        dest.writeInt(examineState);
        dest.writeInt(agreementState);
        dest.writeString(signTime);
        dest.writeString(customerNo);
    }
}
