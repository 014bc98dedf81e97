/*
 * Holds the values for today and yesterday as nullable strings.
 */
package com.yf.module_bean.publicbean

class TransCoinBean {
    var today: String? = null
    var yesterday: String? = null
}
