package mvp;

import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * The start screen: the guide pages on the first start, then the login or the main page.
 */
public interface SplashView extends BaseViewRefactor {

    void startGuide();

    void startMainPage();

    void startLoginPage();
}
