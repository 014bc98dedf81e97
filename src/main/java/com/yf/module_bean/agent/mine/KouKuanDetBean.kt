/*
 * Holds accountFinItemId with its amount and createTime, all nullable strings.
 */
package com.yf.module_bean.agent.mine

class KouKuanDetBean {
    var accountFinItemId: String? = null
    var amount: String? = null
    var createTime: String? = null
}
