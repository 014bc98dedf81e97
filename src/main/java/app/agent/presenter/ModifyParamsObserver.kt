/*
 * Observer for loading change-price parameters. A result reaches the optional view's requestBack
 * unless this observer is disposed. An error shows its message as a short toast and then calls
 * onreturnParamsFail.
 */
package app.agent.presenter

import app.agent.mvp.ModifyParamsView
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ModifyParamsData

class ModifyParamsObserver(private val view : ModifyParamsView?) : BaseObserverRefactor<ModifyParamsData, ModifyParamsView>(view) {

    override fun onNext(data: ModifyParamsData) {
        if (isDisposed()) return
        view?.requestBack(data)
    }

    override fun onError(e: Throwable) {
        ToastTool.showToastShort(e.message)
        view?.onreturnParamsFail()
    }

}
