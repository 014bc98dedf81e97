/*
 * Holds a status and a url, each a nullable string.
 */
package com.yf.module_bean.publicbean

class FescoBean {
    var status: String? = null
    var url: String? = null
}
