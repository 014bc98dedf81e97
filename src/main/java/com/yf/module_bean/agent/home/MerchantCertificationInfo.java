/*
 * Holds one merchant's certification record as plain mutable fields, each with its own getter and
 * setter. No method checks, converts or links values, so each getter returns exactly what its
 * setter last stored. Every field except customerId and longTimeFlag is a String, including the
 * dates, region identifiers and paths, so any parsing or formatting is left to the caller. A fresh
 * instance reads null for each String field, 0 for customerId and false for longTimeFlag.
 */
package com.yf.module_bean.agent.home;

public class MerchantCertificationInfo {
    /**
     * Kept as free text; the class enforces no set of allowed values for this flag.
     */
    private String abCustomerFlag;
    private String businessAgreementPath;
    /**
     * The begin and end dates are raw strings; nothing here checks that either parses as a date or
     * that the begin date comes before the end date.
     */
    private String businessBeginDate;
    private String businessElcContractPath;
    private String businessEndDate;
    private String businessNo;
    /**
     * A primitive int, so an instance that was never given an id reports 0 rather than null, and
     * callers cannot tell an unset id from an id of 0.
     */
    private int customerId;
    private String detailRegion;
    /**
     * The path fields from here on store only text; this class never opens, loads or checks
     * whatever they point to.
     */
    private String kposBusinessImgPath;
    private String kposCheckstandPath;
    private String kposMasContract1;
    private String kposMercAddressPath;
    private String kposMercFrontPath;
    private String kposMercOtherPath;
    /**
     * Starts false and is stored apart from businessEndDate: setting one never changes the other,
     * so a caller reading both must decide which one governs.
     */
    private boolean longTimeFlag;
    private String mccCode;
    private String merShortName;
    private String mercAddress;
    /**
     * mercAreaId and mercAreaName are separate fields with no lookup between them, so changing one
     * leaves the other as it was.
     */
    private String mercAreaId;
    private String mercAreaName;
    private String mercCity;
    private String mercFullName;
    private String mercProv;

    public String getAbCustomerFlag() {
        return abCustomerFlag;
    }

    public String getBusinessAgreementPath() {
        return businessAgreementPath;
    }

    public String getBusinessBeginDate() {
        return businessBeginDate;
    }

    public String getBusinessElcContractPath() {
        return businessElcContractPath;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDetailRegion() {
        return detailRegion;
    }

    public String getKposBusinessImgPath() {
        return kposBusinessImgPath;
    }

    public String getKposCheckstandPath() {
        return kposCheckstandPath;
    }

    public String getKposMasContract1() {
        return kposMasContract1;
    }

    public String getKposMercAddressPath() {
        return kposMercAddressPath;
    }

    public String getKposMercFrontPath() {
        return kposMercFrontPath;
    }

    public String getKposMercOtherPath() {
        return kposMercOtherPath;
    }

    public String getMccCode() {
        return mccCode;
    }

    public String getMerShortName() {
        return merShortName;
    }

    public String getMercAddress() {
        return mercAddress;
    }

    public String getMercAreaId() {
        return mercAreaId;
    }

    public String getMercAreaName() {
        return mercAreaName;
    }

    public String getMercCity() {
        return mercCity;
    }

    public String getMercFullName() {
        return mercFullName;
    }

    public String getMercProv() {
        return mercProv;
    }

    /**
     * The getter takes the is prefix because the field is boolean, while its setter keeps the set
     * prefix as setLongTimeFlag.
     */
    public boolean isLongTimeFlag() {
        return longTimeFlag;
    }

    public void setAbCustomerFlag(String abCustomerFlag) {
        this.abCustomerFlag = abCustomerFlag;
    }

    public void setBusinessAgreementPath(String businessAgreementPath) {
        this.businessAgreementPath = businessAgreementPath;
    }

    public void setBusinessBeginDate(String businessBeginDate) {
        this.businessBeginDate = businessBeginDate;
    }

    public void setBusinessElcContractPath(String businessElcContractPath) {
        this.businessElcContractPath = businessElcContractPath;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    /**
     * Takes a primitive int to match the field, so a null id cannot be passed in.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDetailRegion(String detailRegion) {
        this.detailRegion = detailRegion;
    }

    public void setKposBusinessImgPath(String kposBusinessImgPath) {
        this.kposBusinessImgPath = kposBusinessImgPath;
    }

    public void setKposCheckstandPath(String kposCheckstandPath) {
        this.kposCheckstandPath = kposCheckstandPath;
    }

    public void setKposMasContract1(String kposMasContract1) {
        this.kposMasContract1 = kposMasContract1;
    }

    public void setKposMercAddressPath(String kposMercAddressPath) {
        this.kposMercAddressPath = kposMercAddressPath;
    }

    public void setKposMercFrontPath(String kposMercFrontPath) {
        this.kposMercFrontPath = kposMercFrontPath;
    }

    public void setKposMercOtherPath(String kposMercOtherPath) {
        this.kposMercOtherPath = kposMercOtherPath;
    }

    public void setLongTimeFlag(boolean longTimeFlag) {
        this.longTimeFlag = longTimeFlag;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public void setMerShortName(String merShortName) {
        this.merShortName = merShortName;
    }

    public void setMercAddress(String mercAddress) {
        this.mercAddress = mercAddress;
    }

    public void setMercAreaId(String mercAreaId) {
        this.mercAreaId = mercAreaId;
    }

    public void setMercAreaName(String mercAreaName) {
        this.mercAreaName = mercAreaName;
    }

    public void setMercCity(String mercCity) {
        this.mercCity = mercCity;
    }

    public void setMercFullName(String mercFullName) {
        this.mercFullName = mercFullName;
    }

    public void setMercProv(String mercProv) {
        this.mercProv = mercProv;
    }
}
