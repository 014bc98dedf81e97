/*
 * Pairs a PARAM object with a list of CompanyBean rows.
 */
package com.yf.module_bean.agent.home

class CompanyDataBean{
    var PARAM: CallBackRecParBean? = null

    var ROWS: List<CompanyBean>? = null


}
