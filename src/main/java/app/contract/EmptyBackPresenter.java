package app.contract;

import com.yf.module_basetool.base.BasePresenter;

import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Presenter of a screen without requests; bound to AgentEmptyPresenter in ActivityCommonModule.
 */
public interface EmptyBackPresenter extends BasePresenter<BaseViewRefactor> {
}
