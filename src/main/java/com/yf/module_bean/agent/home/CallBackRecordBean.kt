/*
 * Holds a PARAM object alongside two lists of CallBackRecordItemBean rows.
 */
package com.yf.module_bean.agent.home

class CallBackRecordBean {
    var PARAM: CallBackRecParBean? = null
    var ROWS: List<CallBackRecordItemBean>? = null
    var posList: List<CallBackRecordItemBean>? = null
}
