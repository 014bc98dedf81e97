/*
 * View contract with two callbacks, which deliver a non-null ChanelMineTerminalBean and a non-null
 * ScreenIncomeBean.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ScreenIncomeBean

interface ScreenIncomeView : BaseViewRefactor {
    fun onQueryResultReturn(data: ChanelMineTerminalBean)
    fun returnScreenData(data: ScreenIncomeBean)
}
