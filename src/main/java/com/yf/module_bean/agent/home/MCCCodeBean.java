/*
 * Holds one code and name pair as two Strings and implements Serializable, so it can travel whole
 * in an Intent or Bundle; a String code keeps a leading zero such as the one in 0742.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;

public class MCCCodeBean implements Serializable {

    /**
     * mccCode : 0742
     * mccName : 兽医服务
     */
    private String mccCode;
    private String mccName;

    public String getMccCode() {
        return mccCode;
    }

    public String getMccName() {
        return mccName;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }
}
