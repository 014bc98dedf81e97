/*
 * Presenter contract for PolicyChannelView exposing a single parameterless refresh method.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface PolicyChannelPresenter : BasePresenter<PolicyChannelView> {
    fun refresh()
}
