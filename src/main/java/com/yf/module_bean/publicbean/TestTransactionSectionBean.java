/*
 * Builds rows for a sectioned list: a header row carries a month string, and an item row wraps a
 * TestTransactionBean.
 */
package com.yf.module_bean.publicbean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TestTransactionSectionBean extends SectionEntity<TestTransactionBean> {
    private String monthStr;

    public TestTransactionSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
        // Copies the header text into monthStr, so it can be read through getMonthStr as well as
        // through the base class.
        setMonthStr(header);
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    /**
     * Item rows leave monthStr null.
     */
    public TestTransactionSectionBean(TestTransactionBean testTransactionBean) {
        super(testTransactionBean);
    }
}
