package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

import javax.inject.Inject;

import app.contract.CertificateBackPresenter;

/**
 * Holds the view of a certificate screen; ActivityCommonModule binds CertificateBackPresenter to it. No caller in the
 * app asks it for a request, so, like AgentEmptyPresenter, it only takes and drops the view.
 */
public class CertificatePresenterImpl extends AbstractPresenter<BaseViewRefactor> implements CertificateBackPresenter {

    @Inject
    public CertificatePresenterImpl() {
    }
}
