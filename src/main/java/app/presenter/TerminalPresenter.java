/*
 * Presenter contract for TerminalView with no extra members, bound to AccountPresenter.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface TerminalPresenter extends BasePresenter<TerminalView> {

}
