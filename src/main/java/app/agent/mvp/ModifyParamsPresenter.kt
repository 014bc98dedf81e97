package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

/**
 * Presenter contract; BasePresenter's type argument binds it to ModifyParamsView only.
 */
interface ModifyParamsPresenter : BasePresenter<ModifyParamsView>
