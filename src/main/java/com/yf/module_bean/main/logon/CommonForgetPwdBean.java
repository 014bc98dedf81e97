package com.yf.module_bean.main.logon;

/**
 * Answer to a password reset (api_003).
 */
public class CommonForgetPwdBean {
}
