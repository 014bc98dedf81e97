/*
 * Wraps a nullable list of TransListItem title and value rows.
 */
package com.yf.module_bean.agent.home

class TransDetailBean() {
    var data: List<TransListItem>? = null
}
