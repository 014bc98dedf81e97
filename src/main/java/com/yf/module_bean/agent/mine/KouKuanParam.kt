/*
 * Counts are kept as nullable strings, so callers must parse T and TP.
 */
package com.yf.module_bean.agent.mine

class KouKuanParam {
    var T: String? = null //总数据量大小
    var TP: String? = null//总页数
    var M: String? = null
    var N: String? = null
}
