/*
 * Defines the activity-screen view, which exposes a possibly null host Activity and receives
 * results of type T.
 */
package agent.contract

import android.app.Activity

import com.yf.module_basetool.base.BaseView
import app.agent.presenter.AgentRateModel

interface ActivityView<T> : BaseView<AgentRateModel, T> {
    fun getContext(): Activity?

    override fun setRequestReturn(result: T)
}
