/*
 * Holds read-only ROWS of price-change entries and a reassignable PARAM object.
 */
package com.yf.module_bean.agent.home

class TerminalChangePriceData {

    val ROWS: List<TerminalChangePriceListBean>? = null

    var PARAM: CallBackRecParBean? = null

}
