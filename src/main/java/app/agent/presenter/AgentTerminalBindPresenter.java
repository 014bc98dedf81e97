/*
 * Binds or unbinds a terminal for an agent through UserRepository. Each request runs on the io
 * scheduler, is delivered on the ui scheduler and is registered with addSubscribe. Results go to
 * MerchantBindView's onBindTerminalsReturn or onUnbindTerminalsReturn.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

import javax.inject.Inject;

import app.agent.mvp.MerchantBindView;
import app.contract.TerminalBindBackPresenter;

public class AgentTerminalBindPresenter extends AbstractPresenter<MerchantBindView>
        implements TerminalBindBackPresenter {

    public final UserRepository userRepository;
    public final SchedulerProvider schedulerProvider;

    @Inject
    public AgentTerminalBindPresenter(SchedulerProvider schedulerProvider,
                                      UserRepository userRepository) {
        this.userRepository = userRepository;
        this.schedulerProvider = schedulerProvider;
    }

    public void bindTerminals(int agentId, int terminalId) {
        // Unlike the list and policy presenters, this composes no loading helper and does not
        // override onError, so failures are left to BaseObserverRefactor's default handling.
        addSubscribe(userRepository.requestBindTerminals(agentId, terminalId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

                .subscribeWith(new BaseObserverRefactor<MerchantBean, MerchantBindView>(mView) {
                    @Override
                    public void onNext(MerchantBean o) {
                        AgentTerminalBindPresenter.this.mView.onBindTerminalsReturn(o);
                    }
                }));
    }

    public void unbindTerminals(int agentId, int terminalId) {
        // Mirrors bindTerminals with the unbind request and its own result bean, again without a
        // loading helper or an onError override.
        addSubscribe(userRepository.requestUnbindTerminals(agentId, terminalId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new BaseObserverRefactor<MerchantUnbindTerminalBean, MerchantBindView>(mView) {
                    @Override
                    public void onNext(MerchantUnbindTerminalBean o) {
                        AgentTerminalBindPresenter.this.mView.onUnbindTerminalsReturn(o);
                    }
                }));
    }
}
