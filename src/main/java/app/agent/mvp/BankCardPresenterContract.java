package app.agent.mvp;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Settlement card: card check, bind and the current settlement card; served by
 * app.account.BankCardPresenter (bound in ActivityCommonModule).
 */
public interface BankCardPresenterContract extends BasePresenter<BankCardView> {
    void validateBankCard(String... params);

    void bindBankCard(String... params);

    void loadSettleCard(String... params);
}
