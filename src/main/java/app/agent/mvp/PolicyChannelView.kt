/*
 * The one callback receives the policy list and the channel list together, in a single call, as
 * two separate List arguments.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.SelectablePolicyChanelBean

/**
 * 查询通道和政策的 view interface
 */
interface PolicyChannelView : BaseViewRefactor {
    fun showPolicyChannels(
        policies: List<SelectablePolicyChanelBean.Policy>,
        channels: List<SelectablePolicyChanelBean.Chanel>
    )
}
