package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * The deductions of one loan term (api_053), by deduct type: 1 trade, 2 activation, 3 VIP, 4 activity.
 */
public class AgentPaymentDeductionItemBean {
    private List<AgentPaymentDeductionHeadBean.DeductDetailBean> deductDetail;

    public List<AgentPaymentDeductionHeadBean.DeductDetailBean> getDeductDetail() {
        return deductDetail;
    }
}
