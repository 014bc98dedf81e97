/*
 * Contract for deleting, querying and revising cards with positional string arguments, bound to
 * SettleCardPresenter.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface CardCashPresenter extends BasePresenter<CardCashView> {

    void deleteCard(String... data);

    void queryCards(String... data);

    void reviseCardCash(String... data);
}
