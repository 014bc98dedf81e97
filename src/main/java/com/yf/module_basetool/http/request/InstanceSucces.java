package com.yf.module_basetool.http.request;

/**
 * Told HEAD MSG of a successful response before RxResultHelper.handleResult(InstanceSucces)
 * emits its body.
 */
public interface InstanceSucces {

    void succes(String msg);
}
