/*
 * Loads callback records from the user repository through three request variants and shows every
 * result through the same showCallbackRecords view method. Each variant returns early when no view
 * is attached, runs the call on the IO scheduler and observes it on the UI scheduler. It wraps the
 * call with the loading helper for the view and registers the subscription through addSubscribe.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.CallBackRecordBean;

import javax.inject.Inject;

import mvp.CallbackRecordView;

public class CallbackRecordPresenter extends AbstractPresenter<CallbackRecordView> {
    @Inject
    public CallbackRecordPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.schedulers = schedulerProvider;
    }

    public final UserRepository userRepository;
    public final SchedulerProvider schedulers;

    /**
     * Paged variant: sends the client type, the local user's id and the page number as strings,
     * together with type and the date range.
     */
    public void getReflectList(int pageNum, String type, String startDate, String endDate) {
        // Checked before the request is built, so nothing is fetched when no view would receive
        // it.
        if (mView == null) {
            return;
        }

        // Requires getLocalUserData to return a user, since its id is read while the call is
        // built.
        addSubscribe(userRepository.
                getCallbackInfo(userRepository.getClientType() + "",
                        String.valueOf(userRepository.getLocalUserData().getId()),
                        type, pageNum + "",
                        startDate, endDate)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<CallBackRecordBean, CallbackRecordView>(mView) {
                    @Override
                    public void onNext(CallBackRecordBean callBackRecordBean) {
                        // Skips delivery once this observer has been disposed, so a late result is
                        // not shown.
                        if (isDisposed()) {
                            return;
                        }
                        CallbackRecordPresenter.this.mView.showCallbackRecords(callBackRecordBean);
                    }
                }));
    }

    /**
     * Unpaged variant that calls api_151 with the local user id, type and date range; no client
     * type or page number is sent.
     */
    public void getPosReflectList(String type, String startDate, String endDate) {
        if (mView == null) {
            return;
        }
        addSubscribe(userRepository.
                api_151(String.valueOf(userRepository.getLocalUserData().getId()),
                        type, startDate, endDate)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<CallBackRecordBean, CallbackRecordView>(mView) {
                    @Override
                    public void onNext(CallBackRecordBean callBackRecordBean) {
                        // Same disposal guard as in getReflectList.
                        if (isDisposed()) {
                            return;
                        }
                        CallbackRecordPresenter.this.mView.showCallbackRecords(callBackRecordBean);
                    }
                }));
    }

    /**
     * Same shape as getPosReflectList but calls api_150 instead.
     */
    public void getLoanReflectList(String type, String startDate, String endDate) {
        if (mView == null) {
            return;
        }
        addSubscribe(userRepository.
                api_150(String.valueOf(userRepository.getLocalUserData().getId()),
                        type, startDate, endDate)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).compose(RxUtil.loadingHelper(mView))

                .subscribeWith(new BaseObserverRefactor<CallBackRecordBean, CallbackRecordView>(mView) {
                    @Override
                    public void onNext(CallBackRecordBean callBackRecordBean) {
                        if (isDisposed()) {
                            return;
                        }
                        CallbackRecordPresenter.this.mView.showCallbackRecords(callBackRecordBean);
                    }
                }));
    }
}
