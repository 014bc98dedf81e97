/*
 * Holds an injected HttpApi and Context and keeps a TerminalView from takeView until dropView
 * clears it; no request is sent from here.
 */
package account.presenter;

import android.content.Context;

import app.presenter.TerminalPresenter;
import app.presenter.TerminalView;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class AccountPresenter implements TerminalPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Null until takeView runs, and null again after dropView.
     */
    public TerminalView view;

    @Inject
    public AccountPresenter() {

    }

    @Override
    public void takeView(TerminalView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
