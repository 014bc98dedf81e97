/*
 * Wraps a nullable, read-only list of KouKuanListItem entries.
 */
package com.yf.module_bean.agent.mine

class KouKuanListBean {
    var list : List<KouKuanListItem> ?= null
}
