/*
 * Defines a view that receives any request result as an untyped, possibly null object.
 */
package agent.contract

import com.yf.module_basetool.base.BaseViewRefactor

interface GenericView : BaseViewRefactor {
    fun setRequestReturn(obj: Any?)
}
