package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by BankLogoPresenter; checkVersion takes no input at all.
 */
public interface VersionPresenter extends BasePresenter<VersionView> {

   void checkVersion();
}
