/*
 * Holds one app version record: a creation time, the version as text and as an int, a download
 * address, a forced flag and a list of record strings. It can be built empty and filled by
 * setters, or filled at once by the six-argument constructor.
 */
package com.yf.module_bean.main.home;

import java.util.List;

public class UpdateApkBean {
    private String createTime;
    private String versionNum;
    private String url;
    private int isForced;
    /**
     * The int version can be compared numerically. Comparing the text form as strings would put
     * "1.10" before "1.9".
     */
    private int intVersionNum;
    private List<String> record;


    public UpdateApkBean() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIntVersionNum() {
        return intVersionNum;
    }

    public int getIsForced() {
        return isForced;
    }

    public List<String> getRecord() {
        return record;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIntVersionNum(int intVersionNum) {
        this.intVersionNum = intVersionNum;
    }

    public void setIsForced(int isForced) {
        this.isForced = isForced;
    }

    public void setRecord(List<String> record) {
        this.record = record;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    /**
     * Stores the list reference it is given without copying it, so later changes to the caller's
     * list show through getRecord.
     */
    public UpdateApkBean(String createTime, String versionNum, String url, int isForced, int intVersionNum, List<String> record) {
        this.createTime = createTime;
        this.versionNum = versionNum;
        this.url = url;
        this.isForced = isForced;
        this.intVersionNum = intVersionNum;
        this.record = record;
    }
}
