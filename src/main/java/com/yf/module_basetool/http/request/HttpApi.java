package com.yf.module_basetool.http.request;

/**
 * The backend's endpoints (Retrofit).
 */
public interface HttpApi {
}
