/*
 * Pairs a CallBackRecParBean under PARAM with a WithDrawItem list under ROWS.
 */
package com.yf.module_bean.agent.home

class WithDrawData {
    var PARAM: CallBackRecParBean? = null
    var ROWS: MutableList<WithDrawItem>? = null

}
