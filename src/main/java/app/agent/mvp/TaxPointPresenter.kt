/*
 * Presenter contract for TaxPointView: one update that takes three strings, and one loader keyed
 * by an agent id.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface TaxPointPresenter : BasePresenter<TaxPointView> {
    fun updateSubAgentFee(agentId: String, subAgentId: String, minAccountFee: String)
    fun loadTaxPointRecords(agentId: String)
}
