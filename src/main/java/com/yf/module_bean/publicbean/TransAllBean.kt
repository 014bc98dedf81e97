/*
 * Holds the profit amount total and the transaction amount total as nullable strings.
 */
package com.yf.module_bean.publicbean

class TransAllBean {
    var profitAmountSum: String? = null
    var txnAmountSum: String? = null
}
