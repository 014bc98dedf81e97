/*
 * Holds text plus bgColor and fontColor, all nullable strings defaulting to null.
 */
package com.yf.module_bean.agent.home

class TxtBean {
    var text: String? = null
    var bgColor: String? = null
    var fontColor: String? = null
}
