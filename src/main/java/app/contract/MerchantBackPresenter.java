package app.contract;

import com.yf.module_basetool.base.BasePresenter;

import mvp.MerchantDetailView;

/**
 * Merchant detail (api_084); bound to MerchantDetailPresenter in ActivityCommonModule.
 */
public interface MerchantBackPresenter extends BasePresenter<MerchantDetailView> {
}
