/*
 * Wraps a list of MCCCodeBean in a Serializable object. Java serialization writes the list and
 * each of its elements, so those must be serializable too.
 */
package com.yf.module_bean.publicbean;

import com.yf.module_bean.agent.home.MCCCodeBean;

import java.io.Serializable;
import java.util.List;

/**
 * @description: MCC 码列表
 */

public class MCCCods implements Serializable {

    private List<MCCCodeBean> mccCodes;

    public List<MCCCodeBean> getMccCodes() {
        return mccCodes;
    }

    public void setMccCodes(List<MCCCodeBean> mccCodes) {
        this.mccCodes = mccCodes;
    }

}
