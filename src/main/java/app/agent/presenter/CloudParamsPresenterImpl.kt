/*
 * Reads, edits and bulk-applies cloud parameter settings for the local user, and reports each
 * outcome to a CloudParamView. All six operations share one shape: return if no view is attached,
 * capture that view, and build the matching repository call. The call then runs on the io
 * scheduler, is observed on the ui scheduler and goes to a dedicated private observer registered
 * through addSubscribe. Three observers pass a typed payload to the view; the other three take
 * Any, ignore the body and only signal completion.
 */
package app.agent.presenter

import app.agent.mvp.CloudParamPresenter
import app.agent.mvp.CloudParamView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.CompanyBean
import com.yf.module_bean.agent.home.RateRange
import javax.inject.Inject

/**
 * 云参数数据模型实现类
 */
class CloudParamsPresenterImpl @Inject constructor(
    private val mUserRepository: UserRepository,
    private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<CloudParamView>(), CloudParamPresenter {

    /**
     * 查询参数信息
     */
    override fun queryCloudParams(
        currentPage: String,
        countPage: String
    ) {

        // currentPage and countPage are passed through as strings, with no parsing or range check
        // here.
        val view = mView ?: return

        addSubscribe(
            mUserRepository.getCloudParamsInfo(
                "2",
                mUserRepository.getLocalUserData().id.toString(),
                currentPage,
                countPage
            ).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(CloudParamsObserver(view))
        )
    }

    /**
     * 修改参数信息
     */
    override fun modifyCloudParams(missionNo: String, paraArr: String, companyArr: String) {

        val view = mView ?: return

        // The local user's id is sent twice, as both the second and the last argument of
        // getModifyCloParamsInfo.
        addSubscribe(
            mUserRepository.getModifyCloParamsInfo(
                "2",
                mUserRepository.getLocalUserData().id.toString(),
                missionNo,
                paraArr,
                companyArr,
                mUserRepository.getLocalUserData().id.toString()
            ).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(ModifyParamsObserver(view))
        )
    }

    /**
     * 批量设置参数
     */
    override fun uploadBatchParams(
        selectiveType: String,
        listFrom: List<CompanyBean>,
        resultAry: String
    ) {

        val view = mView ?: return

        // listFrom goes to the repository as a List<CompanyBean>, while selectiveType and
        // resultAry are passed alongside it unchanged as strings.
        addSubscribe(
            mUserRepository.setPiliangInfo(
                "2",
                mUserRepository.getLocalUserData().id.toString(),
                selectiveType, listFrom, resultAry
            ).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(BatchUploadObserver(view))
        )
    }

    /**
     * 查询记录信息
     */
    override fun queryReRecordInfo(missionNo: String) {
        val view = mView ?: return
        // Unlike the other calls, this one sends no user id, only the fixed first value and
        // missionNo.
        addSubscribe(
            mUserRepository.getReRecordInfo(
                "2",
                missionNo
            ).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(RecordObserver(view))
        )
    }

    /**
     * 更改参数
     */
    override fun updateParams(value: String) {
        val view = mView ?: return

        // The response is typed as RateRange and reaches the view through returnRateRange.
        addSubscribe(
            mUserRepository.getUpdateParamsInfo(
                "2",
                mUserRepository.getLocalUserData().id.toString(), value
            )
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(RateRangeObserver(view))
        )
    }

    /**
     * 单独修改参数
     */
    override fun setSingleParam(value: String, classification: String) {
        val view = mView ?: return
        addSubscribe(
            mUserRepository.setSingleCloParInfo(
                "2",
                mUserRepository.getLocalUserData().id.toString(), value, classification
            ).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribeWith(SingleParamObserver(view))
        )
    }

    /**
     * Each observer below is a nested, not inner, class that holds only the captured view. Each
     * one ignores any value that arrives after disposal.
     */
    private class CloudParamsObserver(private val view: CloudParamView?) :
        BaseObserverRefactor<CloudParamData, CloudParamView>(view) {

        override fun onNext(data: CloudParamData) {
            if (isDisposed()) {
                return
            }
            view?.requestBack(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }

    private class ModifyParamsObserver(private val view: CloudParamView?) :
        BaseObserverRefactor<Any, CloudParamView>(view) {

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

        /**
         * The response body is never inspected: any emitted value counts as success and triggers
         * returnModifyPaData.
         */
        override fun onNext(data: Any) {
            if (isDisposed()) {
                return
            }
            view?.returnModifyPaData()
        }

    }

    private class BatchUploadObserver(private val view: CloudParamView?) :
        BaseObserverRefactor<Any, CloudParamView>(view) {

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

        override fun onNext(data: Any) {
            if (isDisposed()) {
                return
            }
            // requestPiLiangData is called with no arguments once the batch upload emits.
            view?.requestPiLiangData()
        }

    }

    private class RecordObserver(private val view: CloudParamView?) :
        BaseObserverRefactor<CloudParRecordBean, CloudParamView>(view) {

        override fun onNext(data: CloudParRecordBean) {
            if (isDisposed()) {
                return
            }
            view?.returnRecordData(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }

    private class RateRangeObserver(private val view: CloudParamView?) :
        BaseObserverRefactor<RateRange, CloudParamView>(view) {

        override fun onNext(data: RateRange) {
            if (isDisposed()) {
                return
            }
            view?.returnRateRange(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }

    private class SingleParamObserver(private val view: CloudParamView?) :
        BaseObserverRefactor<Any, CloudParamView>(view) {

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

        override fun onNext(data: Any) {
            if (isDisposed()) {
                return
            }
            // This follows the same completion-only pattern as ModifyParamsObserver, signalled
            // through returnSingleParData.
            view?.returnSingleParData()
        }

    }
}
