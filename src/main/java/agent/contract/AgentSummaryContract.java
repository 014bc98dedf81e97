/*
 * Presenter contract that attaches the shared BaseViewRefactor instead of a screen-specific view.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

public interface AgentSummaryContract extends BasePresenter<BaseViewRefactor> {
}
