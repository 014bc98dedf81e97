package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by MessageActionPresenter; loadProfile takes positional string arguments.
 */
public interface ProfilePresenter extends BasePresenter<ProfileView> {

    void loadProfile(String... args);
}
