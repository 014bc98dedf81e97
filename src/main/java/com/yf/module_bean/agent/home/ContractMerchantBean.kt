/*
 * Holds eight Int counts, each defaulting to 0 until set.
 */
package com.yf.module_bean.agent.home

class ContractMerchantBean {
    var zt: Int = 0

    var qd: Int = 0

    var _left: Int = 0

    var _center: Int = 0

    var _right: Int = 0

    var myLeft: Int = 0

    var myCenter: Int = 0

    var myRight: Int = 0

}
