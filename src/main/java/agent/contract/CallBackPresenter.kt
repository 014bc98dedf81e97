/*
 * Declares the presenter for callback screens: it loads a detail by revoke id, submits a request
 * as nine separate strings, applies an operation by type, and calls requestHuaBo with variable
 * values.
 */
package agent.contract

import com.yf.module_basetool.base.BasePresenter

interface CallBackPresenter : BasePresenter<CallBackView> {
    fun requestHuaBo(vararg values: String)
    fun loadCallbackDetail(mRevokeId: String)
    fun submitCallbackRequest(policyId: String, id: String, chanelId: String, orderId: String, amount: String, downType: String, record: String, sns: String, quality: String)
    fun operateCallback(accountType: String, id: String, revokeId: String, type: String)
}
