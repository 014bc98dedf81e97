/*
 * Holds one withdrawal type's title, amounts and frozen figures, and passes them between Android
 * components as a Parcelable. The class declares only the Parcel constructor, so Java gives it no
 * no-argument constructor and new TypeListResBean() does not compile. writeToParcel and the Parcel
 * constructor share one field order.
 */
package com.yf.module_bean.generaluser.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeListResBean implements Parcelable {

    private String title;
    private int withdrawType;
    private String amount;
    private String totalAmount;

    /**
     * frozenAmount is an int while the other amounts are strings, so it is the only amount that
     * defaults to 0 rather than null.
     */
    private int frozenAmount;

    private String freezeSIMAmt;
    private String freezeFactorAmt;


    public String getAmount() {
        return amount;
    }

    public String getFreezeFactorAmt() {
        return freezeFactorAmt;
    }

    public String getFreezeSIMAmt() {
        return freezeSIMAmt;
    }

    public int getFrozenAmount() {
        return frozenAmount;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getWithdrawType() {
        return withdrawType;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFreezeFactorAmt(String freezeFactorAmt) {
        this.freezeFactorAmt = freezeFactorAmt;
    }

    public void setFreezeSIMAmt(String freezeSIMAmt) {
        this.freezeSIMAmt = freezeSIMAmt;
    }

    public void setFrozenAmount(int frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    /**
     * Reads in the order title, amount, frozenAmount, withdrawType, which differs from the field
     * declaration order. The parcel order set by writeToParcel is the one that must be kept.
     */
    public TypeListResBean(Parcel in) {
        title = in.readString();
        amount = in.readString();
        frozenAmount = in.readInt();
        withdrawType = in.readInt();
        totalAmount = in.readString();
        freezeSIMAmt = in.readString();
        freezeFactorAmt = in.readString();
    }

    public static final Creator<TypeListResBean> CREATOR = new Creator<TypeListResBean>() {
        @Override
        public TypeListResBean createFromParcel(Parcel in) {
            return new TypeListResBean(in);
        }

        @Override
        public TypeListResBean[] newArray(int size) {
            return new TypeListResBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(amount);
        // frozenAmount and withdrawType are both ints, so swapping their order on one side would
        // raise no error at run time and would silently exchange their values.
        dest.writeInt(frozenAmount);
        dest.writeInt(withdrawType);
        dest.writeString(totalAmount);
        dest.writeString(freezeSIMAmt);
        dest.writeString(freezeFactorAmt);
    }
}
