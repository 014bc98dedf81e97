package com.yf.module_bean.main.logon;

/**
 * Answer to a password change (api_011).
 */
public class CommonUpdatePwdBean {
}
