/*
 * Wraps a nullable list of ChannelRightItem rows behind explicit getter and setter methods.
 */
package com.yf.module_bean.publicbean

class ChanelRightBean {
    private  var rows: List<ChannelRightItem>? = null

    fun setRows(rows: List<ChannelRightItem>?) {
        this.rows = rows
    }

    fun getRows(): List<ChannelRightItem>? {
        return rows
    }
}
