/*
 * Loads rate parameters for a policy id and submits rate settings for a list of terminal serial
 * numbers, both through UserRepository. Each call does its work on the IO scheduler and observes
 * results on the UI scheduler. The view mView comes from AbstractPresenter, and each subscription
 * is registered with addSubscribe so the base class holds it. Results are passed to
 * AgentParamsViewContract callbacks.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentParamBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;

import java.util.List;

import app.contract.ParamsBackPresenter;
import app.agent.mvp.AgentParamsViewContract;
import javax.inject.Inject;

public class AgentParamsPresenter extends AbstractPresenter<AgentParamsViewContract> implements ParamsBackPresenter {

    public final UserRepository userRepository;
    public final SchedulerProvider schedulerProvider;

    @Inject
    public AgentParamsPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    public void loadRateParams(String policyId) {
        // An empty policy id shows an error on the view and returns without calling the
        // repository.
        if(StringUtils.isEmpty(policyId)) {
            mView.showError("政策Id为空");
            return;
        }

        addSubscribe(userRepository.queryRateParams(policyId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new BaseObserverRefactor<AgentParamBean, AgentParamsViewContract>(mView) {
                    @Override
                    public void onNext(AgentParamBean agentParamBean) {
                            ((AgentParamsViewContract) getRateView(AgentParamsPresenter.this)).onRateRegionReturn(agentParamBean);
                    }
                    // On failure the exception message is shown as a toast before the view's
                    // failure callback runs.
                    @Override
                    public void onError(Throwable e) {
                        ToastTool.showToastShort(e.getMessage());
                        ((AgentParamsViewContract) getParamsView(AgentParamsPresenter.this)).onreturnParamsFail();
                    }
                })
        );
    }

    /**
     * All three static accessors return the same mView; the observers use them to reach the
     * presenter's view and cast it to AgentParamsViewContract.
     */
    public static BaseViewRefactor getRateView(AgentParamsPresenter mPresenter) {
        return mPresenter.mView;
    }

    public static BaseViewRefactor getParamsView(AgentParamsPresenter mPresenter) {
        return mPresenter.mView;
    }

    public static BaseViewRefactor getSetParamsView(AgentParamsPresenter mPresenter) {
        return mPresenter.mView;
    }

    /**
     * Unlike loadRateParams, this request shows a loading indicator through RxUtil.loadingHelper.
     * It does not override onError, so failures go to BaseObserverRefactor's own handling.
     */
    public void setFreeRate(String rate, String activationRate, String vipRate, String activityRate, String delRate, String cardType, List<AgentTerminalRegionBean.SnNumber> snNumberList) {
        addSubscribe(userRepository.setAgentFreeRate(rate, activationRate, vipRate, activityRate, delRate, cardType, snNumberList)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .compose(RxUtil.loadingHelper(mView))
        .subscribeWith(new BaseObserverRefactor<Object, AgentParamsViewContract>(mView) {
            @Override
            public void onNext(Object response) {
                ((AgentParamsViewContract) getSetParamsView(AgentParamsPresenter.this)).onSetParamsSuccess();
            }
        })
        );
    }
}
