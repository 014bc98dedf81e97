/*
 * Fetches a city's branch list for one bank on the IO scheduler and hands the resulting bean to
 * the attached view on the UI scheduler.
 */
package presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.publicbean.CityBankListBean;

import javax.inject.Inject;

import display.BranchBankView;

/**
 * Loads the branches of a bank in a city (api_068) for SelectBranchBankActivity.
 */
public class BranchBankPresenter extends AbstractPresenter<BranchBankView> {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public BranchBankPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    public void loadBranchBanks(String cityCode, String bankName) {
        // The parameters are positional: city code first, then bank name, matching the method's
        // arguments.
        addSubscribe(userRepository.api068(new String[]{cityCode, bankName})
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<CityBankListBean, BranchBankView>(mView) {
                    @Override
                    public void onNext(CityBankListBean bean) {
                        mView.setRequestReturn(bean);
                    }
                }));
    }
}
