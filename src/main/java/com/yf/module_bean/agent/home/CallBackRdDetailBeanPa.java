package com.yf.module_bean.agent.home;

/**
 * A transfer or callback order's detail (api_095/api_152): posDetail for a transfer, rows for a callback.
 */
public class CallBackRdDetailBeanPa {
    private HuaBoRdDetailBean posDetail;
    private CallBackRdDetailBean rows;

    public HuaBoRdDetailBean getPosDetail() {
        return posDetail;
    }

    public CallBackRdDetailBean getRows() {
        return rows;
    }
}
