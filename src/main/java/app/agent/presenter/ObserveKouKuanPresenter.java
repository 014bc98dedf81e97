/*
 * Requests a paged deduction list for the logged-in agent and passes the result to the attached
 * view. A call does nothing while no view is attached. Otherwise the request is registered with
 * addSubscribe, subscribed on the io scheduler and delivered on the ui scheduler.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.mine.ObserveKouKuanBean;

import javax.inject.Inject;

import app.agent.mvp.StatusBackView;

/**
 * The agent's deductions (api_124) for ObserveKouKuanActivity: page and page size, sent with the
 * logged-in agent's id; the answer comes back through requestBack.
 */
public class ObserveKouKuanPresenter extends AbstractPresenter<StatusBackView> {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public ObserveKouKuanPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    /**
     * values are forwarded as one array in the caller's order; with no arguments an empty array is
     * sent.
     */
    public void requestKouKuanList(String... values) {
        if (mView == null) return;
        addSubscribe(userRepository.api124(values, String.valueOf(userRepository.getLocalUserData().getId()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<ObserveKouKuanBean, StatusBackView>(mView) {
                    @Override
                    public void onNext(ObserveKouKuanBean bean) {
                        // mView is read again because the view can be dropped while the request is
                        // in flight.
                        if (ObserveKouKuanPresenter.this.mView == null) return;
                        ObserveKouKuanPresenter.this.mView.requestBack(bean);
                    }
                }));
    }
}
