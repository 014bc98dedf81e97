package agent.contract

import android.app.Activity

import com.yf.module_basetool.base.BaseView
import app.agent.presenter.AgentRateModel

/**
 * The presenter type is AgentRateModel; T is what setRequestReturn receives.
 */
interface ActivityView<T> : BaseView<AgentRateModel, T> {
    val context: Activity?

    override fun setRequestReturn(result: T)
}
