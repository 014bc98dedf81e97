package splash;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Inject;

import mvp.SplashView;

/**
 * Decides the start screen's next page: the guide on the first start, then the login page until a
 * user has logged in, and the main page after that.
 */
public class SplashPresenter extends AbstractPresenter<SplashView> {

    private final UserRepository mRepository;

    @Inject
    public SplashPresenter(UserRepository repository) {
        mRepository = repository;
    }

    public void openNextPage() {
        if (mRepository.isFirstIntoApp()) {
            mRepository.setFirstIntoApp(false);
            mView.startGuide();
        } else if (mRepository.needReLogin()) {
            mView.startLoginPage();
        } else {
            mView.startMainPage();
        }
    }
}
