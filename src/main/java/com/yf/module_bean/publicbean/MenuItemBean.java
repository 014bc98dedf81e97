package com.yf.module_bean.publicbean;

/**
 * An entry of the personal user's third-party menu (UserHomeBean).
 */
public class MenuItemBean {
}
