package mvp;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.MerchantDetailBean;

/**
 * Merchant detail screen (MerchantDetailActivity), served by MerchantDetailPresenter.
 */
public interface MerchantDetailView extends BaseViewRefactor {
    void onMerchantInfoReturn(MerchantDetailBean.CustomerDetailsBean data);
}
