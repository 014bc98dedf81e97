/*
 * Carries one term of a loan write-off as four whole-number values and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must handle the fields in the same order: term, amount, remainAmount, writeoffAmount.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One term of a loan to write off (LoanVosBean.loanDetailVos).
 */
public class LoanDetailVosBean implements Parcelable {
    private int term;
    private int amount;
    private int remainAmount;
    private int writeoffAmount;

    public LoanDetailVosBean() {
    }

    public int getTerm() {
        return term;
    }

    public int getAmount() {
        return amount;
    }

    public int getRemainAmount() {
        return remainAmount;
    }

    public int getWriteoffAmount() {
        return writeoffAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(term);
        dest.writeInt(amount);
        dest.writeInt(remainAmount);
        dest.writeInt(writeoffAmount);
    }

    protected LoanDetailVosBean(Parcel in) {
        term = in.readInt();
        amount = in.readInt();
        remainAmount = in.readInt();
        writeoffAmount = in.readInt();
    }

    public static final Creator<LoanDetailVosBean> CREATOR = new Creator<LoanDetailVosBean>() {
        @Override
        public LoanDetailVosBean createFromParcel(Parcel in) {
            return new LoanDetailVosBean(in);
        }

        @Override
        public LoanDetailVosBean[] newArray(int size) {
            return new LoanDetailVosBean[size];
        }
    };
}
