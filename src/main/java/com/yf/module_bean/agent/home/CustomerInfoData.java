/*
 * Response bean holding a merchant's details in four parts (basic, settlement, rate and terminal),
 * plus numflag as text. Each part is Parcelable, so it can travel on its own in a Parcel.
 * BasicInfoBean nests LegalInfoBean and BusinessInfoBean through writeParcelable and
 * readParcelable, while the other parts flatten only strings, ints and one byte. In every part
 * writeToParcel and the Parcel constructor must list the fields in the same order, because a
 * Parcel is read back by position. The outer class is not Parcelable and only exposes getters.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A merchant's details (api_414), one part per tab of the customer detail screen.
 */
public class CustomerInfoData {
    /**
     * Each part is null when the response leaves it out, and its getter returns it unchanged.
     */
    private BasicInfoBean basicInfo;
    private SettleInfoBean settleInfo;
    private RateInfoBean rateInfo;
    private TerminalInfoBean terminalInfo;
    /**
     * Passed through as text; this class gives it no meaning.
     */
    private String numflag;

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public SettleInfoBean getSettleInfo() {
        return settleInfo;
    }

    public RateInfoBean getRateInfo() {
        return rateInfo;
    }

    public TerminalInfoBean getTerminalInfo() {
        return terminalInfo;
    }

    public String getNumflag() {
        return numflag;
    }

    /**
     * Has no scalar fields of its own, only the legal-person part and the business part, each
     * flattened as a nested parcelable.
     */
    public static class BasicInfoBean implements Parcelable {
        private LegalInfoBean legalInfo;
        private BusinessInfoBean businessInfo;

        /**
         * Public no-arg constructor beside the protected Parcel one, so code other than CREATOR
         * can create an instance.
         */
        public BasicInfoBean() {
        }

        public LegalInfoBean getLegalInfo() {
            return legalInfo;
        }

        public BusinessInfoBean getBusinessInfo() {
            return businessInfo;
        }

        @Override
        public int describeContents() {
            // 0 means the flattened contents hold no file descriptors; the other parts return the
            // same value.
            return 0;
        }

        /**
         * writeParcelable stores each nested part with its class name and writes a null marker
         * when the part is null, so a missing part comes back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(legalInfo, flags);
            dest.writeParcelable(businessInfo, flags);
        }

        /**
         * readParcelable needs a class loader that can find the nested class, so each nested
         * class's own loader is passed. The read order, legalInfo then businessInfo, matches
         * writeToParcel.
         */
        protected BasicInfoBean(Parcel in) {
            legalInfo = in.readParcelable(LegalInfoBean.class.getClassLoader());
            businessInfo = in.readParcelable(BusinessInfoBean.class.getClassLoader());
        }

        /**
         * Lets Android rebuild a BasicInfoBean; readParcelable in its constructor in turn relies
         * on the CREATOR of each nested class.
         */
        public static final Creator<BasicInfoBean> CREATOR = new Creator<BasicInfoBean>() {
            @Override
            public BasicInfoBean createFromParcel(Parcel in) {
                return new BasicInfoBean(in);
            }

            @Override
            public BasicInfoBean[] newArray(int size) {
                return new BasicInfoBean[size];
            }
        };
    }

    /**
     * The legal person's name, id card number and the card's validity start and end, all as text.
     */
    public static class LegalInfoBean implements Parcelable {
        private String realName;
        private String idCard;
        private String expiryDateBegin;
        private String expiryDateEnd;

        public LegalInfoBean() {
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getExpiryDateBegin() {
            return expiryDateBegin;
        }

        public String getExpiryDateEnd() {
            return expiryDateEnd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings in declaration order; the Parcel constructor below reads them in
         * that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(realName);
            dest.writeString(idCard);
            dest.writeString(expiryDateBegin);
            dest.writeString(expiryDateEnd);
        }

        protected LegalInfoBean(Parcel in) {
            realName = in.readString();
            idCard = in.readString();
            expiryDateBegin = in.readString();
            expiryDateEnd = in.readString();
        }

        /**
         * Used by BasicInfoBean's readParcelable to rebuild the legal-person part.
         */
        public static final Creator<LegalInfoBean> CREATOR = new Creator<LegalInfoBean>() {
            @Override
            public LegalInfoBean createFromParcel(Parcel in) {
                return new LegalInfoBean(in);
            }

            @Override
            public LegalInfoBean[] newArray(int size) {
                return new LegalInfoBean[size];
            }
        };
    }

