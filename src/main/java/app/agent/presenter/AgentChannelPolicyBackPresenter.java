/*
 * Presenter that fetches selectable channel-policy data from UserRepository and passes each
 * AgentSelectChanelPolicyBean to the attached view's requestBack. The request runs on the io
 * scheduler and delivers on the ui scheduler, wrapped by RxUtil.loadingHelper. Its subscription is
 * registered through addSubscribe from AbstractPresenter. A view must be attached before
 * loadSelectableData is called, otherwise nothing is requested.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;

import javax.inject.Inject;

import agent.contract.ChannelPolicyBackPresenter;
import agent.contract.ChannelPolicyBackView;

/**
 * Loads the logged-in agent's channels and their policies (api_100, through the repository) and
 * hands them to the view.
 */
public class AgentChannelPolicyBackPresenter extends AbstractPresenter<ChannelPolicyBackView>
        implements ChannelPolicyBackPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public AgentChannelPolicyBackPresenter(SchedulerProvider schedulerProvider,
                                           UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    @Override
    public void loadSelectableData() {
        // Without a view there is nowhere to deliver the result, so the request is skipped
        // entirely.
        if (mView == null) return;
        addSubscribe(userRepository.fetchSelectableData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<AgentSelectChanelPolicyBean, ChannelPolicyBackView>(mView) {
                    @Override
                    public void onNext(AgentSelectChanelPolicyBean bean) {
                        // The view may have been detached while the request was in flight, so
                        // mView is read again before calling it.
                        if (AgentChannelPolicyBackPresenter.this.mView == null) return;
                        AgentChannelPolicyBackPresenter.this.mView.requestBack(bean);
                    }
                }));
    }
}
