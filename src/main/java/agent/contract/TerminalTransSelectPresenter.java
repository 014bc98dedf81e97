/*
 * Presenter contract for TerminalTransSelectView exposing one varargs queryPosSelectList request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface TerminalTransSelectPresenter extends BasePresenter<TerminalTransSelectView> {
    void queryPosSelectList(String... params);
}
