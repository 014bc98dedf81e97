/*
 * Holds two nullable TaxPointRecordBean lists, list and thRateLogList.
 */
package com.yf.module_bean.agent.home

class TaxPointRecordData {

    var list:List<TaxPointRecordBean>? = null

    var thRateLogList:List<TaxPointRecordBean>? = null
}
