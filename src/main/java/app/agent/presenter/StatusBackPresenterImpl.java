/*
 * Implements StatusBackPresenter by loading one deduction's detail page for the logged-in agent
 * and handing the bean to the view's requestBack. With no view attached the call returns at once.
 * Otherwise the subscription is kept through addSubscribe, the request runs on the io scheduler
 * and results arrive on the ui scheduler.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.mine.ObserveKouKuanDetBean;

import javax.inject.Inject;

import app.agent.mvp.StatusBackPresenter;
import app.agent.mvp.StatusBackView;

/**
 * A deduction's detail rows (api_125) for KouKuanDetailActivity: page, page size and the
 * deduction's id, sent with the logged-in agent's id; the answer comes back through requestBack.
 */
public class StatusBackPresenterImpl extends AbstractPresenter<StatusBackView>
        implements StatusBackPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public StatusBackPresenterImpl(SchedulerProvider schedulerProvider,
                                   UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    @Override
    public void requestKouKuanDetail(String... values) {
        if (mView == null) return;
        // The caller's values pass through unchanged as an array; the agent id is read from local
        // user data at call time and sent as a string.
        addSubscribe(userRepository.api125(values, String.valueOf(userRepository.getLocalUserData().getId()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<ObserveKouKuanDetBean, StatusBackView>(mView) {
                    @Override
                    public void onNext(ObserveKouKuanDetBean bean) {
                        // A null view here means it was dropped after the request started, so the
                        // result is discarded.
                        if (StatusBackPresenterImpl.this.mView == null) return;
                        StatusBackPresenterImpl.this.mView.requestBack(bean);
                    }
                }));
    }
}
