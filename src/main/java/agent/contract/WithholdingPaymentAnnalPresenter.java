/*
 * Presenter contract for WithholdingPaymentAnnalView with a first fetch and a load-more request,
 * both String varargs.
 */
package agent.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface WithholdingPaymentAnnalPresenter extends BasePresenter<WithholdingPaymentAnnalView> {
    void loadMoreAnnal(String... params);

    void fetchAnnal(String... params);
}
