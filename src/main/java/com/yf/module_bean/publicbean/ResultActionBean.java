package com.yf.module_bean.publicbean;

/**
 * Body of an action that answers only success or failure (api_012, 014, 015, 060, 062, 070).
 */
public class ResultActionBean {
}
