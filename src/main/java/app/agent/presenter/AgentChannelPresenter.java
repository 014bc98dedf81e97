/*
 * Fetches one page of channel data from the user repository and hands the result to the attached
 * view. The request runs on the IO scheduler and its result is observed on the UI scheduler. The
 * subscription is registered with the base presenter through addSubscribe.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_bean.agent.home.AgentChanelDataBean;

import javax.inject.Inject;

import agent.contract.ChannelPresenter;
import mvp.ChannelDataView;

public class AgentChannelPresenter extends AbstractPresenter<ChannelDataView>
        implements ChannelPresenter {
    @Inject
    public AgentChannelPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulers = schedulerProvider;
        this.userRepository = userRepository;
    }

    public final SchedulerProvider schedulers;
    public final UserRepository userRepository;


    /**
     * level, id and pageNum pass unchanged to getChanelData; only onNext is overridden, so errors
     * are left to BaseObserverRefactor's own handling.
     */
    public void loadChannelData(int level, String id, int pageNum) {
        addSubscribe(userRepository.getChanelData(level, id, pageNum).
                subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .subscribeWith(new BaseObserverRefactor<AgentChanelDataBean, ChannelDataView>(mView) {

                    @Override
                    public void onNext(AgentChanelDataBean agentChanelDataBean) {

                        AgentChannelPresenter.this.mView.showChannelData(agentChanelDataBean);
                    }
                }));
    }
}
