/*
 * News-loading contract with string varargs parameters, bound to MessageNoticePresenter.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {

    void reloadNews(String... args);

    void loadNewsPage(String... args);
}
