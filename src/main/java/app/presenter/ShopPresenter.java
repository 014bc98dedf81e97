package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by ShopPresenterImpl; buy takes positional strings, possibly none.
 */
public interface ShopPresenter extends BasePresenter<ShopView> {

    void buy(String... data);
}
