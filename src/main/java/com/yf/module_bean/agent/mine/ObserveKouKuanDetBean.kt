/*
 * Pairs a KouKuanParamBean with a list of KouKuanDetBean rows; either may be null.
 */
package com.yf.module_bean.agent.mine

class ObserveKouKuanDetBean {
    var PARAM: KouKuanParamBean? = null
    var ROWS: List<KouKuanDetBean>? = null
}
