/*
 * Describes a serial range with start, end and a total, and implements MultiItemEntity so a
 * multi-type list adapter can pick each row's layout from getItemType.
 */
package com.yf.module_bean.agent.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SnGroup implements MultiItemEntity {

    /**
     * Defaults to 1, so each new group reports type 1 until setItemType changes it; total is never
     * computed from startSn and endSn.
     */
    private int itemType = 1;
    private String endSn;
    private String startSn;
    private int total;

    public String getEndSn() {
        return endSn;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getStartSn() {
        return startSn;
    }

    public int getTotal() {
        return total;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
