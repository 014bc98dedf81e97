package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by SettleCardPresenter; card operations take positional string arguments.
 */
public interface CardCashPresenter extends BasePresenter<CardCashView> {

    void updateCard(String... data);

    void deleteCard(String... data);

    void reviseCardCash(String... data);
}
