package agent.contract;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Contract of a callback screen, bound to AgentCallbackBackPresenter in ActivityCommonModule.
 */
public interface CallBackBackPresenter extends BasePresenter<BaseViewRefactor> {
}
