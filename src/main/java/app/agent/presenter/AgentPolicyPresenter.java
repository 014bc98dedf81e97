/*
 * Fetches the policy list and confirms a policy for an agent's terminal through UserRepository.
 * Each call runs on the io scheduler, is observed on the ui scheduler, passes through RxUtil's
 * loading helper and is registered with addSubscribe. Results and error messages go to mView.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.TerminalQueryBean;

import javax.inject.Inject;

import app.agent.mvp.AgentPolicyView;
import app.contract.PolicyBackPresenter;

public class AgentPolicyPresenter extends AbstractPresenter<AgentPolicyView>
        implements PolicyBackPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    /**
     * Both dependencies arrive by constructor injection, so the fields are final and set once.
     */
    @Inject
    public AgentPolicyPresenter(SchedulerProvider schedulerProvider,
                                UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    public void loadPolicyList() {
        // Only the policy list inside the response bean is passed to the view, not the whole bean.
        addSubscribe(userRepository.requestPolicyList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))

                .subscribeWith(new BaseObserverRefactor<AgentCheckPolicyBean, AgentPolicyView>(mView) {
                    @Override
                    public void onNext(AgentCheckPolicyBean o) {
                        AgentPolicyPresenter.this.mView.onPolicyDataReturn(o.getPolicyList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override does not call super, so the base observer's error handling
                        // is skipped; the view gets only e.getMessage() through showError, and
                        // that message can be null.
                        AgentPolicyPresenter.this.mView.showError(e.getMessage());
                    }
                }));
    }

    /**
     * Only agentId and terminalId are sent to the repository; policyId is captured so that
     * onConfirmPolicyDataReturn receives it together with the result.
     */
    public void confirmPolicy(final int policyId, int agentId, int terminalId) {
        addSubscribe(userRepository.postPolicyConfirm(agentId, terminalId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))

                .subscribeWith(new BaseObserverRefactor<TerminalQueryBean, AgentPolicyView>(mView) {
                    @Override
                    public void onNext(TerminalQueryBean o) {
                        AgentPolicyPresenter.this.mView.onConfirmPolicyDataReturn(policyId, o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AgentPolicyPresenter.this.mView.showError(e.getMessage());
                    }
                }));
    }
}
