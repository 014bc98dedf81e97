/*
 * Presenter contract for BankView with no extra members, bound to BasePresenter2.
 */
package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

public interface BankPresenter extends BasePresenter<BankView>{
}
