/*
 * Holds the listMaps list of ListBean entries, which is null until set.
 */
package com.yf.module_bean.agent.home

/**
 * Description :云闪付回调
 */
class CloudParRecordBean {
    var listMaps: List<ListBean>? = null

}
