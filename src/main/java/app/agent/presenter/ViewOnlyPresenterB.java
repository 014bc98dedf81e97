/*
 * Only keeps a ViewOnlyViewB between takeView and dropView. The injected HttpApi and Context are
 * held, but no method here makes a request.
 */
package app.agent.presenter;

import android.content.Context;

import agent.contract.ViewOnlyContractB;
import agent.contract.ViewOnlyViewB;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class ViewOnlyPresenterB implements ViewOnlyContractB {
    public ViewOnlyViewB view;

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public  ViewOnlyPresenterB(){

    }
    @Override
    public void dropView() {
        // Clears the reference so this presenter no longer holds the view.
        view = null;
    }

    @Override
    public void takeView(ViewOnlyViewB mView) {
        this.view = mView;
    }

}
