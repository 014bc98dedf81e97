/*
 * Declares record queries for a list and for a single detail, each taking variable string
 * parameters.
 */
package agent.contract

import com.yf.module_basetool.base.BasePresenter

interface RecordPresenter : BasePresenter<RecordView<*>> {
    fun queryRecords(vararg params: String)

    fun queryRecordDetail(vararg params: String)
}
