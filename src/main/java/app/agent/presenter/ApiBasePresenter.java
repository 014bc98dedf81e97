/*
 * Holds an injected HttpApi and Context and tracks the attached MainView, which takeView sets and
 * dropView clears to null; it issues no requests itself.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.contract.ApiBaseContract;
import agent.contract.MainView;

public class ApiBasePresenter implements ApiBaseContract {
    @Inject public HttpApi api;
    @Inject public Context context;

    @Inject
    public ApiBasePresenter() {
    }

    public MainView view ;

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(MainView view) {
        this.view = view ;
    }



}
