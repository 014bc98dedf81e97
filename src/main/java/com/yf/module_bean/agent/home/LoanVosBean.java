/*
 * Holds one order's amount, remainAmount and writeoffAmount plus a list of LoanDetailVosBean
 * entries, and implements Parcelable; HeXiaoInfo keeps a list of these. writeToParcel writes
 * orderNo and then the three ints, and the Parcel constructor reads them back in that order.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoanVosBean implements Parcelable {
    /**
     * amount : 50000
     * loanDetailVos : [{"deviceNo":"585286558","deviceType":1,"posUnitPrice":52000},{"deviceNo":"8481864846","deviceType":2,"posUnitPrice":50000}]
     * orderNo : 199125191519
     * remainAmount : 0
     * writeoffAmount : 50000
     */

    private int amount;
    private String orderNo;
    private int remainAmount;
    private int writeoffAmount;
    /**
     * Public, and also reachable through its getter and setter, both of which hand over the same
     * list reference.
     */
    public ArrayList<LoanDetailVosBean> loanDetailVos;

    public LoanVosBean() {
    }

    public int getAmount() {
        return amount;
    }

    public ArrayList<LoanDetailVosBean> getLoanDetailVos() {
        return loanDetailVos;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRemainAmount() {
        return remainAmount;
    }

    public int getWriteoffAmount() {
        return writeoffAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setLoanDetailVos(ArrayList<LoanDetailVosBean> loanDetailVos) {
        this.loanDetailVos = loanDetailVos;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemainAmount(int remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setWriteoffAmount(int writeoffAmount) {
        this.writeoffAmount = writeoffAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orderNo goes first here although amount is declared first; the read side follows this
        // write order, not the declaration order.
        dest.writeString(this.orderNo);
        dest.writeInt(this.amount);
        dest.writeInt(this.remainAmount);
        dest.writeInt(this.writeoffAmount);
    }

    /**
     * Must read exactly what writeToParcel wrote, the string first and then amount, remainAmount
     * and writeoffAmount; reordering either side shifts every later value.
     */
    public LoanVosBean(Parcel in) {
        this.orderNo = in.readString();
        this.amount = in.readInt();
        this.remainAmount = in.readInt();
        this.writeoffAmount = in.readInt();
    }

    public static final Creator<LoanVosBean> CREATOR = new Creator<LoanVosBean>() {
        @Override
        public LoanVosBean createFromParcel(Parcel source) {
            return new LoanVosBean(source);
        }

        @Override
        public LoanVosBean[] newArray(int size) {
            return new LoanVosBean[size];
        }
    };
}
