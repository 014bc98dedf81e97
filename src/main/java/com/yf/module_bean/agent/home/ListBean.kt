/*
 * Carries a CustomParamBean list, a creation time, and state and upType codes that default to 0.
 */
package com.yf.module_bean.agent.home

class ListBean {

    var afParam:List<CustomParamBean>? = null

    var createTime:String? = null

    var state:Int = 0

    var upType :Int = 0
}
