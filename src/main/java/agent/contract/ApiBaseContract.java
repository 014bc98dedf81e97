/*
 * Presenter contract tied to MainView, adding nothing to BasePresenter.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ApiBaseContract extends BasePresenter<MainView> {

}
