/*
 * Pairs a KouKuanParam with a list of KouKuanItemBean rows; either may be null.
 */
package com.yf.module_bean.agent.mine

class ObserveKouKuanBean {
    var PARAM: KouKuanParam? = null
    var ROWS: List<KouKuanItemBean>? = null
}
