/*
 * Loads a merchant's details from UserRepository and shows the first customer detail in the
 * attached MerchantDetailView. The injected SchedulerProvider runs the request on its io scheduler
 * and delivers the result on its ui scheduler. The subscription is registered through addSubscribe
 * from AbstractPresenter.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.MerchantDetailBean;

import java.util.List;

import javax.inject.Inject;

import app.contract.MerchantBackPresenter;
import mvp.MerchantDetailView;

public class MerchantDetailPresenter extends AbstractPresenter<MerchantDetailView> implements MerchantBackPresenter {
    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public MerchantDetailPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    public void loadMerchantDetail(String merchantId) {
        // An empty id sends nothing. A null id throws NullPointerException here, and nothing
        // catches it.
        if (merchantId.isEmpty()) {
            return;
        }
        addSubscribe(userRepository.requestMerchantDetail(merchantId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<MerchantDetailBean, MerchantDetailView>(mView) {
                    @Override
                    public void onNext(MerchantDetailBean entity) {
                        List<MerchantDetailBean.CustomerDetailsBean> beanList = entity.getCustomerDetails();
                        // Only the first customer detail is shown; an empty list leaves the view
                        // unchanged.
                        if (beanList.size() > 0) {
                            // Qualified with the outer class so that it reads the presenter's
                            // mView.
                            MerchantDetailPresenter.this.mView.onMerchantInfoReturn(beanList.get(0));
                        }
                    }
                }));
    }
}
