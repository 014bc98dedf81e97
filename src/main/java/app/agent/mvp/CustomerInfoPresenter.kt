/*
 * Presenter contract for CustomerInfoView, taking any number of string arguments.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface CustomerInfoPresenter : BasePresenter<CustomerInfoView> {
    fun loadCustomerInfo(vararg values: String)
}
