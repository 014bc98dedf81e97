/*
 * Presenter contract with one submit taking nine strings: page and pageSize, type, policyId, start
 * and end times, startSn and endSn, and param.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface TerminalInfoPresenter : BasePresenter<TerminalInfoView> {
    fun submitTerminalInfo(
        page: String,
        pageSize: String,
        type: String,
        policyId: String,
        startTime: String,
        endTime: String,
        startSn: String,
        endSn: String,
        param: String
    )
}
