package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

/**
 * Presenter contract; its type argument binds it to CloudParamView only.
 */
interface CloudParamPresenter : BasePresenter<CloudParamView>
