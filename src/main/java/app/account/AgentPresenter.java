/*
 * Attaches and detaches the view for the withdrawal-result screen; it holds an injected HttpApi
 * and Context but sends no requests.
 */
package app.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import minecontract.PullCashResultPresenter;
import minecontract.PullCashResultView;

public class AgentPresenter implements PullCashResultPresenter {

    public PullCashResultView view;

    @Inject
    public AgentPresenter() {
    }

    @Inject
    public HttpApi api;

    @Inject
    public Context context;

    @Override
    public void takeView(PullCashResultView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

}
