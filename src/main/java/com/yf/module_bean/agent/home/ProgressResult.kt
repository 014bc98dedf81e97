/*
 * Holds pay time, creation time and a nullable integer state code.
 */
package com.yf.module_bean.agent.home

class ProgressResult {
    var payTime:String? = null

    var createTime:String? = null

    var state:Int? = null
}
