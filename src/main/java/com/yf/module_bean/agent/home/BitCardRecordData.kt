/*
 * Wraps a list of debit card fee records, which stays null until it is set.
 */
package com.yf.module_bean.agent.home

class BitCardRecordData {
    var list: List<BitCardRecordBean>? = null
}
