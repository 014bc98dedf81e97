/*
 * Holds nullable record fields; several pair a raw value with a Val form, and only notDeductedAmt
 * is numeric.
 */
package com.yf.module_bean.agent.mine

class KouKuanBean {
    var adjustId: String? = null
    var adjustAmtType: String? = null
    var adjustAmtTypeVal: String? = null
    var totalAmt: String? = null
    var totalAmtVal: String? = null
    var notDeductedAmt: Double? = null
    var notDeductedAmtVal: String? = null
    var remake: String? = null
    var areadyAmt: String? = null
    var areadyAmtVal: String? = null
    var createTime: String? = null
}
