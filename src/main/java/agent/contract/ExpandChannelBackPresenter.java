package agent.contract;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Contract of the channel expansion screens (ActAgentExpandChanel, ActAgentExpandQr), bound to ExpandPresenter in ActivityCommonModule.
 */
public interface ExpandChannelBackPresenter extends BasePresenter<BaseViewRefactor> {
}
