/*
 * Presenter for a generic BaseViewRefactor that only holds the injected scheduler provider and
 * user repository; it declares no request methods of its own.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Inject;

import app.contract.RepositoryBackPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

public class RepositoryPresenter extends AbstractPresenter<BaseViewRefactor>
        implements RepositoryBackPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public RepositoryPresenter(SchedulerProvider schedulerProvider,
                               UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }
}
