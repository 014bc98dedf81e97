package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by BankLogoPresenter; loadBankLogos takes no input at all.
 */
public interface VersionPresenter extends BasePresenter<VersionView> {

   void loadBankLogos();
}
