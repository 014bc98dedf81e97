/*
 * Loads the agent's terminal data from UserRepository on the io scheduler, with RxUtil's loading
 * helper bound to the view. On the ui scheduler it passes the resulting AgentTerminalManageBean to
 * TerminalListView.setRequestReturn.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;

import javax.inject.Inject;

import agent.contract.TerminalListPresenter;
import agent.contract.TerminalListView;

public class AgentTerminalListPresenter extends AbstractPresenter<TerminalListView>
        implements TerminalListPresenter {

    public final UserRepository userRepository;
    public final SchedulerProvider schedulerProvider;

    /**
     * Takes the repository first and the scheduler provider second, the reverse of the other
     * constructor-injected presenters here.
     */
    @Inject
    public AgentTerminalListPresenter(UserRepository userRepository, SchedulerProvider schedulerProvider) {
        this.userRepository = userRepository;
        this.schedulerProvider = schedulerProvider;
    }

    public void loadTerminals() {
        // fetchTerminalsInfo takes no arguments. onError is not overridden, so failures go to
        // BaseObserverRefactor's default handling.
        addSubscribe(userRepository.fetchTerminalsInfo()

                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))

                .subscribeWith(new BaseObserverRefactor<AgentTerminalManageBean, TerminalListView>(mView) {

                    @Override
                    public void onNext(AgentTerminalManageBean bean) {
                        AgentTerminalListPresenter.this.mView.setRequestReturn(bean);
                    }

                }));
    }

}
