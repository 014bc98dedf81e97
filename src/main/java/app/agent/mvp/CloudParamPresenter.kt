/*
 * Presenter contract bound to CloudParamView; each method takes its inputs as strings, except
 * uploadBatchParams, which also takes a list of CompanyBean entries.
 */
package app.agent.mvp

import com.yf.module_basetool.base.BasePresenter
import com.yf.module_bean.agent.home.CompanyBean

interface CloudParamPresenter : BasePresenter<CloudParamView> {
    fun queryCloudParams(currentPage: String, countPage: String)
    fun modifyCloudParams(missionNo: String, paraArr: String, companyArr: String)
    fun uploadBatchParams(selectiveType: String, listFrom: List<CompanyBean>, resultAry: String)
    fun queryReRecordInfo(missionNo: String)
    fun updateParams(value: String)
    fun setSingleParam(value: String, classification: String)
}
