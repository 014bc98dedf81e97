/*
 * Hands a TerminalChangePriceData result to the nullable view's requestBack unless this observer
 * is disposed, and an error's message to showError; a null view makes both calls no-ops.
 */
package app.agent.presenter

import app.agent.mvp.TerminalInfoView
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData

class TerminalChangePriceObserver(private val view : TerminalInfoView?): BaseObserverRefactor<TerminalChangePriceData, TerminalInfoView>(view) {

    override fun onNext(data: TerminalChangePriceData) {
        if (isDisposed) return
        view?.requestBack(data)
    }

    override fun onError(e: Throwable) {
        view?.showError(e.message)
    }

}
