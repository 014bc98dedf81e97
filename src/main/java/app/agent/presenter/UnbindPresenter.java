/*
 * Runs the unbind call off the main thread and reports on the UI thread. unbind() passes the
 * customer id and type to api_421 as a two-element array, subscribes on io, observes on ui, shows
 * loading through RxUtil.loadingHelper and hands the subscription to addSubscribe. A result
 * reaches the view only if it is still attached.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;

import javax.inject.Inject;

import app.contract.UnbindBackPresenter;
import app.contract.UnbindBackView;

/**
 * Sends a customer's unbind request (api_421) and tells the view once it is accepted.
 */
public class UnbindPresenter extends AbstractPresenter<UnbindBackView> implements UnbindBackPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public UnbindPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    @Override
    public void unbind(String customerId, String type) {
        // With no view attached there is nothing to report to, so no request is sent.
        if (mView == null) return;
        // The array order is customerId, then type.
        addSubscribe(userRepository.api_421(new String[]{customerId, type})
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<Object, UnbindBackView>(mView) {
                    @Override
                    public void onNext(Object data) {
                        // The view may have detached while the request was in flight.
                        if (UnbindPresenter.this.mView == null) return;
                        UnbindPresenter.this.mView.requestBack(data);
                    }
                }));
    }
}
