/*
 * Has the same four nullable string fields as KouKuanParam.
 */
package com.yf.module_bean.agent.mine

class KouKuanParamBean {
    var T: String? = null //总数据量大小
    var TP: String? = null//总页数
    var M: String? = null
    var N: String? = null
}
