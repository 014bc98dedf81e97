package com.yf.module_bean.main.home;

/**
 * City data answer of the old login screen (ActAgentLogon shows it as text).
 */
public class EasyCityAllBean {
}
