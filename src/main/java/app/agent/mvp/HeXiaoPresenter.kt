/*
 * Presenter contract for HeXiaoView; loadHeXiaoInfo accepts nullable strings for its time and page
 * values, while submitCallbackOperate requires four non-null strings.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter

interface HeXiaoPresenter : BasePresenter<HeXiaoView> {
    fun loadHeXiaoInfo(beginTime: String?, endTime: String?, signTime: String?, page: String?, pageSize: String?)
    fun submitCallbackOperate(accountType: String, id: String, revokeId: String, type: String)
}
