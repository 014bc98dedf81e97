package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Served by ShopPresenterImpl; changePassword takes positional strings, possibly none.
 */
public interface ShopPresenter extends BasePresenter<ShopView> {

    void changePassword(String... data);
}
