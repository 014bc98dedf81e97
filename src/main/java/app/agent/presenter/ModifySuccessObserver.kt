/*
 * Observer for a parameter submission. It ignores the reply body, shows a fixed success toast and
 * calls requestSuccess, and it sends any error message to showError.
 */
package app.agent.presenter

import app.agent.mvp.ModifyParamsView
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.ToastTool

class ModifySuccessObserver(private val view : ModifyParamsView?) : BaseObserverRefactor<Any, ModifyParamsView>(view) {

    override fun onError(e: Throwable) {
        view?.showError(e.message)
    }

    override fun onNext(data: Any) {
        if (isDisposed) return
        ToastTool.showToastShort("修改参数成功")
        view?.requestSuccess()
    }

}
