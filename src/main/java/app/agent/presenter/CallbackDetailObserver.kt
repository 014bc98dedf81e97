/*
 * Forwards a loaded CallBackRdDetailBeanPa to the view's requestBack unless this observer is
 * disposed, and passes an error's message, which may be null, to showError.
 */
package app.agent.presenter

import agent.contract.CallBackView
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa

class CallbackDetailObserver(private val view :CallBackView): BaseObserverRefactor<CallBackRdDetailBeanPa, CallBackView>(view) {


    override fun onNext(callBackRdDetailBean: CallBackRdDetailBeanPa) {
        if (isDisposed()) return
        view.requestBack(callBackRdDetailBean)
    }

    override fun onError(e: Throwable) {
        view.showError(e.message)

    }


}
