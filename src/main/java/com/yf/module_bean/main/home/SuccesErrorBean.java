/*
 * Collects the fields of several kinds of result into one holder: ids, a token, a contract number,
 * paths and URLs, a success flag, a nested Ret of three booleans and a list of BankList entries.
 * Only BankList is Parcelable; the outer class and Ret have getters and setters alone. toString
 * prints every field. BankList's CREATOR rebuilds entries in the same order its writeToParcel
 * writes them.
 */
package com.yf.module_bean.main.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SuccesErrorBean {


    /**
     * Typed as ArrayList rather than List, so a caller of the setter must pass an ArrayList. The
     * stored list is returned as is, not copied.
     */
    private ArrayList<BankList> bankList;


    private int customerId;
    private String contractNo;
    private int id;
    private String token;
    private int isEnable;
    private String data;
    private String path;
    private String authUrl;
    /**
     * Ret is an inner, non-static class. Outside SuccesErrorBean's own methods an instance is made
     * with outerInstance.new Ret(), and it holds a reference to that outer object.
     */
    private Ret ret;
    private boolean success;
    private String url;

    public String getAuthUrl() {
        return authUrl;
    }

    public ArrayList<BankList> getBankList() {
        return bankList;
    }

    public String getContractNo() {
        return contractNo;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getPath() {
        return path;
    }

    public Ret getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setBankList(ArrayList<BankList> bankList) {
        this.bankList = bankList;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRet(Ret ret) {
        this.ret = ret;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Ret does not override toString, so ret prints as a class name and hash code. bankList
        // prints through ArrayList's toString, which calls each BankList's toString, and that is
        // also Object's.
        return "SuccesErrorBean{" +
                "token='" + token + '\'' +
                ", isEnable=" + isEnable +
                ", data='" + data + '\'' +
                ", path='" + path + '\'' +
                ", authUrl='" + authUrl + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", customerId=" + customerId +
                ", id=" + id +
                ", success=" + success +
                ", url='" + url + '\'' +
                ", ret=" + ret +
                ", bankList=" + bankList +
                '}';
    }

    /**
     * Static, so that its CREATOR can be the static field that the framework looks up when it
     * reads a BankList back from a parcel.
     */
    public static class BankList implements Parcelable {
        /**
         * These fields are public as well as having getters and setters, so code can change them
         * without going through the setters.
         */
        public String minsheng ;
        public String pingan ;
        public String status ;
        public String bank_name ;
        public String bank_code ;

        public static final Parcelable.Creator<BankList> CREATOR = new Parcelable.Creator<BankList>() {
            @Override
            public BankList createFromParcel(Parcel in) {
                // Reads the five strings in the order bank_code, bank_name, minsheng, pingan,
                // status, matching writeToParcel. The declaration order differs and does not
                // matter.
                BankList s = new BankList();
                s.bank_code = in.readString();
                s.bank_name = in.readString();
                s.minsheng = in.readString();
                s.pingan = in.readString();
                s.status = in.readString();
                return s;
            }

            @Override
            public BankList[] newArray(int size) {
                // Returns an array of nulls sized for the framework to fill.
                return new BankList[size];
            }
        };

        public String getBank_code() {
            return bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getMinsheng() {
            return minsheng;
        }

        public String getPingan() {
            return pingan;
        }

        public String getStatus() {
            return status;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setMinsheng(String minsheng) {
            this.minsheng = minsheng;
        }

        public void setPingan(String pingan) {
            this.pingan = pingan;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            // Zero: the parcel carries only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with createFromParcel. Every field is a String, so a
            // mismatch would not fail; it would put each value into the wrong field.
            dest.writeString(bank_code);
            dest.writeString(bank_name);
            dest.writeString(minsheng);
            dest.writeString(pingan);
            dest.writeString(status);
        }
    }

    public class Ret {
        private boolean contract;

        private boolean huankuan;

        private boolean koukuan;

        /**
         * These boolean getters use the get prefix rather than is, and all three flags default to
         * false.
         */
        public boolean getContract() {
            return contract;
        }

        public boolean getHuankuan() {
            return huankuan;
        }

        public boolean getKoukuan() {
            return koukuan;
        }

        public void setContract(boolean contract) {
            this.contract = contract;
        }

        public void setHuankuan(boolean huankuan) {
            this.huankuan = huankuan;
        }

        public void setKoukuan(boolean koukuan) {
            this.koukuan = koukuan;
        }
    }
}
