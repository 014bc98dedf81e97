/*
 * Wraps either a month header string or one DetailListBean as a SectionEntity, so a sectioned
 * adapter can mix header rows and detail rows.
 */
package com.yf.module_bean.agent.mine;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AgentAccountEntrySectionBean extends SectionEntity<AgentAccountEntryBean.DetailListBean> {

    /**
     * Set only through setMonthStr; neither constructor passes it to the superclass.
     */
    private String monthStr;

    public AgentAccountEntrySectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public AgentAccountEntrySectionBean(AgentAccountEntryBean.DetailListBean detailListBean) {
        super(detailListBean);
    }
}
