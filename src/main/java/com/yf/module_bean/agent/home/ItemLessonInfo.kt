/*
 * Pairs a nullable lesson title with a nullable url string.
 */
package com.yf.module_bean.agent.home

class ItemLessonInfo {
    var mTitle:String? = null
    var url:String? = null
}
