/*
 * Holds one nullable title and value pair, both plain strings.
 */
package com.yf.module_bean.agent.home

class DetailResultItem {
    var title:String? = null

    var value:String? = null
}
