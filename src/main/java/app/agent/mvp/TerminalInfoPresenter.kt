package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

/**
 * All nine values are positional Strings, so swapping two arguments still compiles.
 */
interface TerminalInfoPresenter : BasePresenter<TerminalInfoView> {
    fun submitTerminalInfo(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String,
        seventh: String,
        eighth: String,
        ninth: String
    )
}
