/*
 * View contract whose only callback, requestBack, receives its result typed as Any.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor

interface RequestBackView : BaseViewRefactor {
    fun requestBack(data: Any)
}