    /**
     * Business details: two names, a mobile, a licence number, an image path, begin and end dates,
     * a long-term flag, the province, city, area and address, and mccName.
     */
    public static class BusinessInfoBean implements Parcelable {
        private String mercFullName;
        private String merShortName;
        private String mobile;
        private String businessNo;
        private String businessImgPath;
        private String businessBeginDate;
        private String businessEndDate;
        /**
         * The only boolean in the part; it is written to the Parcel as a single byte.
         */
        private boolean longTimeFlag;
        private String mercProv;
        private String mercCity;
        private String mercAreaName;
        private String mercAddress;
        private String mccName;

        public BusinessInfoBean() {
        }

        public String getMercFullName() {
            return mercFullName;
        }

        public String getMerShortName() {
            return merShortName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public String getBusinessImgPath() {
            return businessImgPath;
        }

        public String getBusinessBeginDate() {
            return businessBeginDate;
        }

        public String getBusinessEndDate() {
            return businessEndDate;
        }

        public boolean getLongTimeFlag() {
            return longTimeFlag;
        }

        public String getMercProv() {
            return mercProv;
        }

        public String getMercCity() {
            return mercCity;
        }

        public String getMercAreaName() {
            return mercAreaName;
        }

        public String getMercAddress() {
            return mercAddress;
        }

        public String getMccName() {
            return mccName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes thirteen values in declaration order: seven strings, one byte for longTimeFlag,
         * then five strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mercFullName);
            dest.writeString(merShortName);
            dest.writeString(mobile);
            dest.writeString(businessNo);
            dest.writeString(businessImgPath);
            dest.writeString(businessBeginDate);
            dest.writeString(businessEndDate);
            // true becomes byte 1 and false becomes byte 0.
            dest.writeByte((byte) (longTimeFlag ? 1 : 0));
            dest.writeString(mercProv);
            dest.writeString(mercCity);
            dest.writeString(mercAreaName);
            dest.writeString(mercAddress);
            dest.writeString(mccName);
        }

        protected BusinessInfoBean(Parcel in) {
            mercFullName = in.readString();
            merShortName = in.readString();
            mobile = in.readString();
            businessNo = in.readString();
            businessImgPath = in.readString();
            businessBeginDate = in.readString();
            businessEndDate = in.readString();
            // The reader treats any non-zero byte as true. The byte sits eighth, after
            // businessEndDate, in both methods; moving it in only one of them would shift mercProv
            // and every later value.
            longTimeFlag = in.readByte() != 0;
            mercProv = in.readString();
            mercCity = in.readString();
            mercAreaName = in.readString();
            mercAddress = in.readString();
            mccName = in.readString();
        }

        /**
         * Used by BasicInfoBean's readParcelable to rebuild the business part.
         */
        public static final Creator<BusinessInfoBean> CREATOR = new Creator<BusinessInfoBean>() {
            @Override
            public BusinessInfoBean createFromParcel(Parcel in) {
                return new BusinessInfoBean(in);
            }

            @Override
            public BusinessInfoBean[] newArray(int size) {
                return new BusinessInfoBean[size];
            }
        };
    }

    /**
     * isPublicAcc 1 = company account.
     */
    public static class SettleInfoBean implements Parcelable {
        /**
         * An int flag; this class interprets no value other than the one noted above.
         */
        private int isPublicAcc;
        private String account;
        private String bankName;
        private String provName;
        private String cityName;
        private String bankbranchName;
        private String realName;
        private String idCard;
        private String bankMobile;

        public SettleInfoBean() {
        }

        public int getIsPublicAcc() {
            return isPublicAcc;
        }

        public String getAccount() {
            return account;
        }

        public String getBankName() {
            return bankName;
        }

