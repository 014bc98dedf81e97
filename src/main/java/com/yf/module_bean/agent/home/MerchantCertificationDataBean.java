/*
 * Plain holder for one record of account, bank and identity fields, several path strings, an MCC
 * code and name, two int flags and a nested MerchantCertificationInfo in authInfo. It implements
 * no interface and runs no logic, so unlike the Parcelable beans here it cannot be written to a
 * Parcel as is; every getter returns the stored value and every setter stores its argument without
 * checks.
 */
package com.yf.module_bean.agent.home;

public class MerchantCertificationDataBean {

    private String account;
    /**
     * authInfo's own fields live in MerchantCertificationInfo; the getter returns the held
     * reference, which stays null until set.
     */
    private MerchantCertificationInfo authInfo;
    /**
     * backPath, frontPath, holdPath and the two kpos paths are plain strings; this class neither
     * loads nor checks them.
     */
    private String backPath;
    private String bankMobile;
    private String bankName;
    private String bankOpenCity;
    private String bankOpenProv;
    private String bankbranchName;
    /**
     * examineState is an int code; nothing here limits its range or gives its values a meaning.
     */
    private int examineState;
    /**
     * Both expiry dates are stored as strings with no parsing, so their format and the order of
     * begin and end are left to the code that fills them.
     */
    private String expiryDateBegin;
    private String expiryDateEnd;
    private String frontPath;
    private String holdPath;
    private String idCard;
    /**
     * isPublicAcc is an int rather than a boolean, so it accepts any value; the code here attaches
     * no meaning to 0, 1 or any other number.
     */
    private int isPublicAcc;
    private String kposBankFrontPath;
    private String kposBankOpenPermitPath;
    /**
     * mccCode and mccName are kept side by side as in MCCCodeBean but as separate strings, so
     * setting one does not update the other.
     */
    private String mccCode;
    private String mccName;
    private String mobile;
    private String paybankNo;
    private String realName;

    public String getAccount() {
        return account;
    }

    public MerchantCertificationInfo getAuthInfo() {
        return authInfo;
    }

    public String getBackPath() {
        return backPath;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankOpenCity() {
        return bankOpenCity;
    }

    public String getBankOpenProv() {
        return bankOpenProv;
    }

    public String getBankbranchName() {
        return bankbranchName;
    }

    public int getExamineState() {
        return examineState;
    }

    public String getExpiryDateBegin() {
        return expiryDateBegin;
    }

    public String getExpiryDateEnd() {
        return expiryDateEnd;
    }

    public String getFrontPath() {
        return frontPath;
    }

    public String getHoldPath() {
        return holdPath;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIsPublicAcc() {
        return isPublicAcc;
    }

    public String getKposBankFrontPath() {
        return kposBankFrontPath;
    }

    public String getKposBankOpenPermitPath() {
        return kposBankOpenPermitPath;
    }

    public String getMccCode() {
        return mccCode;
    }

    public String getMccName() {
        return mccName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPaybankNo() {
        return paybankNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthInfo(MerchantCertificationInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void setBackPath(String backPath) {
        this.backPath = backPath;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankOpenCity(String bankOpenCity) {
        this.bankOpenCity = bankOpenCity;
    }

    public void setBankOpenProv(String bankOpenProv) {
        this.bankOpenProv = bankOpenProv;
    }

    public void setBankbranchName(String bankbranchName) {
        this.bankbranchName = bankbranchName;
    }

    public void setExamineState(int examineState) {
        this.examineState = examineState;
    }

    public void setExpiryDateBegin(String expiryDateBegin) {
        this.expiryDateBegin = expiryDateBegin;
    }

    public void setExpiryDateEnd(String expiryDateEnd) {
        this.expiryDateEnd = expiryDateEnd;
    }

    public void setFrontPath(String frontPath) {
        this.frontPath = frontPath;
    }

    public void setHoldPath(String holdPath) {
        this.holdPath = holdPath;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsPublicAcc(int isPublicAcc) {
        this.isPublicAcc = isPublicAcc;
    }

    public void setKposBankFrontPath(String kposBankFrontPath) {
        this.kposBankFrontPath = kposBankFrontPath;
    }

    public void setKposBankOpenPermitPath(String kposBankOpenPermitPath) {
        this.kposBankOpenPermitPath = kposBankOpenPermitPath;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaybankNo(String paybankNo) {
        this.paybankNo = paybankNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
