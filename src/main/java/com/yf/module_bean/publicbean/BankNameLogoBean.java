/*
 * Holds a list of banks, each with an id, a name and a logo URL. The outer class is a plain
 * holder, while each Bank is Parcelable so single entries can be passed between Android
 * components. A Bank is rebuilt from a Parcel by reading its three strings in the order
 * writeToParcel wrote them.
 */
package com.yf.module_bean.publicbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @description: 银行名称及 logo Bean
 */

public class BankNameLogoBean {
    /**
     * The field is named bankLogList while its accessors are getBanks and setBanks, so any mapping
     * done by field name uses bankLogList.
     */
    private List<Bank> bankLogList;

    public List<Bank> getBanks() {
        return bankLogList;
    }

    public void setBanks(List<Bank> bankLogList) {
        this.bankLogList = bankLogList;
    }

    public static class Bank implements Parcelable {
        private String bankLogId;
        private String bankName;
        private String bankLogUrl;

        /**
         * Reads id, name and URL in that order, matching writeToParcel. All three are strings, so
         * swapping the order on either side would not fail; it would silently put values in the
         * wrong fields.
         */
        public Bank(Parcel in) {
            bankLogId = in.readString();
            bankName = in.readString();
            bankLogUrl = in.readString();
        }

        public static final Creator<Bank> CREATOR = new Creator<Bank>() {
            @Override
            public Bank createFromParcel(Parcel in) {
                return new Bank(in);
            }

            @Override
            public Bank[] newArray(int size) {
                return new Bank[size];
            }
        };

        public String getBankLogId() {
            return bankLogId;
        }

        public String getBankLogUrl() {
            return bankLogUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankLogId(String bankLogId) {
            this.bankLogId = bankLogId;
        }

        public void setBankLogUrl(String bankLogUrl) {
            this.bankLogUrl = bankLogUrl;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankLogId);
            dest.writeString(bankName);
            dest.writeString(bankLogUrl);
        }
    }
}
