/*
 * Defines the record-screen view, tied to ChannelParamsPresenter. It exposes a possibly null host
 * Activity and receives both a ParamRecordBean and typed results of T.
 */
package agent.contract

import android.app.Activity

import com.yf.module_basetool.base.BaseView
import com.yf.module_bean.agent.home.ParamRecordBean
import app.agent.presenter.ChannelParamsPresenter

interface RecordView<T> : BaseView<ChannelParamsPresenter, T> {
    fun getContext(): Activity?
    fun onRecordDataReturn(paramRecordBean: ParamRecordBean)

    override fun setRequestReturn(result: T)
}
