/*
 * Reads and writes values kept across launches, mostly as getter and setter pairs, with the
 * logged-in user's bean stored whole.
 */
package com.yf.module_basetool.data.source;

import com.yf.module_bean.main.logon.CommonLogonBean;

/**
 * State the app keeps in SharedPreferences.
 */
public interface SPDataSource {

    boolean personPolicyRead();

    void setPersonPolicyRead(boolean isRead);

    boolean isFirstIntoApp();

    void setFirstIntoApp(boolean isFirst);

    int getClientType();

    void getNewsVersionNumber();

    void saveNewsVersionNumber(int versionNum);

    /**
     * getLocalLoginData returns the bean stored here; api_004 and api_046 answer this same type.
     */
    void saveLocalLoginData(CommonLogonBean loginUser);

    CommonLogonBean getLocalLoginData();
}
