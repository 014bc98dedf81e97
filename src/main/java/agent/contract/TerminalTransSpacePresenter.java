/*
 * Presenter contract for TerminalTransSpaceView exposing one varargs queryPosSpaceList request.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface TerminalTransSpacePresenter extends BasePresenter<TerminalTransSpaceView> {
    void queryPosSpaceList(String... params);
}