        public String getProvName() {
            return provName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getBankbranchName() {
            return bankbranchName;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getBankMobile() {
            return bankMobile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the int flag first and then eight strings, so the constructor must call readInt
         * before any readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(isPublicAcc);
            dest.writeString(account);
            dest.writeString(bankName);
            dest.writeString(provName);
            dest.writeString(cityName);
            dest.writeString(bankbranchName);
            dest.writeString(realName);
            dest.writeString(idCard);
            dest.writeString(bankMobile);
        }

        /**
         * Reads the flag and then account, bankName, provName, cityName, bankbranchName, realName,
         * idCard, bankMobile, the order writeToParcel used.
         */
        protected SettleInfoBean(Parcel in) {
            isPublicAcc = in.readInt();
            account = in.readString();
            bankName = in.readString();
            provName = in.readString();
            cityName = in.readString();
            bankbranchName = in.readString();
            realName = in.readString();
            idCard = in.readString();
            bankMobile = in.readString();
        }

        /**
         * Lets Android rebuild SettleInfoBean values and arrays from a Parcel.
         */
        public static final Creator<SettleInfoBean> CREATOR = new Creator<SettleInfoBean>() {
            @Override
            public SettleInfoBean createFromParcel(Parcel in) {
                return new SettleInfoBean(in);
            }

            @Override
            public SettleInfoBean[] newArray(int size) {
                return new SettleInfoBean[size];
            }
        };
    }

    /**
     * The rates, the highest debit amount and txnFee are all strings, so no parsing or rounding
     * happens in this class and values are shown as sent.
     */
    public static class RateInfoBean implements Parcelable {
        private String creditFeeRate;
        private String debitFeeRate;
        private String debitHighestAmount;
        private String smallFeeRate;
        private String txnFee;

        public RateInfoBean() {
        }

        public String getCreditFeeRate() {
            return creditFeeRate;
        }

        public String getDebitFeeRate() {
            return debitFeeRate;
        }

        public String getDebitHighestAmount() {
            return debitHighestAmount;
        }

        public String getSmallFeeRate() {
            return smallFeeRate;
        }

        public String getTxnFee() {
            return txnFee;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings in declaration order, matching the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(creditFeeRate);
            dest.writeString(debitFeeRate);
            dest.writeString(debitHighestAmount);
            dest.writeString(smallFeeRate);
            dest.writeString(txnFee);
        }

        protected RateInfoBean(Parcel in) {
            creditFeeRate = in.readString();
            debitFeeRate = in.readString();
            debitHighestAmount = in.readString();
            smallFeeRate = in.readString();
            txnFee = in.readString();
        }

        /**
         * Lets Android rebuild RateInfoBean values and arrays from a Parcel.
         */
        public static final Creator<RateInfoBean> CREATOR = new Creator<RateInfoBean>() {
            @Override
            public RateInfoBean createFromParcel(Parcel in) {
                return new RateInfoBean(in);
            }

            @Override
            public RateInfoBean[] newArray(int size) {
                return new RateInfoBean[size];
            }
        };
    }

    /**
     * terminalState 10 unbound, 1 bound, 11 activated, 3 connected.
     */
    public static class TerminalInfoBean implements Parcelable {
        /**
         * tusnNo and terminalNo are text, and terminalState is an int code.
         */
        private String tusnNo;
        private String terminalNo;
        private int terminalState;

        public TerminalInfoBean() {
        }

        public String getTusnNo() {
            return tusnNo;
        }

        public String getTerminalNo() {
            return terminalNo;
        }

        public int getTerminalState() {
            return terminalState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two strings and then an int; reading them in another order would turn the state
         * into garbage and misplace the numbers.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tusnNo);
            dest.writeString(terminalNo);
            dest.writeInt(terminalState);
        }

        /**
         * Reads tusnNo, terminalNo, then terminalState, the order writeToParcel wrote them.
         */
        protected TerminalInfoBean(Parcel in) {
            tusnNo = in.readString();
            terminalNo = in.readString();
            terminalState = in.readInt();
        }

        /**
         * Lets Android rebuild TerminalInfoBean values and arrays from a Parcel.
         */
        public static final Creator<TerminalInfoBean> CREATOR = new Creator<TerminalInfoBean>() {
            @Override
            public TerminalInfoBean createFromParcel(Parcel in) {
                return new TerminalInfoBean(in);
            }

            @Override
            public TerminalInfoBean[] newArray(int size) {
                return new TerminalInfoBean[size];
            }
        };
    }
}
