/*
 * Holds thRate with its maximum and minimum, each a nullable Double.
 */
package com.yf.module_bean.publicbean

class TeHuiParamsData {
    var maxThRate: Double? = null
    var minThRate: Double? = null
    var thRate: Double? = null
}
