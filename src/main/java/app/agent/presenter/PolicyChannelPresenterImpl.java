/*
 * Fetches the policy and channel lists of the logged-in agent and passes both to the view in one
 * call. refresh is the single entry point. It returns early when no view is attached, subscribes
 * on the io scheduler, observes on the ui scheduler and registers the subscription with
 * addSubscribe.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.SelectablePolicyChanelBean;

import javax.inject.Inject;

import app.agent.mvp.PolicyChannelPresenter;
import app.agent.mvp.PolicyChannelView;

/**
 * Loads the logged-in agent's policies and channels (api_109) for the search filters and hands
 * both lists to the view.
 */
public class PolicyChannelPresenterImpl extends AbstractPresenter<PolicyChannelView>
        implements PolicyChannelPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public PolicyChannelPresenterImpl(SchedulerProvider schedulerProvider,
                                      UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    @Override
    public void refresh() {
        if (mView == null) return;
        // The id goes to fetchPolicyAndChanel as getId returns it, without conversion to a string.
        addSubscribe(userRepository.fetchPolicyAndChanel(userRepository.getLocalUserData().getId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<SelectablePolicyChanelBean, PolicyChannelView>(mView) {
                    @Override
                    public void onNext(SelectablePolicyChanelBean bean) {
                        // Checked again because the view may be dropped before the response
                        // arrives; both lists come from the same bean.
                        if (PolicyChannelPresenterImpl.this.mView == null) return;
                        PolicyChannelPresenterImpl.this.mView.showPolicyChannels(bean.getPolicyList(), bean.getChannelList());
                    }
                }));
    }
}
