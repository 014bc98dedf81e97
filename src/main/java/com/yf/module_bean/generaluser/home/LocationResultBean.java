/*
 * Wraps a single LocationResult in the result field, which is null until set.
 */
package com.yf.module_bean.generaluser.home;

public class LocationResultBean {

    private LocationResult result;

    public LocationResult getResult() {
        return result;
    }

    public void setResult(LocationResult result) {
        this.result = result;
    }
}
