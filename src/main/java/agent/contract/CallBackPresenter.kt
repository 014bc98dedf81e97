package agent.contract

import com.yf.module_basetool.base.BasePresenter

interface CallBackPresenter : BasePresenter<CallBackView>
