/*
 * Holds an injected HttpApi and Context and keeps a reference to a BankView from takeView until
 * dropView clears it; it sends no requests of its own.
 */
package account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import app.presenter.BankPresenter;
import app.presenter.BankView;

public class BasePresenter2 implements BankPresenter {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;


    public BankView view;
    @Inject
    public BasePresenter2() {}

    @Override
    public void takeView(BankView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }
}
