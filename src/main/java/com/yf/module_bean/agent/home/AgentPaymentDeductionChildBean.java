/*
 * Holds four long amounts as one child row in a BaseRecyclerViewAdapterHelper multi-type list. It
 * reports item type 1 to tell it apart from the type-0 DeductDetailBean rows that hold it as a
 * sub-item.
 */
package com.yf.module_bean.agent.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AgentPaymentDeductionChildBean implements MultiItemEntity {
    private long JiHuoAmount;
    private long VIPAmount;
    private long JiaoYiAmount;
    private long HuoDongAmount;

    public long getHuoDongAmount() {
        return HuoDongAmount;
    }

    public long getJiHuoAmount() {
        return JiHuoAmount;
    }

    public long getJiaoYiAmount() {
        return JiaoYiAmount;
    }

    public long getVIPAmount() {
        return VIPAmount;
    }

    public void setHuoDongAmount(long HuoDongAmount) {
        this.HuoDongAmount = HuoDongAmount;
    }

    public void setJiHuoAmount(long JiHuoAmount) {
        this.JiHuoAmount = JiHuoAmount;
    }

    public void setJiaoYiAmount(long JiaoYiAmount) {
        this.JiaoYiAmount = JiaoYiAmount;
    }

    public void setVIPAmount(long VIPAmount) {
        this.VIPAmount = VIPAmount;
    }

    /**
     * Must stay different from DeductDetailBean's 0, or the adapter would bind parent and child
     * rows with the same layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
