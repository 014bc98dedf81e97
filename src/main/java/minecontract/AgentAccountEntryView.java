package minecontract;

import android.app.Activity;

import com.yf.module_basetool.base.BaseView;

import app.account.AgentAccountPresenter;

/**
 * Account entry screen: the first page comes to setRequestReturn, further pages to
 * setLoadingMoreRequest, failures to setRequestFail.
 */
public interface AgentAccountEntryView<T> extends BaseView<AgentAccountPresenter, T> {
    Activity getContext();

    void setLoadingMoreRequest(T t);

    void setRequestFail(Throwable throwable);
}
