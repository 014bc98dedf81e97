/*
 * Declares the presenter type bound to AgentDeductView; it adds no operations of its own.
 */
package agent.contract

import com.yf.module_basetool.base.BasePresenter

interface AgentDeductPresenter : BasePresenter<AgentDeductView>
