package app.contract;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Contract of a certificate screen, bound to CertificatePresenterImpl in ActivityCommonModule.
 */
public interface CertificateBackPresenter extends BasePresenter<BaseViewRefactor> {
}
