/*
 * Holds one nullable title and value string pair.
 */
package com.yf.module_bean.agent.home

class TransListItem {

    var title:String? = null

    var value:String? = null

}
