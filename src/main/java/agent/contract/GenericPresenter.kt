/*
 * Declares the presenter type bound to GenericView; it adds no operations of its own.
 */
package agent.contract

import com.yf.module_basetool.base.BasePresenter

interface GenericPresenter : BasePresenter<GenericView>
