package app.contract;

import com.yf.module_basetool.base.BasePresenter;

import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Presenter holding the repository for a screen without requests of its own; bound to RepositoryPresenter in ActivityCommonModule.
 */
public interface RepositoryBackPresenter extends BasePresenter<BaseViewRefactor> {
}
