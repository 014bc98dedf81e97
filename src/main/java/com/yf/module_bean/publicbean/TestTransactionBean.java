package com.yf.module_bean.publicbean;

/**
 * One transaction row of TestTransactionSectionBean's sectioned list.
 */
public class TestTransactionBean {
}
