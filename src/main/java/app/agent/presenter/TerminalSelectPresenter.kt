/*
 * Manages terminal selection for a TerminalSelectView. It loads terminal lists by page, by a
 * number range or by a single number, and it tracks which serial numbers the user has checked.
 * Checked state lives in two places kept in step: the checked flag on each SnInfo and
 * selectedSnMap, keyed by list position. Every toggle ends by asking the view to refresh its
 * selected count. A single-number search clears the map, so stale positions are not carried into
 * the new result.
 */
package app.agent.presenter

import app.agent.mvp.TerminalSelectView
import app.contract.TerminalSelectBackPresenter as TerminalSelectView_Presenter
import cn.cloudwalk.libproject.util.StringUtil
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentTerminalBean
import com.yf.module_bean.agent.home.AgentTerminalRegionBean
import com.yf.module_bean.agent.home.SearchTerminalInfo
import javax.inject.Inject

class TerminalSelectPresenter @Inject constructor(private val mProvider: SchedulerProvider,
                                                  private val mRepository: UserRepository
) : AbstractPresenter<TerminalSelectView>(), TerminalSelectView_Presenter {

    /**
     * Maps a list position to the sn stored at that position. The toggle methods add or remove an
     * entry exactly when the matching item's checked flag flips, so the entries mirror the checked
     * items.
     */
    val selectedSnMap: MutableMap<Int, String> = HashMap()

    /**
     * Multi-select toggle: it flips one item and mirrors it in the map, leaving the other items as
     * they are. A position outside data throws from the list lookup.
     */
    override fun toggleSn(position: Int, data: List<AgentTerminalBean.SnInfo>) {
        val snInfo = data[position]
        snInfo.checked = !snInfo.checked
        if (snInfo.checked) {
            selectedSnMap[position] = snInfo.sn
        } else {
            selectedSnMap.remove(position)
        }
        mView.refreshSelectedCount()
    }


    /**
     * Single-select toggle: after the item is flipped, every other position is unchecked and
     * dropped from the map. For example, with items 0 and 2 checked, toggling 1 leaves only 1
     * checked and the map as {1: sn of item 1}. Toggling an already checked 1 leaves nothing
     * checked and the map empty.
     */
    override fun toggleSnSingle(position: Int, data: List<AgentTerminalBean.SnInfo>) {
        val snInfo = data[position]
        snInfo.checked = !snInfo.checked
        if (snInfo.checked) {
            selectedSnMap[position] = snInfo.sn
        } else {
            selectedSnMap.remove(position)
        }

        // 取消非当前position 被勾选的项
        for (index in data.indices) {
            if (index != position) {
                data[index].checked = false
                selectedSnMap.remove(index)
            }
        }
        mView.refreshSelectedCount()
    }

    override fun queryTerminalByNumber(number: String, policyId: String, status: Int) {
        if (StringUtil.isEmpty(number)) {
            mView.showError("请输入终端号")
            return
        }
        // Status is sent as its decimal string, so 3 becomes "3".
        addSubscribe(mRepository
                .queryTerminalByNumber(number, policyId, status.toString())
                .subscribeOn(mProvider.io())
                .observeOn(mProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<SearchTerminalInfo, TerminalSelectView>(mView) {
                    override fun onNext(searchTerminalInfo: SearchTerminalInfo) {
                        selectedSnMap.clear()
                        mView?.showSearchResult(searchTerminalInfo)
                    }
                }))
    }

    /**
     * Policy id, start number and end number are checked in turn, and the first missing one stops
     * the call with a message shown on the view. The request then runs on io and delivers on ui,
     * whatever order the two operators are written in.
     */
    override fun queryTerminalListByRange(policyId: String?, status: Int, startNumber: String, endNumber: String) {
        if (policyId == null || policyId.isEmpty()) {
            mView.showError("政策ID为空")
            return
        }
        if (StringUtils.isEmpty(startNumber)) {
            mView.showError("请输入终端起止编号")
            return
        }
        if (StringUtil.isEmpty(endNumber)) {
            mView.showError("请输入终端起止编号")
            return
        }

        addSubscribe(mRepository.queryTerminalListByRange(policyId, status, startNumber, endNumber)
                .observeOn(mProvider.ui())
                .subscribeOn(mProvider.io())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<AgentTerminalRegionBean, TerminalSelectView>(mView) {
                    override fun onNext(agentTerminalBean: AgentTerminalRegionBean) {
                        mView?.showRegionTerminals(agentTerminalBean)
                    }
                }))

    }

    /**
     * Unlike the other queries, this one composes no loading helper. A null or empty policy id is
     * reported and no request is made.
     */
    override fun requestTerminalList(policyId: String?, goalGroupId: Int, pageSize: Int, pageNumb: Int) {
        if (policyId == null || policyId.isEmpty()) {
            mView?.showError("政策ID为空")
            return
        }
        addSubscribe(mRepository.requestTerminalList(policyId, goalGroupId, pageSize, pageNumb)
                .subscribeOn(mProvider.io())
                .observeOn(mProvider.ui())
                .subscribeWith(object : BaseObserverRefactor<AgentTerminalBean, TerminalSelectView>(mView) {
                    override fun onNext(agentTerminalBean: AgentTerminalBean) {
                        mView?.showTerminalList(agentTerminalBean)
                    }

                    override fun onError(e: Throwable) {
                        mView?.showError(e.message)
                    }
                }))
    }


}
