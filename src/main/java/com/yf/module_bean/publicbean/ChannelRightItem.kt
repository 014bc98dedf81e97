/*
 * Holds one agent's id and name as non-null strings that start with default values.
 */
package com.yf.module_bean.publicbean

class ChannelRightItem {
    var agentId: String = "0"
    var agentName: String = ""
}
