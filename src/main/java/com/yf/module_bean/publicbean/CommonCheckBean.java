package com.yf.module_bean.publicbean;

/**
 * One checkable entry of DateMonthSelectorView: its text, value and checked state.
 */
public class CommonCheckBean {
    public boolean checked;
    public String text;
    public int value;
}
