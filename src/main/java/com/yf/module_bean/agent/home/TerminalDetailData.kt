/*
 * Wraps a single nullable TerminalDetailBean under snDetails.
 */
package com.yf.module_bean.agent.home

class TerminalDetailData {
    var snDetails:TerminalDetailBean? = null
}
