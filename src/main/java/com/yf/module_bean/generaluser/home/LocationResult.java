package com.yf.module_bean.generaluser.home;

/**
 * A location lookup's result (LocationResultBean.result).
 */
public class LocationResult {
}
