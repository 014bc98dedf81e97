/*
 * Fetches a page of customers and hands the bean to the bound view. loadUserList sends the search
 * key, page and page size to api413 together with the locally stored user's id. The request runs
 * on the io scheduler and delivers on the ui scheduler, with the loading helper wrapped around it.
 * addSubscribe registers the subscription with the presenter.
 */
package app.account;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.CustomerInfosBean;

import javax.inject.Inject;

import app.user.UserListBackPresenter;
import app.user.UserListBackView;

/**
 * Loads a page of the logged-in agent's customers matching a search key (api_413).
 */
public class UserListPresenter extends AbstractPresenter<UserListBackView> implements UserListBackPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public UserListPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    @Override
    public void loadUserList(String searchKey, String page, String pageSize) {
        // With no view bound nothing is requested, since both the loading helper and the observer
        // take mView.
        if (mView == null) return;
        // page and pageSize go through as strings, unparsed. The id becomes a string through
        // String.valueOf, so an id of 42 is sent as "42".
        addSubscribe(userRepository.api413(new String[]{searchKey, page, pageSize},
                String.valueOf(userRepository.getLocalUserData().getId()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<CustomerInfosBean, UserListBackView>(mView) {
                    @Override
                    public void onNext(CustomerInfosBean bean) {
                        // The view can be gone by the time the answer arrives; the bean is then
                        // dropped instead of reaching a detached screen.
                        if (UserListPresenter.this.mView == null) return;
                        UserListPresenter.this.mView.requestBack(bean);
                    }
                }));
    }
}
