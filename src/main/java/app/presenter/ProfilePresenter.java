package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by MessageActionPresenter; markRead takes positional string arguments.
 */
public interface ProfilePresenter extends BasePresenter<ProfileView> {

    void markRead(String... args);
}
